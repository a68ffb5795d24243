/*
 * Exercises the project detail screen and the screens it leads to: house types, special rooms,
 * news, basic data, feedback, the stand card and project materials. Tests either serve the detail
 * endpoint with the shared PROJECT JSON, widened field by field, or pass parsed models straight in
 * as intent extras. They then check text, the order and alignment of views, drawn colours,
 * outgoing requests and the next intent. Recreation tests rebuild the activity and check that an
 * open dialog or pager page comes back with its content. The helpers at the end run a ViewPager's
 * scroll by hand, since nothing draws frames, and find the list its current page shows.
 */
package com.example.yunjj.app_business.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.ScreenJobTest;
import com.example.yunjj.business.ui.PdfActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.Collections;
import java.util.ArrayList;
import java.util.List;

import cn.calmeto.http.model.DynamicsListBean;
import cn.calmeto.http.model.HouseListBean;
import cn.calmeto.http.model.agent.OpFile;
import cn.calmeto.http.model.agent.project.AgentProjectDetailModel;
import cn.calmeto.http.model.agent.special.RoomListBean;

public class ProjectDetailJobsTest extends ScreenJobTest {

    /**
     * Base project with id 8. It holds a single closing brace, so replacing the final brace and
     * replacing every brace both append the extra fields exactly once.
     */
    private static final String PROJECT = "{\"projectId\":8,\"projectName\":\"云湾花园\",\"address\":\"天河路1号\",\"agent\":true,"
            + "\"canReport\":true,\"favorites\":false,\"developer\":\"云湾地产\",\"cityId\":20,\"cityName\":\"广州\"}";

    @Test
    public void projectDetailShowsFavouritesAndReports() throws Exception {
        // Adds one special room and one house type, so both sections and their more links are laid
        // out.
        serve("agent/getAgentProjectDetail", PROJECT.replaceFirst("}$", ",\"roomList\":[{\"roomId\":44,\"roomNo\":\"1栋101\"}],"
                + "\"houseList\":[{\"houseId\":31,\"struct\":\"3室2厅\",\"room\":3}]}"));
        // The certified login is what the collect, add-to-shop and report actions are exercised
        // under here.
        loginCertified();
        Activity activity = open(ProjectDetailActivity.class, new Intent(app, ProjectDetailActivity.class).putExtra("key_project_id", 8));
        assertTrue(shows(activity, "云湾花园"));
        // a section's title stands beside its more link, the address beside 导航
        assertTrue(beside(activity.findViewById(R.id.tv_special_room_title), activity.findViewById(R.id.tv_special_room_more))
                && beside(activity.findViewById(R.id.tv_house_title), activity.findViewById(R.id.tv_house_more))
                && beside(activity.findViewById(R.id.tv_address), activity.findViewById(R.id.tv_navigation)));
        // a house type's card is named first, its area after
        assertTrue(readsBefore(activity.findViewById(R.id.tv_item_pdh_name), activity.findViewById(R.id.tv_item_pdh_area)));
        // Opening the screen must request the detail for the id passed in the extra, 8.
        assertTrue(request("agent/getAgentProjectDetail").body.contains("8"));
        touch(activity.findViewById(R.id.ivCollect));
        assertTrue(request("agent/agentCollectionProject").body.contains("8"));
        assertTrue(toasted("收藏楼盘成功"));
        // Adding to the online shop sends the same project id.
        touch(find(activity.getWindow().getDecorView(), "加入网店", true));
        assertTrue(request("agent/addAgentProject").body.contains("8"));
        touch(activity.findViewById(R.id.btn_report));
        Intent next = nextStarted(activity);
        assertEquals(ReportActivity.class.getName(), next.getComponent().getClassName());
        // The report screen receives the project data under the housesData extra.
        assertTrue(next.hasExtra("housesData"));
        touch(find(activity.getWindow().getDecorView(), "更多特价房", true));
        assertEquals(ProjectDetailSpecialRoomActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void theToolbarOnlyFadesOutWhenTheFoldedHeaderOpensAgain() throws Exception {
        serve("agent/getAgentProjectDetail", PROJECT.replaceFirst("}$", ",\"effectPicList\":[\"https://img.test/8.jpg\"]}"));
        loginCertified();
        Activity activity = open(ProjectDetailActivity.class, new Intent(app, ProjectDetailActivity.class).putExtra("key_project_id", 8));
        assertTrue(shows(activity, "云湾花园"));
        AppBarLayout header = activity.findViewById(R.id.app_bar_layout);
        // The header collapses without animation, and a second passes so the fold's own fade ends
        // before any alpha is recorded.
        header.setExpanded(false, false);
        advance(1000);
        // the header opens again after its fold's fade has ended: the toolbar's background fades out, frame by frame
        View toolbar = activity.findViewById(R.id.toolbar);
        List<Integer> alphas = new ArrayList<>();
        // Every alpha the background reports as it invalidates is recorded in order, and the
        // toolbar is still invalidated so the fade keeps drawing its frames.
        toolbar.getBackground().setCallback(new Drawable.Callback() {
            @Override
            public void invalidateDrawable(Drawable who) {
                alphas.add(who.getAlpha());
                toolbar.invalidate();
            }

            @Override
            public void scheduleDrawable(Drawable who, Runnable what, long when) {
            }

            @Override
            public void unscheduleDrawable(Drawable who, Runnable what) {
            }
        });
        // After the header reopens, the last alpha must be 0 and no recorded value may exceed the
        // one before it, so the fade only ever runs downward.
        header.setExpanded(true, false);
        advance(1000);
        assertEquals(0, (int) alphas.get(alphas.size() - 1));
        for (int i = 1; i < alphas.size(); i++) {
            assertTrue(alphas.toString(), alphas.get(i) <= alphas.get(i - 1));
        }
    }

    @Test
    public void projectDetailStanderOpensTheStandCard() throws Exception {
        serve("agent/getAgentProjectDetail", PROJECT.replace("}", ",\"projectStandList\":[{\"standUserId\":\"s1\",\"realName\":\"赵驻场\",\"account\":\"13900000000\"}]}"));
        loginCertified();
        Activity activity = open(ProjectDetailActivity.class, new Intent(app, ProjectDetailActivity.class).putExtra("key_project_id", 8));
        assertTrue(shows(activity, "赵驻场"));
        touch(find(activity.getWindow().getDecorView(), "赵驻场", true));
        Intent next = nextStarted(activity);
        assertEquals(ProjectStandCardActivity.class.getName(), next.getComponent().getClassName());
        // The stander's id s1 is passed to the stand card under the standUserId extra.
        assertEquals("s1", next.getStringExtra("standUserId"));
        touch(find(activity.getWindow().getDecorView(), "拨打电话", true));
        // The call button starts an intent whose data is a tel: URI holding the stander's account
        // number.
        assertEquals("tel:13900000000", nextStarted(activity).getDataString());
    }

    @Test
    public void projectBasicInfoShowsLicences() throws Exception {
        serve("agent/getPreSaleLicense", "[{\"licenseNo\":\"穗预2024001\",\"issuanceTime\":\"2024-01-01\",\"bindBuild\":\"1栋\"}]");
        login();
        // The whole model goes in as an extra, so only the licence list is fetched from the
        // server.
        AgentProjectDetailModel model = new Gson().fromJson(PROJECT, AgentProjectDetailModel.class);
        Intent intent = new Intent(app, ProjectDetailDataActivity.class).putExtra("AgentProjectDetailModel:data", model);
        Activity activity = open(ProjectDetailDataActivity.class, intent);
        assertTrue(shows(activity, "云湾地产"));
        assertTrue(shows(activity, "穗预2024001"));
    }

    @Test
    public void projectNewsPages() throws Exception {
        serve("agent/getAgentProjectPageDynamic", "{\"current\":1,\"pages\":1,\"total\":1,\"records\":[{\"dynId\":1,"
                + "\"title\":\"一期开盘\",\"content\":\"认筹开启\",\"createDate\":\"2024-01-01 10:00:00\"}]}");
        login();
        // An empty dynamic list is passed, so the news shown can only come from the page request
        // for project 8.
        Intent intent = new Intent(app, ProjectDetailDynamicActivity.class).putExtra("CURRENT_PROJECT_ID", 8)
                .putExtra("AgentProjectDetailModel:dynamic", new ArrayList<DynamicsListBean>());
        Activity activity = open(ProjectDetailDynamicActivity.class, intent);
        assertTrue(appears(activity, "一期开盘"));
        assertTrue(request("agent/getAgentProjectPageDynamic").body.contains("8"));
        // a post reads from its title, through its time, to its text
        assertTrue(readsBefore(find(activity.getWindow().getDecorView(), "一期开盘", true), activity.findViewById(R.id.tv_pd_dynamic_time))
                && readsBefore(activity.findViewById(R.id.tv_pd_dynamic_time), find(activity.getWindow().getDecorView(), "认筹开启", true)));
    }

    @Test
    public void houseTypesOpenADetail() {
        login();
        ArrayList<HouseListBean> houses = new Gson().fromJson("[{\"houseId\":31,\"struct\":\"3室2厅\",\"room\":3,\"area\":\"98\","
                + "\"sumPrice\":2000000}]", new TypeToken<ArrayList<HouseListBean>>() {}.getType());
        Activity activity = open(ProjectDetailTypeActivity.class, new Intent(app, ProjectDetailTypeActivity.class).putExtra("HOUSE_LIST", houses));
        assertTrue(appears(activity, "3室2厅"));
        // the layout's name beside its picture, then 建面 before the area
        assertTrue(beside(activity.findViewById(R.id.iv_icon), find(activity.getWindow().getDecorView(), "3室2厅", true)));
        // Checks that the 建面 label reads before the area, shown as 98 followed by m².
        labelsBefore(activity.getWindow().getDecorView(), "建面", "98m\u00b2");
        clickRow(activity, "3室2厅");
        Intent next = nextStarted(activity);
        assertEquals(HouseTypeDetailActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void specialRoomsOfAProjectOpenARoom() {
        login();
        ArrayList<RoomListBean> rooms = new Gson().fromJson("[{\"roomId\":44,\"projectName\":\"云湾花园\",\"roomNo\":\"1栋101\","
                + "\"room\":3,\"area\":\"98\"}]", new TypeToken<ArrayList<RoomListBean>>() {}.getType());
        // ArrayList is already Serializable; the cast only fixes which putExtra overload is used.
        Intent intent = new Intent(app, ProjectDetailSpecialRoomActivity.class).putExtra("ProjectDetail:SPECIAL_ROOM", (Serializable) rooms);
        Activity activity = open(ProjectDetailSpecialRoomActivity.class, intent);
        assertTrue(appears(activity, "1栋101"));
        clickRow(activity, "1栋101");
        Intent next = nextStarted(activity);
        assertEquals(SpecialRoomDetailActivity.class.getName(), next.getComponent().getClassName());
        // The touched room's id 44 travels on as KEY_ROOM_ID.
        assertEquals(44, next.getIntExtra("KEY_ROOM_ID", 0));
    }

    @Test
    public void projectFeedbackChecksThenSubmits() throws Exception {
        loginCertified();
        Activity activity = open(ProjectAgentSuggestionActivity.class, new Intent(app, ProjectAgentSuggestionActivity.class).putExtra("KEY_PROJECT_ID", 8));
        assertTrue(!activity.findViewById(R.id.tvSubmit).isEnabled());
        // the touched type draws the theme colour, another not; 提交 greys until the box has words
        int theme = activity.getColor(R.color.theme_color);
        touch(find(activity.getWindow().getDecorView(), "建议", true));
        assertEquals(theme, drawnColour(find(activity.getWindow().getDecorView(), "建议", true), 0.5f, 0.1f));
        assertTrue(theme != drawnColour(find(activity.getWindow().getDecorView(), "功能", true), 0.5f, 0.1f));
        // With the box still empty, submit draws the fixed grey 0xFFE6E6E6 instead of the theme
        // colour.
        assertEquals(0xFFE6E6E6, drawnColour(activity.findViewById(R.id.tvSubmit), 0.5f, 0.1f));
        ((EditText) activity.findViewById(R.id.etInput)).setText("价格有误");
        // Lets the screen react to the new text before the submit colour is sampled again.
        settle();
        assertEquals(theme, drawnColour(activity.findViewById(R.id.tvSubmit), 0.5f, 0.1f));
        touch(activity.findViewById(R.id.tvSubmit));
        String body = request("agent/submitProjectAgentFeedback").body;
        // Besides the typed text and project id 8, the body must also carry the account number
        // checked here.
        assertTrue(body, body.contains("价格有误") && body.contains("13800001234") && body.contains("8"));
        assertTrue(toasted("提交成功"));
    }

    @Test
    public void standCardShowsAndMarks() throws Exception {
        serve("agent/projectStandContactGetStandDetails", "{\"standUserId\":\"s1\",\"standRealName\":\"赵驻场\",\"standAccount\":\"13900000000\","
                + "\"projectInfo\":\"云湾花园\",\"wechatCode\":\"zhao01\",\"mark\":false}");
        login();
        Activity activity = open(ProjectStandCardActivity.class, new Intent(app, ProjectStandCardActivity.class).putExtra("standUserId", "s1"));
        assertTrue(shows(activity, "赵驻场"));
        // the phone row: 电话 stands right before the number
        android.graphics.Rect label = new android.graphics.Rect();
        android.graphics.Rect number = new android.graphics.Rect();
        find(activity.getWindow().getDecorView(), "电话", true).getGlobalVisibleRect(label);
        find(activity.getWindow().getDecorView(), "13900000000", true).getGlobalVisibleRect(number);
        // Same row test as for the rectangles above: vertical overlap, with the label ending at or
        // before the number begins.
        assertTrue(label + " " + number, label.top < number.bottom && number.top < label.bottom && label.right <= number.left);
        touch(activity.findViewById(R.id.tv_make_mark));
        // The mark request carries the stander id in its query string, so the full path with it is
        // looked up.
        assertTrue(request("agent/projectStandContactAddMark?standUserId=s1") != null);
        // the title bar's 分享 offers the card
        touch(find(activity.getWindow().getDecorView(), "分享", true));
        assertTrue(dialogShows((FragmentActivity) activity, "分享名片"));
    }

    @Test
    public void projectMaterialFilesOpenAsPdf() throws Exception {
        login();
        ArrayList<OpFile> files = new Gson().fromJson("[{\"fileName\":\"销讲手册.pdf\",\"fileUrl\":\"http://f/1.pdf\","
                + "\"createTime\":\"2024-01-01\"}]", new TypeToken<ArrayList<OpFile>>() {}.getType());
        // An 8x8 PNG written to a file in the test folder gives the picture tab a real local image
        // path to load.
        File picture = folder.newFile("p1.png");
        try (OutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> pictures = new ArrayList<>(Collections.singletonList(picture.getAbsolutePath()));
        Intent intent = new Intent(app, ProjectDetailMaterialActivity.class).putExtra("key_project_name", "云湾花园")
                .putExtra("key_data_file", files).putStringArrayListExtra("key_data_pic", pictures).putExtra("key_data_vr", "https://vr.test/8");
        Activity activity = open(ProjectDetailMaterialActivity.class, intent);
        assertTrue(appears(activity, "销讲手册"));
        clickRow(activity, "销讲手册");
        Intent next = nextStarted(activity);
        assertEquals(PdfActivity.class.getName(), next.getComponent().getClassName());

        // the VR tab with its data says no 暂无数据
        touch(find(activity.getWindow().getDecorView(), "户型VR", true));
        // Touching a tab only sets the pager's target page; slide then runs its scroll until that
        // page rests in view.
        slide(activity.findViewById(R.id.vp));
        assertTrue(appears(activity, "VR数据复制"));
        // The VR entry's parent holds the whole page row, so its texts show whether an empty-state
        // message sits beside it.
        View vr = (View) find(activity.getWindow().getDecorView(), "VR数据复制", true).getParent();
        assertFalse(texts(vr), texts(vr).contains("暂无数据"));

        // a picture opens full screen, and the title bar's 分享 offers it
        touch(find(activity.getWindow().getDecorView(), "图片", true));
        slide(activity.findViewById(R.id.vp));
        // The picture list is looked up inside the current page only, since neighbouring pages may
        // also hold lists.
        touchFirstRow(activity.findViewById(R.id.vp));
        FragmentActivity viewer = open(ProjectDetailMaterialPictureActivity.class, nextStarted(activity));
        touch(find(viewer.getWindow().getDecorView(), "分享", true));
        assertTrue(dialogShows(viewer, "微信好友"));
    }

    @Test
    public void vrTabKeepsItsDataWhenTheScreenIsRecreated() throws Exception {
        login();
        Intent intent = new Intent(app, ProjectDetailMaterialActivity.class).putExtra("key_project_name", "云湾花园")
                .putExtra("key_data_file", new ArrayList<OpFile>()).putStringArrayListExtra("key_data_pic", new ArrayList<>())
                .putExtra("key_data_vr", "https://vr.test/8");
        ActivityController<ProjectDetailMaterialActivity> screen = Robolectric.buildActivity(ProjectDetailMaterialActivity.class, intent).setup();
        settle();
        touch(find(screen.get().getWindow().getDecorView(), "户型VR", true));
        slide(screen.get().findViewById(R.id.vp));
        assertTrue(appears(screen.get(), "VR数据复制"));
        // the device turns: Android builds the screen and its pages again
        Activity activity = screen.recreate().get();
        settle();
        // After rebuilding, the VR page must still show its entry, titled from the project name
        // extra.
        assertTrue(appears(activity, "【云湾花园】样板间VR看房"));
    }

    @Test
    public void disclaimerKeepsItsTextWhenTheScreenIsRecreated() throws Exception {
        serve("agent/getAgentProjectDetail", PROJECT);
        loginCertified();
        ActivityController<ProjectDetailActivity> screen = Robolectric.buildActivity(ProjectDetailActivity.class,
                new Intent(app, ProjectDetailActivity.class).putExtra("key_project_id", 8)).setup();
        assertTrue(shows(screen.get(), "云湾花园"));
        // The disclaimer line opens a dialog, which must come back with the same text after
        // recreation.
        touch(find(screen.get().getWindow().getDecorView(), "免责声明：页面信息仅供参考，以实际为准", true));
        assertTrue(dialogShows(screen.get(), "本页面楼盘信息仅供参考"));
        // the device turns: Android builds the screen and its open dialog again
        screen.recreate();
        assertTrue(dialogShows(screen.get(), "本页面楼盘信息仅供参考"));
    }

    /** The pager slides to the touched tab's page; the host draws no frames, so its scroll is run here as they would. */
    private static void slide(ViewPager pager) {
        // Polls computeScroll until the scroll offset equals page index times page width; for
        // example, page 2 of a 360-pixel-wide pager rests at 720.
        assertTrue(until(() -> {
            pager.computeScroll();
            return pager.getScrollX() == pager.getCurrentItem() * pager.getWidth();
        }));
    }

    /** Touches the first row of the list shown in the pager's current page. */
    private static void touchFirstRow(View pager) {
        RecyclerView[] list = new RecyclerView[1];
        // The one-element array lets the lambda hand the found list out; polling stops once a
        // shown list has at least one laid-out child.
        until(() -> (list[0] = shownList(pager)) != null && list[0].getChildCount() > 0);
        touch(list[0].getChildAt(0));
    }

    private static RecyclerView shownList(View view) {
        // isShown is false when the view or any ancestor is not visible, which drops the whole
        // subtree at once.
        if (!view.isShown()) {
            return null;
        }
        Rect shown = new Rect();
        // A list counts only if part of it is on screen with a width above zero, so pager pages
        // scrolled out of view do not match.
        if (view instanceof RecyclerView && view.getGlobalVisibleRect(shown) && shown.width() > 0) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            // Depth-first in child order; the first matching list wins.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = shownList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
