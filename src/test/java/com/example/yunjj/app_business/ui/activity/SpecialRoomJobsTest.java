/*
 * Robolectric tests for the special-price room list, its search screen and the room detail screen.
 * Each test serves the list or detail reply, then checks the shown text, the relative positions of
 * views and the intents started by touches. The rotation test drives its own ActivityController
 * instead of open, so it can recreate the activity under landscape qualifiers and then count how
 * many SpecialRoomFragment instances the fragment manager holds.
 */
package com.example.yunjj.app_business.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;

import com.google.android.material.appbar.AppBarLayout;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.ScreenJobTest;
import com.example.yunjj.app_business.ui.fragment.SpecialRoomFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class SpecialRoomJobsTest extends ScreenJobTest {

    @Test
    public void specialRoomsListCountAndOpenOne() throws Exception {
        // A single record makes the total 1, hence the 共找到1个楼盘 toast. Its roomId 44 is expected
        // back as KEY_ROOM_ID on the detail intent.
        serve("agent/getSpecialPageList", "{\"current\":1,\"pages\":1,\"total\":1,\"records\":[{\"roomId\":44,\"projectName\":\"云湾花园\","
                + "\"roomNo\":\"1栋101\",\"room\":3,\"area\":\"98\",\"goodSumMoney\":\"188\",\"sumMoney\":\"200\"}]}");
        login();
        Activity activity = open(SpecialRoomActivity.class, null);
        assertTrue(toasted("共找到1个楼盘"));
        assertTrue(appears(activity, "1栋101"));
        // 特价 and 原价价格 each stand before their amounts
        assertTrue(beside(activity.findViewById(R.id.tv_discount_price_title), activity.findViewById(R.id.tv_discount_price))
                && beside(activity.findViewById(R.id.tv_original_price_title), activity.findViewById(R.id.tv_original_price)));
        // the list's header: the cover, then the search row (搜索特价房 beside 搜索) above the filters (区域)
        Rect cover = new Rect();
        Rect box = new Rect();
        Rect search = new Rect();
        Rect area = new Rect();
        activity.findViewById(R.id.img_cover).getGlobalVisibleRect(cover);
        find(activity.getWindow().getDecorView(), "搜索特价房", true).getGlobalVisibleRect(box);
        find(activity.getWindow().getDecorView(), "搜索", true).getGlobalVisibleRect(search);
        find(activity.getWindow().getDecorView(), "区域", true).getGlobalVisibleRect(area);
        // Reads as a vertical chain. The cover ends above the search box; the box and the 搜索
        // button overlap vertically, so they share a line; and the box ends above the 区域 filter.
        // For example, a cover ending at 300, a box at 300–360, a button at 310–350 and a filter
        // starting at 360 all pass.
        assertTrue(cover.bottom <= box.top && box.top < search.bottom && search.top < box.bottom && box.bottom <= area.top);
        // the search screen's back says 返回, and a touch on the word goes back
        touch(find(activity.getWindow().getDecorView(), "搜索特价房", true));
        Activity searching = open(SpecialRoomSearchActivity.class, nextStarted(activity));
        // 返回 stands before the search field, on its line
        assertTrue(beside(find(searching.getWindow().getDecorView(), "返回", true), searching.findViewById(R.id.et_search)));
        touch(find(searching.getWindow().getDecorView(), "返回", true));
        // isFinishing is the sign that the touch on 返回 closed the search screen.
        assertTrue(searching.isFinishing());
        touch(activity.findViewById(R.id.special_room_view));
        Intent next = nextStarted(activity);
        assertEquals(SpecialRoomDetailActivity.class.getName(), next.getComponent().getClassName());
        // The detail intent must carry the roomId 44 from the served record.
        assertEquals(44, next.getIntExtra("KEY_ROOM_ID", 0));
        // one back in the title bar: the white one lies on the dark one, and it closes the list
        Rect back = new Rect();
        Rect white = new Rect();
        activity.findViewById(R.id.iv_back).getGlobalVisibleRect(back);
        activity.findViewById(R.id.iv_back_white).getGlobalVisibleRect(white);
        // Equal global rectangles mean the white back icon covers the dark one exactly.
        assertEquals(back, white);
        touch(activity.findViewById(R.id.iv_back_white));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void specialRoomsListShowsOnceAfterRotation() throws Exception {
        serve("agent/getSpecialPageList", "{\"current\":1,\"pages\":1,\"total\":1,\"records\":[{\"roomId\":44,\"projectName\":\"云湾花园\","
                + "\"roomNo\":\"1栋101\",\"room\":3,\"area\":\"98\",\"goodSumMoney\":\"188\",\"sumMoney\":\"200\"}]}");
        login();
        ActivityController<SpecialRoomActivity> controller = Robolectric.buildActivity(SpecialRoomActivity.class).setup();
        assertTrue(appears(controller.get(), "1栋101"));
        // "+land" adds landscape to the current qualifiers. The recreate that follows rebuilds the
        // activity under that configuration, restoring its saved fragments.
        RuntimeEnvironment.setQualifiers("+land");
        controller.recreate();
        settle();
        // the restored list alone, no second one laid over it
        assertEquals(1, controller.get().getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof SpecialRoomFragment).count());
    }

    @Test
    public void specialRoomDetailShowsAndOpensItsProject() throws Exception {
        // projectId 8 is expected back as key_project_id on the project intent. The empty lists
        // keep the detail screen down to its text fields.
        serve("agent/getSpecialPriceRoomDetail", "{\"roomId\":44,\"projectId\":8,\"projectName\":\"云湾花园\",\"roomNo\":\"101\","
                + "\"building\":\"1栋\",\"structName\":\"3室2厅\",\"room\":3,\"area\":\"98\",\"goodSumMoney\":\"188\",\"sumMoney\":\"200\",\"videos\":[],\"images\":[],"
                + "\"commCaseVOList\":[],\"projectStandList\":[],\"roomList\":[],\"description\":\"南北通透\"}");
        login();
        Activity activity = open(SpecialRoomDetailActivity.class, new Intent(app, SpecialRoomDetailActivity.class).putExtra("KEY_ROOM_ID", 44));
        assertTrue(shows(activity, "云湾花园"));
        // the description stands under its title
        assertTrue(readsBefore(activity.findViewById(R.id.tv_struct_title), activity.findViewById(R.id.tv_struct_detail_text)));
        assertTrue(request("agent/getSpecialPriceRoomDetail").body.contains("44"));
        // a swipe up folds the picture header first, as on the phone
        ((AppBarLayout) activity.findViewById(R.id.abl_rsd)).setExpanded(false, false);
        touch(activity.findViewById(R.id.tv_rsd_project_name));
        Intent next = nextStarted(activity);
        assertEquals(ProjectDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(8, next.getIntExtra("key_project_id", 0));
    }
}
