/*
 * Robolectric tests for the shop screens. Each test registers canned JSON replies with serve for
 * the endpoints a screen calls, logs in, opens the activity, and then checks four things: the text
 * shown, the on-screen geometry of views, the request body recorded for an endpoint, and the
 * intent that a touch starts. Replies are registered before the step that makes the screen ask for
 * them. For that reason mainCitiesKeepAtLeastOne serves the city list midway, just before the
 * touch that opens the screen needing it. Layout checks either compare global visible rectangles
 * directly or go through the beside and readsBefore helpers available from ScreenJobTest.
 */
package com.example.yunjj.app_business.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.ScreenJobTest;
import com.example.yunjj.app_business.sh_deal.DealAreaTest;
import com.example.yunjj.business.widget.TopTitleView;
import com.solvitor.commonlib.util.permission.Permission;

import org.junit.Test;

public class ShopJobsTest extends ScreenJobTest {

    @Test
    public void managedShopsListAndOpenTheirAgents() throws Exception {
        // The one record carries departmentStatus 3 and registerNum 3. The assertions below expect
        // the row to render these as the 合作中 label and as 经纪人已注册：3人.
        serve("agent/getShopManage", "{\"current\":1,\"pages\":1,\"total\":1,\"records\":[{\"departmentId\":7,\"departmentName\":\"北门店\","
                + "\"companyName\":\"云湾地产\",\"departmentStatus\":3,\"registerNum\":3}]}");
        login();
        ShopManageActivity activity = open(ShopManageActivity.class, null);
        assertTrue(shows(activity, "北门店"));
        assertTrue(shows(activity, "经纪人已注册：3人"));
        // the row starts with the shop's name, its status 合作中 beside it
        Rect name = new Rect();
        Rect status = new Rect();
        Rect company = new Rect();
        find(activity.getWindow().getDecorView(), "北门店", true).getGlobalVisibleRect(name);
        find(activity.getWindow().getDecorView(), "合作中", true).getGlobalVisibleRect(status);
        find(activity.getWindow().getDecorView(), "云湾地产", true).getGlobalVisibleRect(company);
        // Name and status must overlap vertically, so they sit on one line, and the company must
        // start at or below the name's bottom. For example, a name at 100–140, a status at 105–135
        // and a company whose top is 140 all pass. The message prints the three rectangles when
        // the check fails.
        assertTrue(name + " " + status + " " + company, name.top < status.bottom && status.top < name.bottom && name.bottom <= company.top);
        touch(activity.findViewById(R.id.iv_more));
        assertEquals(AgentManageActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        // Storage permission is granted before the invite touch, so the later save of the QR code
        // runs with that access already present.
        shadowOf(app).grantPermissions(Permission.EXTERNAL_STORAGE.permissions);
        touch(find(activity.getWindow().getDecorView(), "邀请经纪人", true));
        assertTrue(dialogShows(activity, "保存二维码"));
        clickInDialog(activity, "保存二维码");
        assertTrue(toasted("保存微信二维码成功"));
    }

    @Test
    public void myShopShowsColleaguesAndChecksTheTransfer() throws Exception {
        // managerList is empty, so the only person listed is the one colleague, u2.
        serve("agent/profileShopDetail", "{\"departmentId\":7,\"name\":\"北门店\",\"companyName\":\"云湾地产\",\"address\":\"天河路1号\","
                + "\"managerList\":[],\"colleagueList\":[{\"userId\":\"u2\",\"realName\":\"钱同事\",\"account\":\"13900000001\"}]}");
        // verifyPassed is false here. The transfer touch below is then expected to start
        // CertificationAuditActivity.
        serve("agent/agentTransferReview", "{\"verifyPassed\":false}");
        loginCertified();
        Activity activity = open(ShopDetailActivity.class, null);
        assertTrue(shows(activity, "北门店"));
        assertTrue(shows(activity, "钱同事"));
        // a colleague's row: the photo, the name with the phone under it, 拨打 at the row's end
        View name = find(activity.getWindow().getDecorView(), "钱同事", true);
        View row = name;
        // Walks up from the name's view until the next parent is the RecyclerView, so row becomes
        // the whole item view and the id lookups below stay inside that one row. The walk only
        // stops at a RecyclerView child; with none above the name, it fails at the window root
        // instead of ending.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        assertTrue(beside(row.findViewById(R.id.iv_head), name));
        assertTrue(readsBefore(name, row.findViewById(R.id.tv_phone)));
        assertTrue(beside(row.findViewById(R.id.tv_phone), row.findViewById(R.id.iv_phone)));
        touch(((TopTitleView) activity.findViewById(R.id.tv_top_title)).getTopTitleRightText());
        // u1 appears in none of the served replies (the colleague is u2), so the id in the review
        // body must come from the login set up by loginCertified.
        assertTrue(request("agent/agentTransferReview").body.contains("u1"));
        assertEquals(CertificationAuditActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void shopSettingsShowStatusAndOpenTheCard() throws Exception {
        serve("agent/getAgentShopEditOnlineConfig", "{\"cardStatus\":2,\"detailsStatus\":1,\"recommendStatus\":1,\"adStatus\":1}");
        login();
        // The shop id goes in as an int extra. The test expects the same 7 in the config request
        // body and as the int extra forwarded to the card screen.
        Intent intent = new Intent(app, ShopSettingEntranceActivity.class).putExtra("key_shop_id", 7).putExtra("key_shop_name", "北门店");
        Activity activity = open(ShopSettingEntranceActivity.class, intent);
        assertTrue(shows(activity, "门店名片"));
        assertTrue(request("agent/getAgentShopEditOnlineConfig").body.contains("7"));
        // The status view's visibility is awaited rather than read once, because it depends on the
        // config reply having been applied.
        assertTrue(waitFor(() -> activity.findViewById(R.id.tv_setting_status).getVisibility() == android.view.View.VISIBLE));
        // 去设置 stands at the end of its row
        DealAreaTest.beside(activity.getWindow().getDecorView(), "门店名片", "去设置");
        touch(find(activity.getWindow().getDecorView(), "去设置", true));
        Intent next = nextStarted(activity);
        assertEquals(ShopSettingCardActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(7, next.getIntExtra("key_shop_id", 0));
    }

    @Test
    public void mainCitiesKeepAtLeastOne() throws Exception {
        // The shop starts with exactly one main city, id 20, which is why the delete below must be
        // refused with the toast.
        serve("agent/getDeptMainCity", "{\"mainCityList\":[{\"cityId\":20,\"cityName\":\"广州\"}]}");
        login();
        Intent intent = new Intent(app, ShopManageMainCitySelectedActivity.class)
                .putExtra("KEY_STRING_JSON_ShopManageBean", "{\"departmentId\":7,\"departmentName\":\"北门店\"}");
        Activity activity = open(ShopManageMainCitySelectedActivity.class, intent);
        assertTrue(appears(activity, "广州"));
        assertTrue(request("agent/getDeptMainCity").body.contains("7"));
        touch(activity.findViewById(R.id.iv_delete));
        assertTrue(toasted("最少需要设置一个主营业务城市"));
        // The city list is served only now, right before the touch on 添加 that leads to the screen
        // requesting it.
        serve("agent/getDeptCityList", "[{\"id\":20,\"name\":\"广州\"},{\"id\":21,\"name\":\"深圳\"},{\"id\":22,\"name\":\"佛山\"}]");
        touch(find(activity.getWindow().getDecorView(), "添加", true));
        Activity added = open(ShopManageMainCityAddedActivity.class, nextStarted(activity));
        assertTrue(appears(added, "深圳"));
        clickRow(added, "深圳");
        // The 深圳 entry in the all-cities list, sampled at relative point 0.5, 0.1, must be drawn
        // in theme_color once chosen.
        assertEquals(added.getColor(R.color.theme_color), drawnColour(find(added.findViewById(R.id.recycler_view_all_cities), "深圳", true), 0.5f, 0.1f));
        // an added city says 删除 on its corner, and a touch on the word takes it out again
        View chosen = added.findViewById(R.id.recycler_view_added_cities);
        // row gives the added-cities tile that holds 深圳, so the 删除 touched is that tile's corner,
        // not another city's.
        touch(find(row(find(chosen, "深圳", true)), "删除", true));
        assertFalse(texts(chosen).contains("深圳"));
        // Choosing 深圳 and then 佛山 again leaves the selection ordered 广州, 深圳, 佛山. That order is why
        // the confirm body expects cityIds [20,21,22].
        clickRow(added, "深圳");
        clickRow(added, "佛山");
        // the three chosen cities show side by side at once, each tile whole on the screen
        View[] tiles = {row(find(chosen, "广州", true)), row(find(chosen, "深圳", true)), row(find(chosen, "佛山", true))};
        Rect shown = new Rect();
        for (View tile : tiles) {
            // getGlobalVisibleRect returns false for a tile that is fully off screen. The width
            // check catches a partly clipped tile, for example one 200 wide showing only 150.
            assertTrue(shown.toString(), tile.getGlobalVisibleRect(shown) && shown.width() == tile.getWidth());
        }
        assertTrue(beside(tiles[0], tiles[1]) && beside(tiles[1], tiles[2]));
        touch(added.findViewById(R.id.tv_confirm));
        String body = request("agent/editDeptMainCity").body;
        // The dept id comes from the departmentId in the JSON bean extra, not from a served reply.
        assertTrue(body, body.contains("\"cityIds\":[20,21,22]") && body.contains("\"deptId\":7"));
    }

    @Test
    public void shopCardShowsAndSavesWithoutTheDeletedLogo() throws Exception {
        // The logo and the background are different URLs, and bg1 is also the only preset. This
        // lets the save body show the logo dropped while the background is kept.
        serve("agent/getAgentShopDeptCardInfo", "{\"deptName\":\"北门店\",\"partnershipType\":\"直营\",\"operationYears\":5,"
                + "\"logo\":\"http://img/logo.png\",\"background\":\"http://img/bg1.png\",\"presetBackground\":[\"http://img/bg1.png\"],"
                + "\"mainCity\":\"广州\"}");
        serve("agent/editDeptCard", "true");
        serve("agent/getAgentShopEditOnlineConfig", "{\"cardStatus\":2,\"detailsStatus\":1,\"recommendStatus\":1,\"adStatus\":1}");
        login();
        // opened from the shop settings, which hold the card's status
        Activity entrance = open(ShopSettingEntranceActivity.class, new Intent(app, ShopSettingEntranceActivity.class).putExtra("key_shop_id", 7));
        assertTrue(waitFor(() -> entrance.findViewById(R.id.tv_setting_status).getVisibility() == android.view.View.VISIBLE));
        // The card screen is reached through the entrance's edit button, so its intent is the one
        // the entrance builds with shop id 7.
        touch(entrance.findViewById(R.id.btn_setting_edit));
        Activity activity = open(ShopSettingCardActivity.class, nextStarted(entrance));
        assertTrue(shows(activity, "北门店"));
        assertTrue(shows(activity, "5年"));
        // Here the only 删除 on the card screen belongs to the logo. After the touch, no 删除 text may
        // remain anywhere in the window.
        touch(find(activity.getWindow().getDecorView(), "删除", true));
        // the deleted logo goes with its delete corner, the add button comes back
        assertFalse(texts(activity.getWindow().getDecorView()).contains("删除"));
        touch(activity.findViewById(R.id.tvSave));
        String body = request("agent/editDeptCard").body;
        // The body must keep deptId 7 and the bg1.png background while leaving out logo.png.
        assertTrue(body, body.contains("\"deptId\":7") && body.contains("bg1.png") && !body.contains("logo.png"));
        assertTrue(toasted("提交成功！"));
    }

    @Test
    public void storeBannersShowAndOpenTheChooser() throws Exception {
        serve("agent/agentShopAdList", "[{\"type\":1,\"objectId\":8,\"title\":\"云湾花园\",\"cover\":\"http://img/c.png\"}]");
        login();
        // KEY_DEPT_ID 7 must appear in the ad-list request and be forwarded unchanged to the
        // chooser screen.
        Activity activity = open(StoreRecommendBannerActivity.class, new Intent(app, StoreRecommendBannerActivity.class).putExtra("KEY_DEPT_ID", 7));
        assertTrue(appears(activity, "云湾花园"));
        assertTrue(request("agent/agentShopAdList").body.contains("7"));
        touch(activity.findViewById(R.id.btnRight));
        Intent next = nextStarted(activity);
        assertEquals(SelectStoreBannerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(7, next.getIntExtra("KEY_DEPT_ID", 0));
    }
}
