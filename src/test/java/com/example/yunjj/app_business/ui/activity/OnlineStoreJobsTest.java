package com.example.yunjj.app_business.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.ScreenJobTest;
import com.example.yunjj.app_business.ui.activity.rent.RentHouseChoiceActivity;
import com.example.yunjj.app_business.ui.activity.rent.RentHouseDetailActivity;
import com.example.yunjj.app_business.ui.activity.second_hand.SHDetailActivity;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.BrokerUserInfoModel;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class OnlineStoreJobsTest extends ScreenJobTest {

    @Test
    public void onlineStoreShowsProfileStoreAndProjects() throws Exception {
        serve("agent/getAgentData", "{\"realName\":\"吴经纪\",\"account\":\"13800001234\",\"individualSignature\":\"专注天河\",\"integral\":88,"
                + "\"owner\":true,\"departmentId\":7,\"maintainDeptInfoList\":[{\"deptId\":7,\"deptName\":\"北门店\",\"companyName\":\"云湾地产\",\"address\":\"天河路1号\"}]}");
        serve("agent/getAgentOnlineShopProjectList", "{\"newProjectDetailList\":[{\"projectId\":8,\"projectName\":\"云湾花园\",\"areaName\":\"天河\",\"agent\":true}],"
                + "\"secondHouseList\":[],\"rentRoomList\":[]}");
        login();
        Activity activity = open(OnlineStoreActivity.class, null);
        assertTrue(shows(activity, "专注天河"));
        assertTrue(shows(activity, "经纪分88"));
        assertTrue(shows(activity, "云湾地产"));
        // the back shows its mark (its stroke, not its corner, takes the tint), before and after a scroll
        View back = activity.findViewById(R.id.ivBack);
        assertNotEquals(drawnColour(back, .1f, .1f), drawnColour(back, .43f, .5f));
        // the store's setting stands beside the store's name
        assertTrue(beside(activity.findViewById(R.id.tvStoreSetName), activity.findViewById(R.id.btnStoreSet)));
        touch(activity.findViewById(R.id.btnStoreSet));
        Intent next = nextStarted(activity);
        assertEquals(ShopSettingEntranceActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(7, next.getIntExtra("key_shop_id", 0));
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // a person scrolls down to the projects as they arrive
        assertTrue(until(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return texts(activity.getWindow().getDecorView()).contains("云湾花园");
        }));
        swipeUp(list);
        assertNotEquals(drawnColour(back, .1f, .1f), drawnColour(back, .43f, .5f));
        // a project's name comes first under its cover, then its area
        View name = find(activity.getWindow().getDecorView(), "云湾花园", true);
        assertTrue(readsBefore(name, ((View) name.getParent()).findViewById(R.id.tvAreaName)));
        assertTrue(until(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return find(activity.getWindow().getDecorView(), "添加展示出租房源", true) != null;
        }));
        touch(find(activity.getWindow().getDecorView(), "添加展示出租房源", true));
        assertEquals(RentHouseChoiceActivity.class.getName(), nextStarted(activity).getComponent().getClassName());

        // the title bar holds its back whole under the status bar, and a touch on it closes the screen
        list.scrollToPosition(0);
        advance(500);
        Rect shown = new Rect();
        assertTrue(back.getGlobalVisibleRect(shown) && shown.height() == back.getHeight());
        touch(back);
        assertTrue(activity.isFinishing());
    }

    /** On opening, 分享 stands whole at the screen's foot, under a tip that says what it is for. */
    @Test
    public void shareStandsOnScreenUnderItsTip() throws Exception {
        serve("agent/getAgentData", "{\"realName\":\"吴经纪\",\"departmentId\":7,\"maintainDeptInfoList\":[{\"deptId\":7,\"deptName\":\"北门店\",\"companyName\":\"云湾地产\"}]}");
        serve("agent/getAgentOnlineShopProjectList", "{\"newProjectDetailList\":[],\"secondHouseList\":[],\"rentRoomList\":[]}");
        login();
        FragmentActivity host = caller();
        OnlineStoreActivity.start(host);
        Activity activity = open(OnlineStoreActivity.class, nextStarted(host));
        assertTrue(shows(activity, "云湾地产"));
        View share = activity.findViewById(R.id.btn_share);
        float dp = share.getResources().getDisplayMetrics().density;
        int[] s = new int[2], t = new int[2];
        share.getLocationOnScreen(s);
        Rect shown = new Rect();
        assertTrue("分享 at " + s[1] + ".." + (s[1] + share.getHeight()), s[1] >= 0 && s[1] + share.getHeight() <= 640 * dp
                && share.isEnabled() && share.getGlobalVisibleRect(shown) && shown.height() == share.getHeight());
        // the one-time tip: its words beside 关闭 on a fill of their own, within the screen, above 分享
        View tip = shadowOf(app).getLatestPopupWindow().getContentView();
        TextView words = tip.findViewById(R.id.tv);
        assertTrue("tip says: " + texts(tip), words.getText().toString().contains("小程序") && texts(tip).contains("关闭"));
        int fill = drawnColour(tip, words.getPaddingLeft() / 2f / tip.getWidth(), (words.getTop() + words.getHeight() / 2f) / tip.getHeight());
        assertTrue(Integer.toHexString(fill), fill >>> 24 == 0xff && fill != words.getCurrentTextColor());
        tip.getLocationOnScreen(t);
        assertTrue("tip at " + t[0] + ".." + (t[0] + tip.getWidth()) + ", " + (t[1] + tip.getHeight()) + " over 分享 at " + s[1],
                t[0] >= 0 && t[0] + tip.getWidth() <= 360 * dp && t[1] >= 0 && t[1] + tip.getHeight() <= s[1]);
    }

    /** The company's full name, opened from the store's head, still shows when the screen is built again. */
    @Test
    public void companyNameStaysShownWhenTheScreenIsRecreated() throws Exception {
        serve("agent/getAgentData", "{\"realName\":\"吴经纪\",\"departmentId\":7,\"maintainDeptInfoList\":[{\"deptId\":7,\"deptName\":\"北门店\",\"companyName\":\"云湾地产\"}]}");
        serve("agent/getAgentOnlineShopProjectList", "{\"newProjectDetailList\":[],\"secondHouseList\":[],\"rentRoomList\":[]}");
        login();
        ActivityController<OnlineStoreActivity> screen = Robolectric.buildActivity(OnlineStoreActivity.class,
                new Intent(app, OnlineStoreActivity.class)).setup();
        assertTrue(shows(screen.get(), "云湾地产"));
        touch(screen.get().findViewById(R.id.tv_shop));
        assertTrue(dialogShows(screen.get(), "云湾地产"));
        screen.recreate();
        assertTrue(dialogShows(screen.get(), "云湾地产"));
    }

    /** A project not in cooperation or a listing off the shelf says so in its row; a touch on that word opens it. */
    @Test
    public void rowsNameOffShelfAndNonCooperating() throws Exception {
        serve("agent/getAgentData", "{\"realName\":\"吴经纪\",\"departmentId\":7,\"maintainDeptInfoList\":[{\"deptId\":7,\"deptName\":\"北门店\"}]}");
        serve("agent/getAgentOnlineShopProjectList", "{\"newProjectDetailList\":[{\"projectId\":9,\"projectName\":\"松林苑\",\"agent\":false}],"
                + "\"secondHouseList\":[{\"id\":31,\"shTitle\":\"竹园三房\"}],\"rentRoomList\":[{\"rentalId\":41,\"rentalType\":1,\"title\":\"竹园整租\"}]}");
        login();
        // the listings' details open for a certified broker with a head image
        AppUserUtil.getInstance().setBrokerUserInfo(new Gson().fromJson(
                "{\"token\":\"t1\",\"userId\":\"u1\",\"departmentId\":7,\"isCheck\":1,\"headImage\":\"h.png\"}", BrokerUserInfoModel.class));
        Activity activity = open(OnlineStoreActivity.class, null);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        String[][] rows = {{"松林苑", "未合作", ProjectDetailActivity.class.getName()}, {"松林苑", "已下架", ProjectDetailActivity.class.getName()},
                {"竹园三房", "已下架", SHDetailActivity.class.getName()}, {"竹园整租", "已下架", RentHouseDetailActivity.class.getName()}};
        // once the listings arrive, a person scrolls the page down (the header folds) until each listing shows
        assertTrue(until(() -> list.getAdapter().getItemCount() > 1));
        swipeUp(list);
        for (String[] listing : rows) {
            assertTrue(until(() -> find(activity.getWindow().getDecorView(), listing[0], false) != null || swipeUp(list)));
            View word = find(row(find(activity.getWindow().getDecorView(), listing[0], false)), listing[1], true);
            assertNotNull(listing[0] + " " + listing[1], word);
            touch(word);
            assertEquals(listing[2], nextStarted(activity).getComponent().getClassName());
        }
    }

    /** A finger drawn up across {@code view} and held still before it lifts, as a person scrolls a page down. */
    private static boolean swipeUp(View view) {
        Rect shown = new Rect();
        view.getGlobalVisibleRect(shown);
        long at = SystemClock.uptimeMillis();
        for (int i = 0; i <= 12; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 12 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            view.getRootView().dispatchTouchEvent(MotionEvent.obtain(at, at + 10 * i + (i > 10 ? 200 : 0), action,
                    shown.exactCenterX(), shown.bottom - 8 - Math.min(i, 10) * shown.height() / 12f, 0));
        }
        advance(500);
        return false;
    }
}
