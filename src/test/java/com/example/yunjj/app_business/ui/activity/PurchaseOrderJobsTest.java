/*
 * Checks the grab-order screen's two tabs against canned order lists. Seizing an open order posts
 * its id and opens the chat with its customer. On the grabbed tab, the contact action, the
 * room-count text and each row's 详情 arrow open the chat or the customer. The shared ORDERS record
 * carries id 55 and user c9, so those are the values the request and intent checks expect. Tests
 * that reach the chat screen grant its storage, camera and microphone permissions first.
 */
package com.example.yunjj.app_business.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.yunjj.business.ui.ChatActivity;
import com.solvitor.commonlib.util.permission.Permission;

import org.junit.Test;

/**
 * The grab-order screen (抢单获客): the orders to grab and the grabbed ones.
 */
public class PurchaseOrderJobsTest extends ActivityJobTest {

    /** A consult order of a project (findRoomType 2, consultType 1) of the customer c9. */
    private static final String ORDERS = "{\"current\":1,\"pages\":1,\"total\":1,\"records\":[{\"id\":55,\"findRoomType\":2,"
            + "\"consultType\":1,\"userId\":\"c9\",\"nickName\":\"李先生\",\"cityName\":\"中山市\",\"areaName\":\"石岐区\","
            + "\"grabOrderTime\":\"2026-12-01 10:00:00\",\"consultProjectVO\":{\"projectName\":\"海景花园\"}}]}";

    /**
     * Tapping 立马抢 must send the seize request for order 55 before the chat is started.
     */
    @Test
    public void grabbingAnOrderSeizesItAndOpensTheChat() throws Exception {
        serve("app/getPurchaseOrderList", ORDERS);
        serve("app/queryGrabOrdersCount", "{\"popoverSecond\":10}");
        serve("app/seizeOrder", "true");
        // the chat screen asks for these before it opens
        shadowOf(app).grantPermissions(Permission.EXTERNAL_STORAGE.permissions);
        shadowOf(app).grantPermissions(Permission.CAMERA.permissions);
        shadowOf(app).grantPermissions(Permission.MICROPHONE.permissions);
        login();
        Activity activity = open(PurchaseOrderActivity.class, intent(PurchaseOrderActivity.class));
        tapText(activity.getWindow().getDecorView(), "立马抢");
        // contains only checks that 55 appears somewhere in the body, not which field holds it.
        assertTrue(request("app/seizeOrder").body.contains("55"));
        Intent chat = nextStarted(activity);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat is keyed by the order's userId c9, not by its order id.
        assertEquals("c9", chat.getStringExtra(ChatActivity.KEY_USER_ID));
    }

    @Test
    public void aGrabbedOrderIsContactedAndShowsItsCustomer() throws Exception {
        // The open-orders tab is served empty, which keeps its rows from supplying another 联系 or
        // 看房套数 text to tapText.
        serve("app/getPurchaseOrderList", "{\"current\":1,\"pages\":1,\"total\":0,\"records\":[]}");
        serve("app/getHavePurchaseOrderList", ORDERS);
        shadowOf(app).grantPermissions(Permission.EXTERNAL_STORAGE.permissions);
        shadowOf(app).grantPermissions(Permission.CAMERA.permissions);
        shadowOf(app).grantPermissions(Permission.MICROPHONE.permissions);
        login();
        Activity activity = open(PurchaseOrderActivity.class, intent(PurchaseOrderActivity.class));
        tapText(activity.getWindow().getDecorView(), "已抢单");
        // the pager slides to the grabbed orders; the host draws no frames, so its scroll is run here as they would
        ViewPager pager = (ViewPager) view(activity, "viewPager");
        // The pager has slid one page once scrollX equals its width; until retries the lambda, and
        // each try advances the scroll with computeScroll.
        assertTrue(until(() -> { pager.computeScroll(); return pager.getScrollX() == pager.getWidth(); }));
        tapText(activity.getWindow().getDecorView(), "联系");
        Intent chat = nextStarted(activity);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("c9", chat.getStringExtra(ChatActivity.KEY_USER_ID));
        tapText(activity.getWindow().getDecorView(), "看房套数");
        assertEquals(CustomerInfoActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    /** Each look of a grabbed order (a room to find, a city, a consult) says 详情 on its arrow, which opens its customer. */
    @Test
    public void aGrabbedOrdersArrowSaysDetail() throws Exception {
        serve("app/getPurchaseOrderList", "{\"current\":1,\"pages\":1,\"total\":0,\"records\":[]}");
        // replace puts two rows before the consult order: 53/c7 with findRoomType 1, and 54/c8
        // with intentionType 2. Positions 0, 1 and 2 then hold c7, c8 and c9.
        serve("app/getHavePurchaseOrderList", ORDERS.replace("[{", "[{\"id\":53,\"findRoomType\":1,\"userId\":\"c7\",\"nickName\":\"赵一\"},"
                + "{\"id\":54,\"findRoomType\":1,\"intentionType\":2,\"userId\":\"c8\"},{"));
        login();
        Activity activity = open(PurchaseOrderActivity.class, intent(PurchaseOrderActivity.class));
        tapText(activity.getWindow().getDecorView(), "已抢单");
        ViewPager pager = (ViewPager) view(activity, "viewPager");
        assertTrue(until(() -> { pager.computeScroll(); return pager.getScrollX() == pager.getWidth(); }));
        assertTrue(until(() -> find(activity.getWindow().getDecorView(), "赵一", true) != null));
        // The parent of the row that holds 赵一 is taken as the grabbed-orders list.
        RecyclerView list = (RecyclerView) row(find(activity.getWindow().getDecorView(), "赵一", true)).getParent();
        for (int i = 0; i < 3; i++) {
            int at = i;
            // Rows off screen may not be bound yet, so each position is scrolled to and its holder
            // awaited before it is read.
            list.scrollToPosition(at);
            assertTrue(until(() -> list.findViewHolderForAdapterPosition(at) != null));
            tap(find(list.findViewHolderForAdapterPosition(at).itemView, "详情", true));
            // Worked through: position 0 expects c7, 1 expects c8 and 2 expects c9, matching the
            // order of the records after the replace.
            assertEquals("c" + (7 + at), nextStarted(activity).getStringExtra("key_user_id"));
        }
    }
}
