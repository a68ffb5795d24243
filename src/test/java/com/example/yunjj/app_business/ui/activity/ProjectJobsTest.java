/*
 * Drives the broker's project screens end to end: tests serve JSON answers for the endpoints a
 * screen calls, log in, open the screen from an intent, then check texts, toasts, clipboard
 * contents, request bodies, view positions and the next started intent. Answers are served before
 * the screen opens because request bodies are read straight after opening. The two pin tests share
 * openMapZoomedIn, which serves a pin list built with mapProject, sets a one-city list, hands the
 * activity a geocode answer for the city centre and zooms in twice. PROJECTS and TWO_PROJECTS are
 * page answers reused by the list and search tests.
 */
package com.example.yunjj.app_business.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.CityListModel;
import cn.calmeto.http.param.UserProjectPageListParam;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.example.yunjj.app_business.viewModel.BrokerSearchHousesViewModel;
import com.example.yunjj.business.ui.ChatActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solvitor.commonlib.executor.ArchTaskExecutor;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/** Jobs 1-9: marketing material and browsing new-home projects. */
public class ProjectJobsTest extends ActivityJobTest {

    /**
     * A one-page answer holding a single project, so total 1 is what the 共找到1个楼盘 toast in the
     * search tests counts.
     */
    private static final String PROJECTS = "{\"records\":[{\"projectId\":1,\"projectName\":\"海景花园\"}],\"total\":1,\"current\":1,\"pages\":1}";
    /**
     * Two projects with address and price, total 2, giving the 共找到2个楼盘 toast; the second one's
     * 25000 price and its row layout are checked in the list test.
     */
    private static final String TWO_PROJECTS = "{\"records\":[{\"projectId\":1,\"projectName\":\"海景花园\",\"address\":\"海滨路1号\","
            + "\"price\":\"30000元/㎡\"},{\"projectId\":2,\"projectName\":\"湖畔雅苑\",\"address\":\"湖滨路2号\",\"price\":\"25000元/㎡\"}],"
            + "\"total\":2,\"current\":1,\"pages\":1}";

    @Test
    public void advertTextIsCopiedAndLogged() throws Exception {
        serve("agent/advertGetCatPosterListV2", "[{\"catId\":1,\"catName\":\"节日\"}]");
        // The record's textId 5 is the value the advertRecordText request body must contain once
        // the text is copied.
        serve("agent/advertGetContentList", "{\"records\":[{\"textId\":5,\"textContent\":\"端午安康，好房相伴\"}],\"current\":1,\"pages\":1}");
        login();
        Activity activity = open(AdvertActivity.class, intent(AdvertActivity.class));
        assertTrue(shows(activity, "节日"));
        click(activity, "tv_advert_word");
        // the pager slides to the copywriting page; the host draws no frames, so its scroll is run here as they would
        ViewPager pager = (ViewPager) view(activity, "viewPager");
        // A scrollX equal to one pager width means the pager has moved exactly one page, onto the
        // copywriting page; until keeps polling while computeScroll steps the scroller.
        assertTrue(until(() -> { pager.computeScroll(); return pager.getScrollX() == pager.getWidth(); }));
        assertTrue(shows(activity, "端午安康，好房相伴"));
        tap(find(activity, "tv_copy"));
        assertTrue(toasted("复制成功"));
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard must hold exactly the served text, so the copy takes the record's
        // textContent rather than any decorated label.
        assertEquals("端午安康，好房相伴", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(request("agent/advertRecordText").body.contains("5"));
    }

    @Test
    public void posterShareCopiesTheCaptionAndOffersTheShare() throws Exception {
        serve("agent/getPosterImageDetail", "{\"posterId\":3,\"posterSrc\":\"\",\"posterDesc\":\"好房在此\"}");
        login();
        FragmentActivity activity = open(AdvertPosterShareActivity.class,
                intent(AdvertPosterShareActivity.class).putExtra("key_id", 3));
        // The poster id 3 passed as key_id is what the detail request must carry.
        assertTrue(request("agent/getPosterImageDetail").body.contains("3"));
        request("app/createQrCodeAgentStore");
        ViewGroup posters = (ViewGroup) find(activity, "recyclerview");
        // The list fills in later than the detail answer, so the clock is moved on in steps of 20
        // until the recycler has its first child.
        assertTrue(waitFor(() -> {
            advance(20);
            return posters.getChildCount() > 0;
        }));
        // the poster's caption, agent name and QR code come into sight on the screen
        View poster = posters.getChildAt(0);
        // Each part is scrolled into view immediately, then counts as shown only if its whole
        // height is visible; a part clipped by even a few pixels gives a smaller shown height and
        // fails.
        for (View part : new View[]{find(poster, "好房在此", false), poster.findViewById(id("tv_name")), poster.findViewById(id("iv_qr_code"))}) {
            part.requestRectangleOnScreen(new Rect(0, 0, part.getWidth(), part.getHeight()), true);
            advance(50);
            Rect shown = new Rect();
            assertTrue("off screen: " + part, part.getGlobalVisibleRect(shown) && shown.height() == part.getHeight());
        }
        click(activity, "tv_share_to_acquisition");
        assertTrue(toasted("已为您复制分享语"));
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("好房在此", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertNotNull(dialog(activity));
        // the sheet closed, the title bar's 分享 offers it again
        dialog(activity).getDialog().onBackPressed();
        // The clock is moved on so the closed sheet is fully gone before the title bar's share is
        // pressed and a new dialog is looked for.
        advance(500);
        clickTitleRight(activity, "top_title_view");
        assertNotNull(dialog(activity));
    }

    @Test
    public void generateVideoAsksTheServerForTheProject() throws Exception {
        login();
        Activity activity = open(GenerateVideoActivity.class,
                intent(GenerateVideoActivity.class).putExtra("KEY_OBJECT_ID", 12).putExtra("KEY_TYPE", 1));
        // KEY_OBJECT_ID 12 is sent as objectId in the page request on open and again in the
        // generate request after the tap.
        assertTrue(request("agent/agentGenVideoPage").body.contains("\"objectId\":12"));
        View start = find(activity, "tvNoneDataClick");
        // The colour drawn before the tap is kept, so the enabled look can be compared with the
        // theme colour after the tap has turned it grey.
        int enabled = drawnColour(start, 0.08f, 0.5f);
        tap(start);
        assertTrue(request("agent/agentGenVideoGenerate").body.contains("\"objectId\":12"));
        // while the video is made, 视频制作中 is greyed out: it can't be touched again
        assertFalse(start.isEnabled());
        // The expected colour is the theme_color resource found by name in the app's package, so a
        // change to that resource does not break the test.
        assertEquals(activity.getColor(app.getResources().getIdentifier("theme_color", "color", app.getPackageName())), enabled);
        assertEquals(0xFFE6E6E6, drawnColour(start, 0.08f, 0.5f));
    }

    @Test
    public void aFinishedVideoReplacesTheStartPanel() throws Exception {
        // A single record with a name; with it present the screen is expected to show the video
        // row in place of the 开始制作 panel.
        serve("agent/agentGenVideoPage", "{\"total\":1,\"records\":[{\"videoId\":3,\"status\":3,\"videoName\":\"云湾短片\"}]}");
        login();
        Activity activity = open(GenerateVideoActivity.class,
                intent(GenerateVideoActivity.class).putExtra("KEY_OBJECT_ID", 12).putExtra("KEY_TYPE", 1));
        assertTrue(shows(activity, "云湾短片"));
        assertFalse(texts(activity.getWindow().getDecorView()).contains("开始制作"));
        // the video row: play lies on the cover, and 删除, 保存 and 分享 stand in one row
        android.graphics.Rect cover = new android.graphics.Rect();
        android.graphics.Rect play = new android.graphics.Rect();
        android.graphics.Rect delete = new android.graphics.Rect();
        android.graphics.Rect share = new android.graphics.Rect();
        find(activity, "ivCover").getGlobalVisibleRect(cover);
        find(activity, "ivPlay").getGlobalVisibleRect(play);
        find(activity, "tvShareDelete").getGlobalVisibleRect(delete);
        find(activity, "tvShareWechat").getGlobalVisibleRect(share);
        assertTrue(cover + " " + play, cover.contains(play));
        // Two rects share a row when each top lies above the other's bottom; for example delete
        // from 100 to 140 and share from 110 to 150 pass, while share from 150 to 190 fails.
        assertTrue(delete + " " + share, delete.top < share.bottom && share.top < delete.bottom);
    }

    @Test
    public void hotProjectsShowAndOfferTheShare() throws Exception {
        serve("agent/getHotRoomList", "[{\"projectId\":1,\"projectName\":\"海景花园\"}]");
        login();
        FragmentActivity activity = open(HotRoomListActivity.class, intent(HotRoomListActivity.class));
        assertTrue(shows(activity, "海景花园"));
        // The toast count follows the length of the hot list answer, one project here.
        assertTrue(toasted("共找到1个楼盘"));
        tap(find(activity, "tvPopularizeByWechat"));
        assertNotNull(dialog(activity));
    }

    @Test
    public void projectListShowsAndOpensTheSearch() throws Exception {
        serve("agent/getProjectPageList", TWO_PROJECTS);
        login();
        Activity activity = open(BrokerSellRoomMainActivity.class, intent(BrokerSellRoomMainActivity.class).putExtra("type", 1));
        assertTrue(shows(activity, "海景花园"));
        assertTrue(toasted("共找到2个楼盘"));
        // the first project stands right under the menu, with no blank band between
        assertTrue(readsBefore(view(activity, "fl_root_select_menu_container"), row(find(activity.getWindow().getDecorView(), "海景花园", false))));
        // each project's name stands beside its cover, above its own address and price, not at the foot over the next
        View second = row(find(activity.getWindow().getDecorView(), "湖畔雅苑", false));
        View name = second.findViewById(id("tvProjectName"));
        assertTrue(beside(second.findViewById(id("ivCover")), name));
        assertTrue(readsBefore(name, second.findViewById(id("tvProjectAddress"))));
        assertTrue(find(second, "25000", false) != null && readsBefore(second.findViewById(id("tvProjectAddress")),
                second.findViewById(id("tvAveragePrice"))));
        click(activity, "tv_search");
        assertEquals(BrokerSearchHousesActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void newestOpeningsStandRightUnderTheirTimeTabs() throws Exception {
        serve("agent/getProjectPageList", PROJECTS);
        login();
        // type 2 opens the list with the opening-time tabs, while type 1 in the previous test has
        // none; both read the same project endpoint.
        Activity activity = open(BrokerSellRoomMainActivity.class, intent(BrokerSellRoomMainActivity.class).putExtra("type", 2));
        assertTrue(shows(activity, "海景花园"));
        // 即将开盘, 本月开盘, 下月开盘 under the menu, the first project right under them, with no blank band between
        assertTrue(readsBefore(view(activity, "fl_root_select_menu_container"), view(activity, "layout_select_tab")));
        assertTrue(readsBefore(view(activity, "layout_select_tab"), row(find(activity.getWindow().getDecorView(), "海景花园", false))));
    }

    @Test
    public void projectSearchHeadsItsHistoryOnlyWhenThereIsOne() throws Exception {
        serve("agent/getProjectPageList", PROJECTS);
        login();
        Intent intent = intent(BrokerSearchHousesActivity.class).putExtra("key_def_search_param", new UserProjectPageListParam())
                .putExtra("key_statistics_type", "104");
        // no history is stored yet: no 历史搜索 heading, neither while it is still being read (the disk is busy) nor after
        CountDownLatch disk = new CountDownLatch(1);
        ArchTaskExecutor.getInstance().executeOnDiskIO(() -> {
            try {
                disk.await();
            } catch (InterruptedException ignored) {
            }
        });
        ActivityController<BrokerSearchHousesActivity> first = Robolectric.buildActivity(BrokerSearchHousesActivity.class, intent).setup();
        View heading = find(first.get().getWindow().getDecorView(), "历史搜索", true);
        // The latch is released before the assertion, so a failing check does not leave the disk
        // executor blocked for later tests.
        disk.countDown();
        assertNull(heading);
        // Waits until the view model's history request has answered, so the second check sees the
        // screen after an empty history has been read.
        answered(first.get(), BrokerSearchHousesViewModel.class, m -> m.searchHistoryRequest.getSearchHistory());
        assertNull(find(first.get().getWindow().getDecorView(), "历史搜索", true));
        // a search is kept when the screen is left; the next time the heading shows
        search(first.get(), "et_search", "海景");
        // Pausing and stopping the first screen is what stores the search, so the second screen
        // opened with the same intent has a history to head.
        first.pause().stop();
        Activity second = open(BrokerSearchHousesActivity.class, intent);
        assertTrue(shows(second, "历史搜索"));
    }

    @Test
    public void projectSearchSendsTheKeyword() throws Exception {
        serve("agent/getProjectPageList", PROJECTS);
        login();
        Activity activity = open(BrokerSearchHousesActivity.class, intent(BrokerSearchHousesActivity.class)
                .putExtra("key_def_search_param", new UserProjectPageListParam()).putExtra("key_statistics_type", "104"));
        search(activity, "et_search", "海景");
        // The keyword typed into et_search is sent as the key field of the project page request.
        assertTrue(request("agent/getProjectPageList").body.contains("\"key\":\"海景\""));
        assertTrue(shows(activity, "海景花园"));
        assertTrue(toasted("共找到1个楼盘"));
    }

    @Test
    public void mapLoadsTheCityProjects() throws Exception {
        serve("agent/cityProjectMap", "[]");
        serve("agent/findCityProjectInMap", "[]");
        login();
        List<CityListModel> cities = new Gson().fromJson("[{\"id\":1,\"name\":\"中山市\",\"child\":[]}]",
                new TypeToken<List<CityListModel>>() { }.getType());
        // The one city has id 1, which the map request must carry as cityId when the screen opens.
        AppUserUtil.getInstance().setCityList(cities);
        open(AppMapFindRoomActivity.class, intent(AppMapFindRoomActivity.class));
        assertTrue(request("agent/cityProjectMap").body.contains("\"cityId\":1"));
        request("agent/findCityProjectInMap");
        // Both map answers are empty arrays, which is what brings up the 暂无该城市数据 toast.
        assertTrue(toasted("暂无该城市数据"));
    }

    @Test
    public void aPinInTheMiddleOpensItsProjectAsSoonAsTheMapStops() throws Exception {
        List<String> projects = new ArrayList<>();
        // Ids 2 to 151 give 150 pins at 22.52, 113.42, away from the centre; project 1 lies at
        // 22.4975, 113.4, 0.0025 south of the 22.5, 113.4 centre and so is the pin in the middle.
        for (int id = 2; id <= 151; id++) {
            projects.add(mapProject(id, 22.52, 113.42, 0));
        }
        projects.add(mapProject(1, 22.4975, 113.4, 0));
        // the map stops at zoom 14 and the pin in its middle is touched at once
        Activity activity = openMapZoomedIn(projects);
        touch(((ViewGroup) view(activity, "map_layout")).getChildAt(0));
        // The touched pin's project id travels in key_project_id, with 0 as the fallback if the
        // extra is missing.
        assertEquals(1, nextStarted(activity).getIntExtra("key_project_id", 0));
    }

    @Test
    public void theNonCooperationFilterFollowsTheMapPastACooperationPin() throws Exception {
        List<String> projects = new ArrayList<>();
        for (int id = 3; id <= 151; id++) {
            projects.add(mapProject(id, 30, 120, 0));
        }
        // Project 1 is a cooperation pin exactly on the centre; project 2 is a non-cooperation pin
        // at 113.5, 0.1 east of it, while the rest lie far off at 30, 120.
        projects.add(mapProject(1, 22.5, 113.4, 1));
        projects.add(mapProject(2, 22.4975, 113.5, 0));
        Activity activity = openMapZoomedIn(projects);
        // Turns on the non-cooperation filter, so after the drag the centre pin that opens is
        // project 2 rather than the cooperation project 1.
        click(activity, "iv_no_cooperation_project");
        // dragged east, the cooperation pin left behind, until the second project stands in the middle
        View map = ((ViewGroup) view(activity, "map_layout")).getChildAt(0);
        swipeLeft(map);
        swipeLeft(map);
        touch(map);
        assertEquals(2, nextStarted(activity).getIntExtra("key_project_id", 0));
    }

    @Test
    public void houseTypeShowsAndChatsWithTheOnSiteAgent() throws Exception {
        serve("app/getProjectHousesDetail", "{\"houseId\":5,\"struct\":\"3室2厅\",\"projectName\":\"海景花园\","
                + "\"sumPrice\":1200000,\"area\":98,\"standList\":[{\"standUserId\":\"s1\",\"realName\":\"李驻场\"}]}");
        login();
        Activity activity = open(HouseTypeDetailActivity.class, intent(HouseTypeDetailActivity.class).putExtra("key_house_id", 5));
        assertTrue(request("app/getProjectHousesDetail").body.contains("5"));
        assertTrue(shows(activity, "3室2厅"));
        // sumPrice 1200000 is shown in units of ten thousand, 1200000 / 10000 = 120, giving 约120万.
        assertTrue(shows(activity, "约120万"));
        assertTrue(beside(find(activity.getWindow().getDecorView(), "总价", true), view(activity, "tv_sum_price")));
        // the chat asks for these first, as the user would grant them
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        click(activity, "btn_chat");
        assertEquals(ChatActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void commissionCasesShow() throws Exception {
        serve("agent/getProjectCommissionCase", "{\"records\":[{\"title\":\"成交奖励\",\"remark\":\"每套加佣\",\"mdfTime\":\"2024-05-01\"},"
                + "{\"title\":\"团购优惠\",\"remark\":\"满五套减佣\",\"mdfTime\":\"2024-05-02\"}],\"current\":1,\"pages\":1}");
        login();
        Activity activity = open(CommissionCaseActivity.class, intent(CommissionCaseActivity.class).putExtra("projectId", 8));
        assertTrue(request("agent/getProjectCommissionCase").body.contains("8"));
        assertTrue(shows(activity, "成交奖励"));
        // Each remark is shown with the 说明： prefix added to the served remark text.
        assertTrue(shows(activity, "说明：每套加佣"));
        // both cases on the first screen, each titled above its remark
        View screen = activity.getWindow().getDecorView();
        for (String[] item : new String[][]{{"成交奖励", "说明：每套加佣"}, {"团购优惠", "说明：满五套减佣"}}) {
            View title = find(screen, item[0], true);
            Rect shown = new Rect();
            // A title counts as on the first screen only when it is visible and its bottom does
            // not pass the decor view's height.
            assertTrue(item[0], title != null && title.getGlobalVisibleRect(shown) && shown.bottom <= screen.getHeight());
            assertTrue(readsBefore(title, find(screen, item[1], true)));
        }
    }

    /** A project of the map's answer with its pin at {@code lat}, {@code lng}; isAgent 1 is a cooperation project. */
    private static String mapProject(int id, double lat, double lng, int isAgent) {
        // projectId is written as a quoted string while the coordinates stay numbers;
        // mapProject(2, 22.4975, 113.5, 0) gives projectId "2", name 楼盘2, latitude 22.4975,
        // longitude 113.5 and isAgent 0.
        return "{\"projectId\":\"" + id + "\",\"projectName\":\"楼盘" + id + "\",\"price\":\"2万/㎡\",\"latitude\":" + lat
                + ",\"longitude\":" + lng + ",\"isAgent\":" + isAgent + ",\"count\":1}";
    }

    /** The map of 中山市 with {@code projects}, centred on 22.5, 113.4 and zoomed in to 14, where the pins show. */
    private Activity openMapZoomedIn(List<String> projects) throws Exception {
        serve("agent/cityProjectMap", "[]");
        // Joining the pin strings with commas inside brackets makes them one JSON array answer.
        serve("agent/findCityProjectInMap", "[" + String.join(",", projects) + "]");
        login();
        AppUserUtil.getInstance().setCityList(new Gson().fromJson("[{\"id\":1,\"name\":\"中山市\",\"child\":[]}]",
                new TypeToken<List<CityListModel>>() { }.getType()));
        Activity activity = open(AppMapFindRoomActivity.class, intent(AppMapFindRoomActivity.class));
        // The city map answer is empty, so the same toast as in mapLoadsTheCityProjects appears
        // before any pins are asked for.
        assertTrue(toasted("暂无该城市数据"));
        // the stand-in geocoder has no place data: the city's centre is answered here, as the map SDK does
        GeoCodeResult city = new GeoCodeResult();
        ReflectionHelpers.setField(city, "location", new LatLng(22.5, 113.4));
        // Reads the activity's geocoder field and that object's listener field, then passes the
        // answer to the listener directly, which sets the map centre before the zoom taps.
        ReflectionHelpers.<OnGetGeoCoderResultListener>getField(ReflectionHelpers.getField(activity, "geocoder"), "listener")
                .onGetGeoCodeResult(city);
        click(activity, "iv_zoom_controls_add");
        click(activity, "iv_zoom_controls_add");
        return activity;
    }
}
