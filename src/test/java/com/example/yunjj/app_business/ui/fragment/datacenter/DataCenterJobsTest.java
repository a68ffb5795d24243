/*
 * Exercises the data-center tabs under Robolectric. The share counts, the agent management tabs,
 * and the owner tabs for commission, conversion ranks, follow-ups and customers are each opened
 * through DataCenterActivity.startDefaultTab. Each test stubs the tab's endpoints, then checks the
 * shown figures, layout order and overlap through screen rects, drawn colours, and the request
 * bodies. filterStandsClear climbs from a chart to its nestedScrollView page and requires the
 * chart to cover neither 筛选, the date, nor an optional word, and 筛选 to open a popup. under checks
 * that one view lies below another within its horizontal span.
 */
package com.example.yunjj.app_business.ui.fragment.datacenter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.ScreenJobTest;
import com.example.yunjj.app_business.ui.activity.DataCenterActivity;
import com.example.yunjj.app_business.view.ListSpinner;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class DataCenterJobsTest extends ScreenJobTest {

    /**
     * A two-month chart with one series, reused by several owner endpoints.
     */
    private static final String CHART = "{\"xValue\":[\"1月\",\"2月\"],\"yList\":[{\"itemName\":\"报备\",\"yValue\":[1,2]}]}";

    @Test
    public void shareTabShowsTheCounts() throws Exception {
        // Group type 9 feeds the all-shares section that the next test hides.
        serve("agent/dataCenterGetShareData", "[{\"type\":6,\"name\":\"分享\",\"valueList\":[{\"value\":\"12\",\"valueName\":\"楼盘分享\"}]},"
                + "{\"type\":9,\"name\":\"全部分享\",\"valueList\":[{\"value\":\"30\",\"valueName\":\"全部分享次数\"}]}]");
        login();
        Activity caller = caller();
        DataCenterActivity.startDefaultTab(caller, false, DataCenterActivity.FragmentAttr.share);
        Intent intent = nextStarted(caller);
        Activity activity = open(DataCenterActivity.class, intent);
        assertTrue(appears(activity, "楼盘分享"));
        assertTrue(appears(activity, "全部分享次数"));
        assertTrue(appears(activity, "30"));
        // the title bar: back and the title 数据中心 on one row, and back closes the screen
        Rect back = new Rect();
        Rect title = new Rect();
        activity.findViewById(R.id.ivBack).getGlobalVisibleRect(back);
        find(activity.getWindow().getDecorView(), "数据中心", true).getGlobalVisibleRect(title);
        // Both rects must overlap vertically, with back ending at or before the title's left edge.
        assertTrue(back + " " + title, back.top < title.bottom && title.top < back.bottom && back.right <= title.left);
        touch(activity.findViewById(R.id.ivBack));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shareTabWithoutAllSharesHidesThatSection() throws Exception {
        serve("agent/dataCenterGetShareData", "[{\"type\":6,\"name\":\"分享\",\"valueList\":[{\"value\":\"12\",\"valueName\":\"楼盘分享\"}]}]");
        login();
        Activity caller = caller();
        DataCenterActivity.startDefaultTab(caller, false, DataCenterActivity.FragmentAttr.share);
        Activity activity = open(DataCenterActivity.class, nextStarted(caller));
        assertTrue(appears(activity, "楼盘分享"));
        // Without a type 9 group the all-shares block is not shown.
        assertFalse(activity.findViewById(R.id.bgAllShare).isShown());
    }

    @Test
    public void agentTabsShowConversionHousesAndConsulting() throws Exception {
        // The management tab fills from three endpoints: business, house and consulting.
        serve("agent/dataCenterGetBusinessData", "[{\"type\":1,\"name\":\"客户分布\",\"valueList\":[{\"value\":\"4\",\"valueName\":\"报备客户\"}]},"
                + "{\"type\":2,\"name\":\"业务概览\",\"valueList\":[{\"value\":\"2\",\"valueName\":\"成交套数\"}]}]");
        serve("agent/dataCenterGetHouseData", "[{\"type\":7,\"name\":\"房源概况\",\"valueList\":[{\"value\":\"9\",\"valueName\":\"录入房源\"}]},"
                + "{\"type\":8,\"name\":\"线上统计\",\"valueList\":[{\"value\":\"17\",\"valueName\":\"在线房源\"}]}]");
        serve("agent/dataCenterGetConsultingData", "[{\"type\":3,\"name\":\"在线咨询\",\"valueList\":[{\"value\":\"5\",\"valueName\":\"咨询人数\"},"
                + "{\"value\":\"1\",\"valueName\":\"新增\"},{\"value\":\"1\",\"valueName\":\"未回复\"},{\"value\":\"3\",\"valueName\":\"一分钟内\"}]}]");
        login();
        Activity caller = caller();
        DataCenterActivity.startDefaultTab(caller, false, DataCenterActivity.FragmentAttr.management);
        Activity activity = open(DataCenterActivity.class, nextStarted(caller));
        assertTrue(appears(activity, "报备客户"));
        assertTrue(appears(activity, "成交套数"));
        assertTrue(appears(activity, "录入房源"));
        // each heading of the house tab stands right above its own figures
        assertTrue(appears(activity, "在线房源"));
        // getRootView gives the window root holding the house page, so labels are searched within
        // it.
        View housePage = find(activity.getWindow().getDecorView(), "线上统计", true).getRootView();
        labelsBefore(housePage, "房源概况", "9");
        labelsBefore(housePage, "线上统计", "17");
        assertTrue(appears(activity, "在线咨询"));
        assertTrue(appears(activity, "一分钟内"));
    }

    @Test
    public void ownerTabsShowCommissionRanksAndFollowUps() throws Exception {
        // A single shop with department 7, whose id the commission request must send.
        serve("agent/getShopManage", "{\"current\":1,\"pages\":1,\"total\":1,\"records\":[{\"departmentId\":7,\"departmentName\":\"一店\"}]}");
        serve("agent/dataCenterGetCommissionData", "{\"payableCommission\":300,\"payedCommission\":100,\"unPayedCommission\":200,"
                + "\"checkCommission\":50,\"waitPayCommission\":150,\"chartVO\":" + CHART + "}");
        serve("agent/dataCenterGetOwnerBusinessData", "{\"reportNum\":3,\"trendList\":" + CHART + ",\"reportRank\":[{\"name\":\"王五\",\"deptName\":\"一店\",\"num\":3}]}");
        serve("agent/dataCenterGetHouseFollowData", "{\"statList\":[{\"value\":\"6\",\"valueName\":\"跟进次数\"}],"
                + "\"statAgentList\":[{\"agentId\":\"a1\",\"agentName\":\"赵六\",\"allCount\":6}],\"followChartVO\":" + CHART + "}");
        serve("agent/dataCenterGetHouseFollowChartData", CHART);
        serve("agent/dataCenterGetOwnerCrmData", "{\"customers\":1234,\"platformPer\":\"60%\",\"notPlatformPer\":\"40%\","
                + "\"sourceList\":[{\"sourceStr\":\"门店\",\"num\":2}],\"trendList\":" + CHART + "}");
        login();
        Activity caller = caller();
        DataCenterActivity.startDefaultTab(caller, true, DataCenterActivity.FragmentAttr.commission);
        Activity activity = open(DataCenterActivity.class, nextStarted(caller));
        settle();
        // The label and its figure are shown as one text, "结佣中 50".
        assertTrue(appears(activity, "结佣中 50"));
        // 已结佣金 beside 未结佣金, 结佣中 and 待结佣 under 未结佣金
        View unpaid = activity.findViewById(R.id.tvUnPayedCommission);
        assertTrue(beside(activity.findViewById(R.id.tvPayedCommission), unpaid));
        assertTrue(under(find(activity.getWindow().getDecorView(), "结佣中 50", true), unpaid));
        assertTrue(under(find(activity.getWindow().getDecorView(), "待结佣 150", true), unpaid));
        // The first shop's departmentId goes out as a one-element deptIds list.
        assertTrue(request("agent/dataCenterGetCommissionData").body.contains("\"deptIds\":[7]"));
        assertTrue(appears(activity, "王五"));
        assertTrue(appears(activity, "跟进次数"));
        assertTrue(appears(activity, "赵六"));
        assertTrue(appears(activity, "1234"));
        // the owner picks another of their shops
        touch(activity.findViewById(R.id.listSpinner));
        // Touching the spinner opens its list of shops.
        assertTrue(((ListSpinner) activity.findViewById(R.id.listSpinner)).isShow());
    }

    @Test
    public void commissionWithoutChartStillShowsTheFigures() throws Exception {
        serve("agent/getShopManage", "{\"current\":1,\"pages\":1,\"total\":1,\"records\":[{\"departmentId\":7,\"departmentName\":\"一店\"}]}");
        // There is no chartVO here, and the figures must still show.
        serve("agent/dataCenterGetCommissionData", "{\"payableCommission\":300,\"payedCommission\":100,\"unPayedCommission\":200,"
                + "\"checkCommission\":50,\"waitPayCommission\":150}");
        login();
        Activity caller = caller();
        DataCenterActivity.startDefaultTab(caller, true, DataCenterActivity.FragmentAttr.commission);
        Activity activity = open(DataCenterActivity.class, nextStarted(caller));
        assertTrue(appears(activity, "结佣中 50"));
        assertTrue(appears(activity, "待结佣 150"));
    }

    @Test
    public void followTabFilterStandsClearOfTheTable() throws Exception {
        serve("agent/dataCenterGetHouseFollowData", "{\"statList\":[{\"value\":\"6\",\"valueName\":\"跟进次数\"}],"
                + "\"statAgentList\":[{\"agentId\":\"a1\",\"agentName\":\"赵六\",\"allCount\":6}],\"followChartVO\":" + CHART + "}");
        login();
        Activity caller = caller();
        DataCenterActivity.startDefaultTab(caller, true, DataCenterActivity.FragmentAttr.houseFollowUpForOwner);
        Activity activity = open(DataCenterActivity.class, nextStarted(caller));
        assertTrue(appears(activity, "赵六"));
        View table = activity.findViewById(R.id.vhTableAgentStatistics);
        View page = table;
        // This climbs the parents to the scroll page that holds the table. The loop relies on such
        // an ancestor existing; past the view tree the parent is not a View and the cast fails.
        while (page.getId() != R.id.nestedScrollView) {
            page = (View) page.getParent();
        }
        Rect tableRect = new Rect();
        table.getGlobalVisibleRect(tableRect);
        for (View part : new View[]{find(page, "筛选", true), page.findViewById(R.id.tvFilterDate)}) {
            Rect partRect = new Rect();
            part.getGlobalVisibleRect(partRect);
            // Rect.intersects needs a positive overlap, so parts whose edges merely touch the
            // table still pass.
            assertFalse("over the table: " + part, Rect.intersects(partRect, tableRect));
        }
        // the touched chart type draws the theme colour, the first no longer
        touch(find(page, "二手沟通", true));
        // The pixel is sampled at half width and 10% height. The touched chart type takes the
        // theme colour, and the other shows 0xFFF2F2F2.
        assertEquals(activity.getColor(R.color.theme_color), drawnColour(find(page, "二手沟通", true), 0.5f, 0.1f));
        assertEquals(0xFFF2F2F2, drawnColour(find(page, "二手空看", true), 0.5f, 0.1f));
        touch(find(page, "筛选", true));
        // 筛选 opens a popup window, read from the application's shadow.
        assertTrue(shadowOf(app).getLatestPopupWindow().isShowing());
    }

    @Test
    public void ownerConversionAndCustomerPagesLeaveTheFilterClear() throws Exception {
        serve("agent/getShopManage", "{\"current\":1,\"pages\":1,\"total\":1,\"records\":[{\"departmentId\":7,\"departmentName\":\"一店\"}]}");
        // The last values of the three series (8, 4, 1) should show as 报备量 8, 带看量 4 and 认购量 1.
        serve("agent/dataCenterGetOwnerBusinessData", "{\"reportNum\":3,\"trendList\":{\"xValue\":[\"4.2\",\"4.3\"],\"yList\":[{\"itemName\":\"报备\",\"yValue\":[1,8]},"
                + "{\"itemName\":\"带看\",\"yValue\":[1,4]},{\"itemName\":\"认购\",\"yValue\":[0,1]}]},\"reportRank\":[{\"name\":\"王五\",\"deptName\":\"一店\",\"num\":3}],"
                + "\"visitRank\":[{\"name\":\"赵六\",\"deptName\":\"二店\",\"num\":2}]}");
        serve("agent/dataCenterGetOwnerCrmData", "{\"customers\":1234,\"platformPer\":\"60%\",\"notPlatformPer\":\"40%\","
                + "\"sourceList\":[{\"sourceStr\":\"门店\",\"num\":2}],\"trendList\":" + CHART + "}");
        login();
        // 新房转化: each section reads heading, figures, then its chart or list, clear of 筛选 and the date
        Activity caller = caller();
        DataCenterActivity.startDefaultTab(caller, true, DataCenterActivity.FragmentAttr.managementForOwner);
        Activity activity = open(DataCenterActivity.class, nextStarted(caller));
        assertTrue(appears(activity, "报备量"));
        View rank = activity.findViewById(R.id.recyclerViewRank);
        // the rank tabs are named, and the touched one is drawn chosen and lists its own ranking
        TextView report = activity.findViewById(R.id.tvRankReport), visit = activity.findViewById(R.id.tvRankVisit);
        assertEquals("报备 带看", report.getText() + " " + visit.getText());
        // The clock is advanced before touching the tab, so the tab touch comes after the earlier
        // loading has run.
        advance(1000);
        touch(visit);
        assertTrue(appears(activity, "赵六"));
        // the rank tabs stand right above the ranking list, which lists the touched tab's ranking
        assertTrue(find(rank, "赵六", true) != null && readsBefore(visit, rank));
        touch(report);
        assertTrue(appears(activity, "王五"));
        assertEquals(activity.getColor(R.color.theme_color), drawnColour(report, 0.5f, 0.1f));
        // Once report is touched it draws the theme colour, and visit goes back to 0xFFF2F2F2.
        assertEquals(0xFFF2F2F2, drawnColour(visit, 0.5f, 0.1f));
        // Within a rank row, the name reads before the shop name.
        assertTrue(readsBefore(find(rank, "王五", true), find(rank, "一店", true)));
        // the trend's labels stand one under another, right above the trend chart
        View trend = activity.findViewById(R.id.chartTrend);
        View page = trend.getRootView();
        assertTrue(readsBefore(find(page, "报备量 8", true), find(page, "带看量 4", true))
                && readsBefore(find(page, "带看量 4", true), find(page, "认购量 1", true))
                && readsBefore(find(page, "认购量 1", true), trend));
        // On the conversion page the distribution list must cover neither 筛选, the date, nor 排名.
        filterStandsClear(activity, R.id.recyclerViewDistribution, "排名");
        // 客户: the type chart stands below the follow-up chart, clear of 筛选 and the date
        caller = caller();
        DataCenterActivity.startDefaultTab(caller, true, DataCenterActivity.FragmentAttr.customer);
        activity = open(DataCenterActivity.class, nextStarted(caller));
        // The customer tab must have sent its CRM request before settle and the layout check.
        assertTrue(request("agent/dataCenterGetOwnerCrmData") != null);
        settle();
        filterStandsClear(activity, R.id.pieChartType, null);
    }

    /** The shown page's {@code cover} lies over none of 筛选, the date and {@code word}, and 筛选 takes a touch. */
    private static void filterStandsClear(Activity activity, int cover, String word) {
        // The page is found by climbing from the chart up to nestedScrollView.
        View chart = activity.findViewById(cover);
        View page = chart;
        while (page.getId() != R.id.nestedScrollView) {
            page = (View) page.getParent();
        }
        View filter = find(page, "筛选", true);
        Rect chartRect = new Rect();
        chart.getGlobalVisibleRect(chartRect);
        // A zero height means the chart was not laid out, which would make the overlap check pass
        // emptily.
        assertTrue("no chart shows: " + chart, chart.getHeight() > 0);
        // When word is null, that slot stays null and is skipped below.
        for (View part : new View[]{filter, page.findViewById(R.id.tvFilterDate), word == null ? null : find(page, word, true)}) {
            if (part == null) {
                continue;
            }
            Rect partRect = new Rect();
            part.getGlobalVisibleRect(partRect);
            assertFalse("under the chart: " + part, Rect.intersects(partRect, chartRect));
        }
        touch(filter);
        // The popup is read from the application shadow, because this static method has no other
        // reference to the app.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }


    /** {@code view} stands in {@code above}'s column, below it. */
    private static boolean under(View view, View above) {
        int[] a = new int[2], b = new int[2];
        view.getLocationOnScreen(a);
        above.getLocationOnScreen(b);
        // The view's top must be at or below the other view's bottom, and its left-right span
        // inside the other's. For example, above at (100, 200) sized 300×50, with view at (120,
        // 260) and width 100: 260 ≥ 250, 120 ≥ 100 and 220 ≤ 400, so the result is true.
        return a[1] >= b[1] + above.getHeight() && a[0] >= b[0] && a[0] + view.getWidth() <= b[0] + above.getWidth();
    }
}
