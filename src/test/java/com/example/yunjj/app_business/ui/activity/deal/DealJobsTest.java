package com.example.yunjj.app_business.ui.activity.deal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.sh_deal.DealAreaTest;

import org.junit.Test;

import stubserver.StubServer;

/**
 * New-house reports, trades and commission tickets (ui/activity/deal).
 */
public class DealJobsTest extends DealAreaTest {

    private static final String REPORT = "{\"reportId\":31,\"projectId\":8,\"projectName\":\"Lake Garden\",\"status\":1,"
            + "\"statusDesc\":\"待界定\",\"customName\":\"Zhang San\",\"customPhone\":\"13800000001\"}";

    /** the report list shows the agent's reports; 催办 on a row urges that report. */
    @Test
    public void reportListShowsReportsAndUrges() throws Exception {
        serve("agent/agentReportV2Page", "{\"records\":[" + REPORT + "],\"current\":1,\"pages\":1,\"total\":1}");
        serve("agent/agentReportV2Urge", "true");
        login();
        Activity activity = open(ReportAndVisitActivity.class, intent(ReportAndVisitActivity.class).putExtra("tabIndex", 0));
        see(activity, "Zhang San");
        // the row heads with its project and its status
        beside((View) find(activity.getWindow().getDecorView(), "Lake Garden", true).getParent(), "Lake Garden", "待界定");
        assertTrue(request("agent/agentReportV2Page").body.contains("\"pageNumber\":1"));
        tap(activity, "催办");
        assertTrue(request("agent/agentReportV2Urge").body.contains("\"id\":31"));
        toasted("催办成功!");
    }

    /** the search screen asks for a keyword, then sends it. */
    @Test
    public void reportSearchSendsTheKeyword() throws Exception {
        serve("agent/agentReportV2Page", "{\"records\":[" + REPORT + "],\"current\":1,\"pages\":1,\"total\":1}");
        login();
        Activity activity = open(ReportFilterOrSearchActivity.class,
                intent(ReportFilterOrSearchActivity.class).putExtra("key_type", "search"));
        // no 筛选 shows while its control is hidden (none over the back arrow)
        assertFalse(find(activity.getWindow().getDecorView(), "筛选", true).getGlobalVisibleRect(new android.graphics.Rect()));
        click(activity, R.id.tvSearchIcon);
        toasted("请输入搜索内容");
        ((EditText) activity.findViewById(R.id.etSearch)).setText("Zhang");
        click(activity, R.id.tvSearchIcon);
        see(activity, "Zhang San");
        assertTrue(request("agent/agentReportV2Page").body.contains("\"keyword\":\"Zhang\""));
        // in filter mode 筛选 stands centred on its control
        Activity filter = open(ReportFilterOrSearchActivity.class, intent(ReportFilterOrSearchActivity.class).putExtra("key_type", "filter"));
        assertTrue(centredOn(find(filter.getWindow().getDecorView(), "筛选", true), filter.findViewById(R.id.ivFilter)));
    }

    /** a report time taken off the filter again no longer limits the list. */
    @Test
    public void reportFilterDropsATimeTakenOff() throws Exception {
        serve("agent/agentReportV2Page", "{\"records\":[" + REPORT + "],\"current\":1,\"pages\":1,\"total\":1}");
        login();
        Activity activity = open(ReportFilterOrSearchActivity.class, intent(ReportFilterOrSearchActivity.class).putExtra("key_type", "filter"));
        View popup = shadowOf(app).getLatestPopupWindow().getContentView();
        tap(popup, "今日");
        tap(popup, "确定");
        assertTrue(waitFor(() -> lastReportPage().contains("startDate")));
        int sent = StubServer.requests().size();
        click(activity, R.id.ivFilter);
        popup = shadowOf(app).getLatestPopupWindow().getContentView();
        tap(popup, "今日");
        tap(popup, "确定");
        assertTrue(waitFor(() -> StubServer.requests().size() > sent));
        assertFalse(lastReportPage(), lastReportPage().contains("startDate"));
    }

    private static String lastReportPage() {
        String body = "";
        for (StubServer.Request request : StubServer.requests()) {
            if (request.path.endsWith("agent/agentReportV2Page")) {
                body = request.body;
            }
        }
        return body;
    }

    /** a report shows; its action follows its status (催办 for 待界定). */
    @Test
    public void reportDetailShowsAndUrges() throws Exception {
        serve("agent/agentReportV2Details", REPORT.replace("}", ",\"platformName\":\"North Platform\",\"agentName\":\"Li Si\",\"customerId\":5}"));
        serve("agent/agentReportV2Urge", "false");
        login();
        Activity activity = open(ReportAndVisitDetailActivity.class, intent(ReportAndVisitDetailActivity.class).putExtra("id", 31));
        see(activity, "North Platform");
        see(activity, "Zhang San");
        labelsBefore(activity.getWindow().getDecorView(), "经纪人", "Li Si");
        beside(activity.getWindow().getDecorView(), "客户姓名：", "Zhang San");
        assertTrue(request("agent/agentReportV2Details").body.contains("\"id\":31"));
        click(activity, R.id.tvUrge);
        assertTrue(request("agent/agentReportV2Urge").body.contains("\"id\":31"));
        toasted("催办失败!");
        // the customer's row says 详情 on its arrow, and a touch on the word opens the customer
        advance(600);
        touch(find(activity.getWindow().getDecorView(), "详情", true));
        assertEquals(5, nextStarted(activity).getIntExtra("key_customer_id", 0));
    }

    /** no resident agent to contact, and a status that offers a viewing. */
    @Test
    public void reportDetailContactAndViewing() throws Exception {
        serve("agent/agentReportV2Details", REPORT.replace("\"status\":1", "\"status\":2").replace("}", ",\"recordDtos\":"
                + "[{\"statusName\":\"报备成功\",\"operatorTime\":\"2026-12-01 10:00\",\"operatorUser\":\"Wang\"}]}"));
        serve("agent/agentReportV2StandList", "[]");
        serve("agent/applyAgentReportTakeLook", "1");
        login();
        Activity activity = open(ReportAndVisitDetailActivity.class, intent(ReportAndVisitDetailActivity.class).putExtra("id", 31));
        see(activity, "发起带看");
        // the actions stand in one bar
        beside(activity.getWindow().getDecorView(), "拨打电话", "发起带看");
        // the log entry names its step, then who took it and when
        RecyclerView log = activity.findViewById(R.id.recyclerView);
        log.scrollToPosition(log.getAdapter().getItemCount() - 1);
        see(activity, "报备成功");
        assertTrue(readsBefore(find(log, "报备成功", true), find(log, "2026-12-01 10:00", true)));
        tap(activity, "拨打电话");
        assertTrue(request("agent/agentReportV2StandList").body.contains("\"id\":8"));
        toasted("暂无法联系到驻场，请尽快与平台联系。");
        tap(activity, "发起带看");
        assertTrue(request("agent/applyAgentReportTakeLook").body.contains("\"id\":31"));
        toasted("操作成功！");
    }

    /** the trade list shows the department's trades; a row opens its detail. */
    @Test
    public void tradeListShowsTradesAndOpensOne() throws Exception {
        serve("agent/getTradePage", "{\"records\":[{\"tradeId\":5,\"projectName\":\"Lake Garden\",\"roomNo\":\"3-201\","
                + "\"statusDesc\":\"已认购\",\"purchaseCode\":\"cj001\"}],\"current\":1,\"pages\":1,\"total\":1}");
        login();
        Activity activity = open(TradePageListActivity.class, intent(TradePageListActivity.class));
        see(activity, "3-201");
        // the row heads with its project and status, its room under them
        beside(activity.getWindow().getDecorView(), "Lake Garden", "已认购");
        // out of commission mode a row shows no commission block
        assertFalse(activity.findViewById(R.id.tvPayableCommission).isShown());
        assertTrue(request("agent/getTradePage").body.contains("\"deptId\":7"));
        tap(activity, "3-201");
        Intent next = nextStarted(activity);
        assertEquals(TradeDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(5, next.getIntExtra("KEY_INT_tradeId", 0));
    }

    /** in commission mode a row opens the trade with its commission. */
    @Test
    public void tradeListInCommissionModeOpensTheCommissionDetail() throws Exception {
        serve("agent/getTradePage", "{\"records\":[{\"tradeId\":5,\"projectName\":\"Lake Garden\",\"roomNo\":\"3-201\","
                + "\"purchaseCode\":\"cj001\"}],\"current\":1,\"pages\":1,\"total\":1}");
        login();
        Activity activity = open(TradePageListActivity.class, intent(TradePageListActivity.class)
                .putExtra("key_item_is_commission_mode", true));
        tap(activity, "3-201");
        assertEquals(TradeDetailWithCommissionActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    /** a trade order shows its header and asks for its id; the arrow after its report date opens the report. */
    @Test
    public void tradeDetailShowsTheOrder() throws Exception {
        serve("agent/getTradeDetails", "{\"orderDto\":{\"tradeId\":5,\"purchaseCode\":\"cj001\",\"projectName\":\"Lake Garden\","
                + "\"roomNo\":\"3-201\",\"statusDesc\":\"已认购\",\"roomArea\":\"89.50\",\"paymentMethod\":2,\"purchaseDate\":\"2023-05-01\","
                + "\"settlePrice\":950000,\"voucherPay\":5000,\"receiveGroupbuy\":20000,\"reportId\":31,\"reportTime\":\"2023-04-20 10:00:00\"}}");
        login();
        Activity activity = open(TradeDetailsActivity.class, intent(TradeDetailsActivity.class).putExtra("KEY_INT_tradeId", 5));
        see(activity, "CJ001");
        see(activity, "89.5㎡ | 按揭付款");
        // the price columns stand apart, each title over its own amount
        View settle = find(activity.getWindow().getDecorView(), "计佣成交价", false);
        View voucher = find(activity.getWindow().getDecorView(), "客户补贴券", false);
        int[] a = new int[2];
        int[] b = new int[2];
        settle.getLocationOnScreen(a);
        voucher.getLocationOnScreen(b);
        assertTrue(b[0] - a[0] - settle.getWidth() > settle.getWidth() / 4);
        assertTrue(request("agent/getTradeDetails").body.contains("5"));
        assertEquals("t1", request("agent/getTradeDetails").header("token"));
        // the arrow after 报备日期 opens the report
        TextView report = (TextView) find(activity.getWindow().getDecorView(), "报备日期", false);
        advance(600);
        touch(report, report.getText().toString().indexOf("<img>"));
        Intent next = nextStarted(activity);
        assertEquals(ReportAndVisitDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(31, next.getIntExtra("id", 0));
    }

    /** A trade that has reached only its first stage shows that one stage. */
    @Test
    public void tradeDetailShowsASingleStage() throws Exception {
        serve("agent/getTradeDetails", "{\"orderDto\":{\"tradeId\":5,\"purchaseCode\":\"cj001\",\"projectName\":\"Lake Garden\"},"
                + "\"stageFlowDtos\":[{\"currentStatus\":1,\"stageDesc\":\"认购\"}]}");
        login();
        Activity activity = open(TradeDetailsActivity.class, intent(TradeDetailsActivity.class).putExtra("KEY_INT_tradeId", 5));
        see(activity, "CJ001");
        see(activity, "认购");
    }

    /** the commission trade shows its rows and leads to the trade detail; a missing id closes it. */
    @Test
    public void tradeWithCommissionShowsAndLeadsToTheTrade() throws Exception {
        serve("agent/getTradeDetailsWithCommission", "{\"purchaseCode\":\"cj002\",\"projectName\":\"Lake Garden\","
                + "\"customName\":\"Zhang San\",\"departmentName\":\"East Store\",\"purchasePayCommissionDetailDto\":{\"commissionDetail\":"
                + "{\"payableCommission\":20000,\"payedCommission\":8000,\"unpayedCommission\":12000}}}");
        login();
        Activity activity = open(TradeDetailWithCommissionActivity.class,
                intent(TradeDetailWithCommissionActivity.class).putExtra("KEY_INT_tradeId", 6));
        see(activity, "经纪门店：East Store");
        see(activity, "客户姓名：Zhang San");
        beside(activity.getWindow().getDecorView(), "应结佣金", "20,000");
        beside(activity.getWindow().getDecorView(), "已结佣", "8,000");
        beside(activity.getWindow().getDecorView(), "未结佣", "12,000");
        tap(activity, "查看交易详情");
        Intent next = nextStarted(activity);
        assertEquals(TradeDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(6, next.getIntExtra("KEY_INT_tradeId", 0));

        Activity none = open(TradeDetailWithCommissionActivity.class, intent(TradeDetailWithCommissionActivity.class));
        toasted("成交单失效");
        assertTrue(none.isFinishing());
    }

    /** the ticket list shows the status tabs in a row and the tickets; a ticket opens its detail; a tab touched is underlined. */
    @Test
    public void commissionTicketsShowAndOpen() throws Exception {
        serve("agent/agentCommPayTicketStatusCount", "{\"total\":3,\"inCommissionCount\":1,\"inBillCount\":2,"
                + "\"inPaymentCount\":0,\"settledCommissionCount\":0,\"abortedCount\":0}");
        serve("agent/agentCommPayTicketPage", "{\"records\":[{\"ticketId\":12,\"projectName\":\"Lake Garden\","
                + "\"departmentName\":\"East Store\",\"totalCommission\":1234.5,\"statusDec\":\"对佣中\"}],\"current\":1,\"total\":1}");
        login();
        Activity activity = open(KnotCommissionListActivity.class, intent(KnotCommissionListActivity.class));
        see(activity, "全部(3)");
        see(activity, "待开票(2)");
        // the tabs stand side by side in one row, and the pages start right under it
        RecyclerView tabs = activity.findViewById(R.id.tagLayout);
        assertTrue(tabs.getChildCount() > 2 && inOneRow(tabs));
        int tallest = 0;
        for (int i = 0; i < tabs.getChildCount(); i++) tallest = Math.max(tallest, tabs.getChildAt(i).getHeight());
        int[] at = new int[2], pages = new int[2];
        tabs.getChildAt(0).getLocationOnScreen(at);
        activity.findViewById(R.id.viewPager).getLocationOnScreen(pages);
        assertEquals(at[1] + tallest, pages[1]);
        see(activity, "本次结佣:  1,234.50");
        // every status page lists the same served ticket; the finger lands on the page that shows
        View page = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("f0").requireView();
        assertTrue(until(() -> find(page, "East Store", false) != null));
        // a ticket heads with its project and status
        beside(page, "Lake Garden", "对佣中");
        tap(page, "East Store");
        Intent next = nextStarted(activity);
        assertEquals(KcDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(12, next.getIntExtra("KEY_ID", 0));
        // the chosen tab's underline shows under its words, in a colour the tab beside lacks there; a touch moves it
        View screen = activity.getWindow().getDecorView();
        for (String chosen : new String[]{"全部(3)", "待开票(2)"}) {
            if (!chosen.startsWith("全部")) {
                touch(find(tabs, chosen, true));
                advance(500);
            }
            for (int i = 0; i < tabs.getChildCount(); i++) {
                View tab = tabs.getChildAt(i), line = tab.findViewById(R.id.vBottomLine);
                TextView words = tab.findViewById(R.id.tvTitle);
                assertEquals(chosen + " is chosen; the underline of " + words.getText(), chosen.contentEquals(words.getText()), line.isShown());
                if (line.isShown()) {
                    assertTrue(line.getHeight() > 0 && readsBefore(words, line));
                    line.getLocationOnScreen(at);
                    float y = (at[1] + line.getHeight() / 2f) / screen.getHeight();
                    View other = tabs.getChildAt(i == 0 ? 1 : i - 1);
                    int lineColour = drawnColour(screen, (at[0] + line.getWidth() / 2f) / screen.getWidth(), y);
                    other.getLocationOnScreen(at);
                    assertNotEquals(drawnColour(screen, (at[0] + other.getWidth() / 2f) / screen.getWidth(), y), lineColour);
                }
            }
        }
    }

    /** a ticket shows its amounts and orders; an order opens its data; no pdf toasts. */
    @Test
    public void commissionTicketShowsItsOrders() throws Exception {
        serve("agent/agentCommPayTicketDetail", "{\"payCommTicketDto\":{\"payCode\":\"JY9\",\"projectName\":\"Lake Garden\","
                + "\"totalCommission\":2000,\"invoiceType\":1,\"status\":4},\"orderDtos\":[{\"orderId\":41,\"customerName\":\"Zhang San\","
                + "\"roomNo\":\"3-201\",\"currentShouldPayableCommission\":800}]}");
        login();
        Activity activity = open(KcDetailActivity.class, intent(KcDetailActivity.class).putExtra("KEY_ID", 12));
        see(activity, "2,000.00");
        see(activity, "专票");
        // each order's customer stands under the column title 客户
        assertTrue(readsBefore(activity.findViewById(R.id.tvTabTitle), find(activity.getWindow().getDecorView(), "Zhang San", true)));
        assertTrue(request("agent/agentCommPayTicketDetail").body.contains("\"id\":12"));
        tap(activity, "Zhang San");
        String body = request("agent/agentCommPayTicketOrder").body;
        assertTrue(body, body.contains("\"orderId\":41") && body.contains("\"ticketId\":12"));
        tap(activity, "查看单据");
        toasted("pdf路径异常");
    }
}
