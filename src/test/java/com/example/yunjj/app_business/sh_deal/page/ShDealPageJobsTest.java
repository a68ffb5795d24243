/*
 * Drives each second-hand deal list and search screen against stubbed endpoints. Every test stubs
 * a response, logs in and opens the screen with an intent. It then checks the rendered row text,
 * the body of the request the screen sent, and the intent a row tap starts. page wraps one JSON
 * row in the paging envelope the lists read, and search types into the screen's edit field and
 * fires the keyboard's search action. The emptied-search test loops over six search screens with a
 * two-page response, so a load-more request can be watched after an empty search.
 */
package com.example.yunjj.app_business.sh_deal.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.sh_deal.DealAreaTest;
import com.example.yunjj.app_business.sh_deal.ShDealCollectionAndPayAuditActivity;
import com.example.yunjj.app_business.sh_deal.card.ShDealLongDetailActivity;
import com.example.yunjj.app_business.sh_deal.detail.ShDealAchievementActivity;
import com.example.yunjj.app_business.sh_deal.detail.ShDealDetailActivity;
import com.example.yunjj.app_business.sh_deal.detail.ShDealSplitBillAuditDetailActivity;
import com.example.yunjj.app_business.sh_deal.detail.ShDealSplitBillSummaryDetailActivity;
import com.example.yunjj.app_business.sh_deal.entering.ShDealEnteringActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import stubserver.StubServer;

/**
 * Second-hand deal lists and their searches (sh_deal/page).
 */
public class ShDealPageJobsTest extends DealAreaTest {

    /**
     * Puts one record into an envelope that claims one page and a total of one, so the list has no
     * further page to fetch. row must be a single JSON object or empty; an empty row still gives a
     * valid, empty records array.
     */
    private static String page(String row) {
        return "{\"records\":[" + row + "],\"current\":1,\"pages\":1,\"total\":1}";
    }

    /**
     * Finds the EditText under the window's decor view, sets the text and fires IME_ACTION_SEARCH
     * the way the keyboard's search key would. advance(50) then moves the clock so the screen can
     * handle the action before the caller checks results. A blank or empty text drives the
     * screen's empty-input toast.
     */
    private static void search(Activity activity, String text) {
        EditText input = editText(activity.getWindow().getDecorView());
        input.setText(text);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        advance(50);
    }

    /** The deal list shows the agent's deals; a row opens the deal, 录入 opens the entering form. */
    @Test
    public void dealListShowsDealsAndOpensThem() throws Exception {
        // The row carries the fields the card renders. purchasePrice 1500000 must come out with
        // grouping separators as 1,500,000, and showStatusDesc is the status text expected beside
        // the deal name.
        serve("agent/shDeal/list", page("{\"shOrderId\":21,\"orderName\":\"Pine Court 2-301\",\"ownerName\":\"Wang\","
                + "\"customerName\":\"Zhao\",\"purchasePrice\":1500000,\"clinchUserName\":\"Li Si\",\"showStatusDesc\":\"待签约\"}"));
        login();
        Activity activity = open(ShDealListActivity.class, intent(ShDealListActivity.class));
        see(activity, "成交价格：1,500,000");
        // each row starts with its deal and status, not with the row above's facts
        beside(activity.getWindow().getDecorView(), "Pine Court 2-301", "待签约");
        // The first load after opening must ask for page 1.
        assertTrue(request("agent/shDeal/list").body.contains("\"pageNumber\":1"));
        // Tapping the deal name must start the detail screen. The row's shOrderId, 21, must arrive
        // as an int extra; the default of 0 in getIntExtra makes a missing extra fail the check.
        tap(activity, "Pine Court 2-301");
        Intent next = nextStarted(activity);
        assertEquals(ShDealDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(21, next.getIntExtra("shOrderId", 0));
        tap(activity, "录入");
        assertEquals(ShDealEnteringActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        // 筛选 opens the filter panel with its section titles
        touch(find(activity.getWindow().getDecorView(), "筛选", true));
        // The check walks every root view attached through WindowManagerGlobal, reading its mViews
        // list by reflection. It does not look only in the activity's decor view, so the panel is
        // found even when it sits in its own window.
        List<View> windows = ReflectionHelpers.getField(ReflectionHelpers.callStaticMethod(
                Class.forName("android.view.WindowManagerGlobal"), "getInstance"), "mViews");
        // until retries because the panel may attach after the touch. Both section titles must be
        // found within the same root view.
        assertTrue(until(() -> windows.stream().anyMatch(w -> texts(w).contains("交易阶段") && texts(w).contains("我的角色"))));
    }

    /** The deal search asks for a keyword, then sends it. */
    @Test
    public void dealSearchSendsTheKeyword() throws Exception {
        serve("agent/shDeal/list", page("{\"shOrderId\":21,\"orderName\":\"Pine Court 2-301\"}"));
        login();
        Activity activity = open(ShDealSearchActivity.class, intent(ShDealSearchActivity.class));
        // A single space must count as empty and be rejected with the empty-input toast before a
        // real keyword is tried.
        search(activity, " ");
        toasted("请输入搜索内容");
        search(activity, "Pine");
        see(activity, "Pine Court 2-301");
        // The keyword must reach the list endpoint exactly as typed, under keyWord.
        assertTrue(request("agent/shDeal/list").body.contains("\"keyWord\":\"Pine\""));
    }

    /** The payment audits awaiting me show; a row opens its audit. */
    @Test
    public void paymentAuditListShowsAndOpens() throws Exception {
        // The test expects status 1 to render as 待审核 beside the pay code. It also expects the
        // amount 20000 to show with a separator and unit as 20,000元.
        serve("agent/shDeal/paymentAuditList", page("{\"paymentId\":51,\"payCode\":\"SK0051\",\"type\":1,\"status\":1,"
                + "\"subjectName\":\"定金\",\"amount\":20000}"));
        login();
        // key_type 1 opens the variant that loads paymentAuditList. The search tests below pass
        // key_type 2 and stub the my-submit endpoints instead.
        Activity activity = open(ShDealPaymentAuditListActivity.class, intent(ShDealPaymentAuditListActivity.class).putExtra("key_type", 1));
        see(activity, "SK0051");
        see(activity, "金额：20,000元");
        beside(activity.getWindow().getDecorView(), "SK0051", "待审核");
        tap(activity, "SK0051");
        Intent next = nextStarted(activity);
        assertEquals(ShDealCollectionAndPayAuditActivity.class.getName(), next.getComponent().getClassName());
        // The audit screen must receive the row's paymentId, 51, under key_id.
        assertEquals(51, next.getIntExtra("key_id", 0));
    }

    /** My submitted payments are searched by keyword. */
    @Test
    public void paymentAuditSearchSendsTheKeyword() throws Exception {
        serve("agent/shDeal/paymentMySubmitList", page("{\"paymentId\":51,\"payCode\":\"SK0051\"}"));
        login();
        Activity activity = open(ShDealPaymentAuditSearchActivity.class, intent(ShDealPaymentAuditSearchActivity.class).putExtra("key_type", 2));
        search(activity, "SK00");
        see(activity, "SK0051");
        assertTrue(request("agent/shDeal/paymentMySubmitList").body.contains("\"keyWord\":\"SK00\""));
    }

    /** The deal audits awaiting me show; a closing audit opens the closing detail. */
    @Test
    public void dealAuditListShowsAndOpens() throws Exception {
        // The row's stage is 4000; the test expects this stage to open the long detail screen in
        // page_mode 3.
        serve("agent/shDeal/auditList", page("{\"shOrderId\":22,\"stage\":4000,\"orderName\":\"Pine Court 5-101\","
                + "\"auditTypeDesc\":\"结盘审核\"}"));
        login();
        Activity activity = open(ShDealAuditListActivity.class, intent(ShDealAuditListActivity.class).putExtra("key_type", 1));
        see(activity, "结盘审核");
        View root = activity.getWindow().getDecorView();
        // readsBefore requires the deal name to come before the audit type in reading order on the
        // card.
        assertTrue(readsBefore(find(root, "Pine Court 5-101", true), find(root, "结盘审核", true)));
        tap(activity, "Pine Court 5-101");
        Intent next = nextStarted(activity);
        assertEquals(ShDealLongDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(22, next.getIntExtra("shOrderId", 0));
        // page_mode must be 3 for this stage-4000 row; the default of 0 makes a missing extra fail
        // the check.
        assertEquals(3, next.getIntExtra("page_mode", 0));
    }

    /** My submitted deal audits are searched by keyword. */
    @Test
    public void dealAuditSearchSendsTheKeyword() throws Exception {
        serve("agent/shDeal/mySubmitList", page("{\"shOrderId\":22,\"orderName\":\"Pine Court 5-101\"}"));
        login();
        Activity activity = open(ShDealAuditSearchActivity.class, intent(ShDealAuditSearchActivity.class).putExtra("key_type", 2));
        search(activity, "Pine");
        see(activity, "Pine Court 5-101");
        assertTrue(request("agent/shDeal/mySubmitList").body.contains("\"keyWord\":\"Pine\""));
    }

    /** The split bills awaiting me show; a row opens the bill's audit. */
    @Test
    public void splitBillAuditListShowsAndOpens() throws Exception {
        // deptName must show after the 分账对象 label. status 1 is again expected to read 待审核 beside
        // the bill code.
        serve("agent/shDeal/splitBillAuditList", page("{\"billId\":61,\"code\":\"FZ0061\",\"status\":1,\"deptName\":\"East Store\","
                + "\"amount\":3000}"));
        login();
        Activity activity = open(ShDealSplitBillAuditListActivity.class, intent(ShDealSplitBillAuditListActivity.class).putExtra("key_type", 1));
        see(activity, "分账对象：East Store");
        beside(activity.getWindow().getDecorView(), "FZ0061", "待审核");
        tap(activity, "FZ0061");
        Intent next = nextStarted(activity);
        assertEquals(ShDealSplitBillAuditDetailActivity.class.getName(), next.getComponent().getClassName());
        // The bill's audit must receive billId 61 under key_bill_id.
        assertEquals(61, next.getIntExtra("key_bill_id", 0));
    }

    /** My submitted split bills are searched by keyword. */
    @Test
    public void splitBillAuditSearchSendsTheKeyword() throws Exception {
        serve("agent/shDeal/splitBillMySubmitList", page("{\"billId\":61,\"code\":\"FZ0061\"}"));
        login();
        Activity activity = open(ShDealSplitBillAuditSearchActivity.class,
                intent(ShDealSplitBillAuditSearchActivity.class).putExtra("key_type", 2));
        search(activity, "FZ");
        see(activity, "FZ0061");
        assertTrue(request("agent/shDeal/splitBillMySubmitList").body.contains("\"keyWord\":\"FZ\""));
    }

    /** The split-bill summaries show their amounts; a row opens the deal's summary for the department. */
    @Test
    public void splitBillSummaryListShowsAndOpens() throws Exception {
        // waitAmount 5000 must show as 5,000 after its label. 二手交易 is not in the row data, so it
        // is a fixed tag expected beside the deal name.
        serve("agent/shDeal/listOfSplitBillSummary", page("{\"shOrderId\":23,\"deptId\":9,\"orderName\":\"Pine Court 1-1\","
                + "\"deptName\":\"East Store\",\"waitAmount\":5000}"));
        login();
        Activity activity = open(ShDealSplitBillSummaryListActivity.class, intent(ShDealSplitBillSummaryListActivity.class));
        see(activity, "待分账金额：5,000");
        beside(activity.getWindow().getDecorView(), "Pine Court 1-1", "二手交易");
        tap(activity, "Pine Court 1-1");
        Intent next = nextStarted(activity);
        assertEquals(ShDealSplitBillSummaryDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(23, next.getIntExtra("key_sh_deal_id", 0));
        // Both ids come from the tapped row: shOrderId 23 as key_sh_deal_id and deptId 9 as
        // key_dept_id.
        assertEquals(9, next.getIntExtra("key_dept_id", 0));
    }

    /** The summary search, opened with a key, searches it at once. */
    @Test
    public void splitBillSummarySearchSendsTheKey() throws Exception {
        serve("agent/shDeal/listOfSplitBillSummary", page("{\"shOrderId\":23,\"deptId\":9,\"orderName\":\"Pine Court 1-1\"}"));
        login();
        // No search is typed here. The key passed in key_search_key must start the first request
        // by itself and be sent as its keyWord.
        Activity activity = open(ShDealSplitBillSummarySearchActivity.class,
                intent(ShDealSplitBillSummarySearchActivity.class).putExtra("key_search_key", "EJ0023"));
        see(activity, "Pine Court 1-1");
        assertTrue(request("agent/shDeal/listOfSplitBillSummary").body.contains("\"keyWord\":\"EJ0023\""));
    }

    /** An emptied deal search sends nothing and leaves the shown results' keyword for their next page. */
    @Test
    public void dealSearchesEmptySearchKeepsTheKeyword() throws Exception {
        // Each entry holds the screen class, its endpoint path, one JSON row, and a text that row
        // shows once loaded.
        Object[][] screens = {
                {ShDealSplitBillSummarySearchActivity.class, "agent/shDeal/listOfSplitBillSummary", "{\"shOrderId\":23,\"deptId\":9,\"orderName\":\"Pine Court 1-1\"}", "Pine Court 1-1"},
                {ShDealSearchActivity.class, "agent/shDeal/list", "{\"shOrderId\":21,\"orderName\":\"Pine Court 2-301\"}", "Pine Court 2-301"},
                {ShDealAuditSearchActivity.class, "agent/shDeal/mySubmitList", "{\"shOrderId\":22,\"orderName\":\"Pine Court 5-101\"}", "Pine Court 5-101"},
                {ShDealPaymentAuditSearchActivity.class, "agent/shDeal/paymentMySubmitList", "{\"paymentId\":51,\"payCode\":\"SK0051\"}", "SK0051"},
                {ShDealSplitBillAuditSearchActivity.class, "agent/shDeal/splitBillMySubmitList", "{\"billId\":61,\"code\":\"FZ0061\"}", "FZ0061"},
                {ShDealAchievementContrastSearchActivity.class, "agent/shDeal/signList", "{\"shOrderId\":24,\"orderName\":\"Pine Court 9-9\"}", "Pine Court 9-9"}};
        login();
        for (Object[] screen : screens) {
            @SuppressWarnings("unchecked") Class<? extends Activity> type = (Class<? extends Activity>) screen[0];
            // Unlike page, this envelope claims two pages and a total of two, so a next page
            // remains for autoLoadMore to request.
            serve((String) screen[1], "{\"records\":[" + screen[2] + "],\"current\":1,\"pages\":2,\"total\":2}");
            // Every screen gets key_type 2, so those that choose their list by it load the
            // my-submit variant stubbed above.
            Activity activity = open(type, intent(type).putExtra("key_type", 2));
            search(activity, "Pine");
            see(activity, (String) screen[3]);
            // After the empty search only the toast is expected. The load-more below shows whether
            // the earlier keyword is still held.
            search(activity, "");
            toasted("请输入搜索内容");
            // Taking the count before the load-more makes asked the index of the first request
            // sent after it.
            int asked = StubServer.requests().size();
            ((SmartRefreshLayout) activity.findViewById(R.id.refreshLayout)).autoLoadMore();
            // The screen's simple name is the failure message, so a failing loop pass names its
            // screen.
            assertTrue(type.getSimpleName(), until(() -> StubServer.requests().size() > asked));
            StubServer.Request next = StubServer.requests().get(asked);
            // The first new request must go to the same endpoint and still carry keyWord Pine. The
            // message adds the body so the wrong keyword is visible.
            assertTrue(type.getSimpleName() + ": " + next.body, next.path.endsWith((String) screen[1]) && next.body.contains("\"keyWord\":\"Pine\""));
        }
    }

    /** The performance list shows deals to countersign; an open one leads to the countersign screen. */
    @Test
    public void achievementListShowsAndOpens() throws Exception {
        // orderDepartmentName and clinchUserName must be joined with a hyphen after the 客源成交人
        // label. statusDesc is expected beside the deal name.
        serve("agent/shDeal/signList", page("{\"shOrderId\":24,\"status\":1,\"orderName\":\"Pine Court 9-9\","
                + "\"statusDesc\":\"未完成会签\",\"orderDepartmentName\":\"East Store\",\"clinchUserName\":\"Li Si\"}"));
        login();
        Activity activity = open(ShDealAchievementContrastListActivity.class, intent(ShDealAchievementContrastListActivity.class));
        see(activity, "客源成交人：East Store-Li Si");
        beside(activity.getWindow().getDecorView(), "Pine Court 9-9", "未完成会签");
        // The list's first request must filter by status 1.
        assertTrue(request("agent/shDeal/signList").body.contains("\"status\":1"));
        tap(activity, "Pine Court 9-9");
        Intent next = nextStarted(activity);
        assertEquals(ShDealAchievementActivity.class.getName(), next.getComponent().getClassName());
        // Tapping the deal must open the countersign screen with shOrderId 24.
        assertEquals(24, next.getIntExtra("shOrderId", 0));
    }

    /** The performance search sends the keyword. */
    @Test
    public void achievementSearchSendsTheKeyword() throws Exception {
        // The row here has status 2, so this check does not depend on the status-1 filter the list
        // screen sends.
        serve("agent/shDeal/signList", page("{\"shOrderId\":24,\"status\":2,\"orderName\":\"Pine Court 9-9\"}"));
        login();
        Activity activity = open(ShDealAchievementContrastSearchActivity.class, intent(ShDealAchievementContrastSearchActivity.class));
        search(activity, "Pine");
        see(activity, "Pine Court 9-9");
        assertTrue(request("agent/shDeal/signList").body.contains("\"keyWord\":\"Pine\""));
    }
}
