/*
 * Walks the second-hand deal's detail area as a user would. Tests serve replies for the endpoints
 * a screen calls, log in (as the owner of department 7 where a store acts), open one screen by its
 * intent, and check the shown texts, the order of labels and values, the request bodies and the
 * screens started next. TRADE is a tradeDto fragment without outer braces, spliced into detail
 * replies. SUMMARY is a split-bill summary shared by the summary and launch tests and varied with
 * String.replace. Audits pass with status 2 and reject with status 3 and a reason typed into a
 * dialog.
 */
package com.example.yunjj.app_business.sh_deal.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.BrokerUserInfoModel;
import cn.calmeto.http.model.shdeal.SubmitClosingDto;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.sh_deal.DealAreaTest;
import com.example.yunjj.app_business.sh_deal.card.ShDealInformationActivity;
import com.example.yunjj.app_business.sh_deal.card.ShDealLogDetailActivity;
import com.example.yunjj.app_business.sh_deal.entering.ShDealLaunchSplitBillActivity;
import com.example.yunjj.app_business.ui.activity.second_hand.SHDetailActivity;

import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * A second-hand deal's detail, log, performance, closing and split bills (sh_deal/detail).
 */
public class ShDealDetailJobsTest extends DealAreaTest {

    /**
     * The fragment lacks its outer braces so that it can be spliced as "{" + TRADE + ",...}". Its
     * shProjectId 4 is the id the listing link later carries as sh_id.
     */
    static final String TRADE = "\"tradeDto\":{\"shOrderId\":21,\"shProjectId\":4,\"orderName\":\"Pine Court 2-301\","
            + "\"orderCode\":\"EJ0021\",\"stageDesc\":\"签约\",\"statusDesc\":\"已签约\",\"childStatus\":4001}";

    /** the deal shows its parties, whom 联系 reaches; its stage tabs, its info link (成交信息) and its log open. */
    @Test
    public void dealDetailShowsAndLeadsOn() throws Exception {
        // No phone number is given for any party, which is why 联系 ends in the 没有电话号码 toast.
        serve("agent/getShhOrderDetail", "{" + TRADE + ",\"ownerDto\":{\"name\":\"Wang Wu\"},\"customerDto\":{\"name\":\"Zhao Liu\"},"
                + "\"clinchUser\":{\"agentId\":\"a1\",\"agentName\":\"Li Si\",\"shortName\":\"East\"},\"dealSideAgent\":true}");
        login();
        Activity activity = open(ShDealDetailActivity.class, intent(ShDealDetailActivity.class).putExtra("shOrderId", 21));
        see(activity, "二手交易 | EJ0021");
        see(activity, "Wang Wu");
        see(activity, "Zhao Liu");
        // a party's row names the agent with the part they play
        beside(activity.getWindow().getDecorView(), "Li Si", "客源成交人");
        // no performance yet: the card says so, and no amount's unit stands alone
        see(activity, "暂无业绩单");
        // String.lines splits the screen text line by line, and no line may consist of the unit 元
        // alone.
        assertTrue(texts(activity.getWindow().getDecorView()).lines().noneMatch("元"::equals));
        assertTrue(request("agent/getShhOrderDetail").body.contains("\"shOrderId\":21"));
        // touch hits the found word itself; 拨打电话 is then chosen in the dialog that opens.
        touch(find(activity.getWindow().getDecorView(), "联系", true));
        tapInDialog("拨打电话");
        toasted("没有电话号码");
        // the stage tabs show their forms
        touch(find(activity.getWindow().getDecorView(), "结盘", true));
        see(activity, "暂无结盘信息");
        touch(find(activity.getWindow().getDecorView(), "签约", true));
        // waitFor lets the tab switch settle: once the 签约 tab is back, the closing tab's empty
        // note must be gone.
        assertTrue(waitFor(() -> !texts(activity.getWindow().getDecorView()).contains("暂无结盘信息")));
        // 成交信息 opens the information card with the same deal id, 21.
        touch(find(activity.getWindow().getDecorView(), "成交信息", true));
        Intent next = nextStarted(activity);
        assertEquals(ShDealInformationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(21, next.getIntExtra("shOrderId", 0));
        // The log icon opens the deal's log screen.
        click(activity, R.id.ivLog);
        assertEquals(ShDealLogActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    /** a deleted deal says so and closes. */
    @Test
    public void deletedDealCloses() throws Exception {
        // A trade with repeal 1 and nothing else is enough for the screen to toast 交易单已被删除！ and
        // finish.
        serve("agent/getShhOrderDetail", "{\"tradeDto\":{\"shOrderId\":21,\"repeal\":1}}");
        login();
        Activity activity = open(ShDealDetailActivity.class, intent(ShDealDetailActivity.class).putExtra("shOrderId", 21));
        toasted("交易单已被删除！");
        assertTrue(activity.isFinishing());
    }

    /** the log shows audit entries; an entry opens its detail, a sign entry its performance contrast. */
    @Test
    public void logShowsEntriesAndOpensThem() throws Exception {
        // Two entries on one page (current 1 of pages 1). Entry 81 is a sign audit rejected with
        // pass 0 and a remark; entry 82 is of type 39, and its button reads 查看对比.
        serve("agent/agentShhOrderLog", "{\"records\":[{\"logId\":81,\"type\":2,\"typeDesc\":\"签约审核\",\"userName\":\"Li Si\","
                + "\"auditType\":1,\"auditTypeDesc\":\"签约\",\"pass\":0,\"remark\":\"证件缺失\",\"buttonName\":\"查看详情\"},"
                + "{\"logId\":82,\"type\":39,\"typeDesc\":\"业绩变更\",\"userName\":\"Li Si\",\"buttonName\":\"查看对比\"}],"
                + "\"current\":1,\"pages\":1,\"total\":2}");
        login();
        Activity activity = open(ShDealLogActivity.class, intent(ShDealLogActivity.class).putExtra("KEY_ID", 21));
        // The summary line is built from entry 81: auditTypeDesc 签约, pass 0 shown as 审核驳回, and the
        // remark shown as the 驳回原因.
        see(activity, "审核类型：签约，审核结果：审核驳回，驳回原因：证件缺失");
        // an entry names its step first, then who took it
        View root = activity.getWindow().getDecorView();
        // readsBefore checks that the step's title comes before the user's name in reading order.
        assertTrue(readsBefore(find(root, "签约审核", true), find(root, "Li Si", false)));
        // The log is requested by the KEY_ID extra, which is sent as shOrderId 21.
        assertTrue(request("agent/agentShhOrderLog").body.contains("\"shOrderId\":21"));
        tap(activity, "查看详情");
        Intent next = nextStarted(activity);
        assertEquals(ShDealLogDetailActivity.class.getName(), next.getComponent().getClassName());
        // The detail screen gets the entry's own logId, 81.
        assertEquals(81, next.getIntExtra("logId", 0));
        tap(activity, "查看对比");
        // The type-39 entry opens the performance contrast instead of the log detail.
        assertEquals(ShDealSignContrastActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    /** the sign contrast shows the performance after the change with its fee formula. */
    @Test
    public void signContrastShowsThePerformance() throws Exception {
        // The before and after lists share one achievement of type 1 with counting standard 10000
        // and a 5% management fee (10000 × 0.05 = 500); the before list has no users.
        String achv = "[{\"type\":1,\"name\":\"签约业绩\",\"countingStandard\":10000,\"manageFeeName\":\"管理费\","
                + "\"manageFeeRatio\":0.05,\"manageFee\":500,\"achvUsers\":[]}]";
        // The only "[]" in achv is achvUsers, so the after list gains exactly one share: 6000,
        // which is the 0.6 ratio of 10000.
        String after = achv.replace("[]", "[{\"relateRoleName\":\"房源方\",\"agentName\":\"Li Si\",\"deptName\":\"East Store\","
                + "\"achievement\":6000,\"scaleRatio\":0.6,\"tagDesc\":\"\"}]");
        serve("agent/getShhAchvDetails", "{\"before\":" + achv + ",\"after\":" + after + "}");
        login();
        // The id goes in under the shOrderId extra, yet the contrast request must carry it as
        // logId 82.
        Activity activity = open(ShDealSignContrastActivity.class, intent(ShDealSignContrastActivity.class).putExtra("shOrderId", 82));
        // The formula reads the fee name, the counting standard, the ratio as a percent and the
        // fee, giving 管理费10,000 * 5% = 500元.
        see(activity, "管理费10,000 * 5% = 500元");
        beside(activity.getWindow().getDecorView(), "变更前", "10,000");
        // a share names its role first, its amount on that line
        beside(activity.getWindow().getDecorView(), "房源方", "￥6,000");
        assertTrue(request("agent/getShhAchvDetails").body.contains("\"logId\":82"));
    }

    /** a deal to countersign shows its performance; 完成会签 confirms the store amount and submits. */
    @Test
    public void countersignSubmitsTheStoreAmount() throws Exception {
        // counterSignDto status 1 keeps this screen open as the countersign. Its two achievements,
        // 3000 and 2000, sum to the 5,000 total that the formula line spells out.
        serve("agent/getShhOrderDetail", "{" + TRADE + ",\"counterSignDto\":{\"status\":1},\"achvDtos\":[{\"type\":1,"
                + "\"name\":\"签约业绩\",\"countingStandard\":3000},{\"type\":2,\"name\":\"合作业绩\",\"countingStandard\":2000}]}");
        serve("agent/agentShhOrderCountersignSubmit", "true");
        loginAsOwner();
        Activity activity = open(ShDealAchievementActivity.class, intent(ShDealAchievementActivity.class).putExtra("shOrderId", 21));
        see(activity, "5,000");
        see(activity, "= 3,000签约业绩 + 2,000合作业绩");
        beside(activity.getWindow().getDecorView(), "总业绩", "5,000");
        // an objection's 提交 greys until it has words
        click(activity, R.id.submitObjections);
        // The objection screen is opened with the intent the countersign screen started, so it
        // gets that screen's extras.
        Activity objection = open(ShDealSubmitObjectionsActivity.class, nextStarted(activity));
        View submit = objection.findViewById(R.id.tvSubmit);
        // With the input empty, the submit button draws opaque light grey at the sampled point.
        assertEquals(0xFFE6E6E6, drawnColour(submit, 0.5f, 0.1f));
        ((EditText) objection.findViewById(R.id.etInput)).setText("amount is wrong");
        // Once text is typed, the same point turns to the theme colour.
        assertEquals(objection.getColor(R.color.theme_color), drawnColour(submit, 0.5f, 0.1f));
        // Back on the countersign screen, 完成会签 asks for confirmation in a dialog; its 完成业绩会签 sends
        // the submit with type 2 and the deal id.
        tap(activity, "完成会签");
        tapInDialog("完成业绩会签");
        String body = request("agent/agentShhOrderCountersignSubmit").body;
        assertTrue(body, body.contains("\"type\":2") && body.contains("\"shOrderId\":21"));
    }

    /** a deal no longer in countersign opens its detail instead. */
    @Test
    public void finishedCountersignOpensTheDeal() throws Exception {
        // counterSignDto status 3, against status 1 in the tests above, makes the screen start the
        // deal's detail and finish.
        serve("agent/getShhOrderDetail", "{" + TRADE + ",\"counterSignDto\":{\"status\":3}}");
        login();
        Activity activity = open(ShDealAchievementActivity.class, intent(ShDealAchievementActivity.class).putExtra("shOrderId", 21));
        assertEquals(ShDealDetailActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    /** the closing form needs a time, then submits the closing and returns OK. */
    @Test
    public void closingSubmitsTheDate() throws Exception {
        serve("agent/agentShhOrderClosingSubmit", "true");
        login();
        // Without a KEY_SubmitClosingDto extra the form has no time, so confirming toasts 请选择时间.
        Activity empty = open(ShDealAddEndActivity.class, intent(ShDealAddEndActivity.class).putExtra("KEY_ID", 21));
        click(empty, R.id.tvConfirm);
        toasted("请选择时间");

        SubmitClosingDto dto = new SubmitClosingDto();
        // The closing time in epoch milliseconds; the request body must carry it as the same raw
        // number, together with the remark.
        dto.closingDate = 1_700_000_000_000L;
        dto.remark = "keys handed over";
        // The form is filled from the KEY_SubmitClosingDto extra, so no picker is needed.
        Activity activity = open(ShDealAddEndActivity.class, intent(ShDealAddEndActivity.class).putExtra("KEY_ID", 21)
                .putExtra("KEY_SubmitClosingDto", dto));
        click(activity, R.id.tvConfirm);
        String body = request("agent/agentShhOrderClosingSubmit").body;
        assertTrue(body, body.contains("\"shOrderId\":21") && body.contains("1700000000000") && body.contains("keys handed over"));
        // After the submit the screen finishes with RESULT_OK, which the screen that opened it can
        // read.
        assertTrue(waitFor(activity::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    /** a split bill for my store shows; 通过 passes it. */
    @Test
    public void splitBillAuditPasses() throws Exception {
        // deptId 7 equals the department loginAsOwner sets, while submitDeptId 3 is a different
        // one. The amount 3000 shows as "3,000元".
        serve("agent/shDeal/splitBillAuditDetail", "{\"billId\":61,\"shOrderId\":21,\"orderCode\":\"EJ0021\",\"orderName\":\"Pine Court 2-301\","
                + "\"status\":1,\"deptId\":7,\"submitDeptId\":3,\"deptName\":\"East Store\",\"amount\":3000,\"settlementList\":[]}");
        loginAsOwner();
        Activity activity = open(ShDealSplitBillAuditDetailActivity.class,
                intent(ShDealSplitBillAuditDetailActivity.class).putExtra("key_bill_id", 61));
        see(activity, "分账对象：East Store");
        see(activity, "3,000元");
        beside(activity.getWindow().getDecorView(), "总金额：", "3,000元");
        tap(activity, "通过");
        String body = request("agent/shDeal/splitBillAudit").body;
        // Passing sends bill id 61 with status 2.
        assertTrue(body, body.contains("\"billId\":61") && body.contains("\"status\":2"));
    }

    /** rejecting a split bill sends the reason typed in the dialog. */
    @Test
    public void splitBillAuditRejectsWithReason() throws Exception {
        // A leaner bill with the same deptId 7 and status 1; the screen needs no order data to
        // offer rejection.
        serve("agent/shDeal/splitBillAuditDetail", "{\"billId\":61,\"status\":1,\"deptId\":7,\"submitDeptId\":3,\"amount\":3000,\"settlementList\":[]}");
        loginAsOwner();
        Activity activity = open(ShDealSplitBillAuditDetailActivity.class,
                intent(ShDealSplitBillAuditDetailActivity.class).putExtra("key_bill_id", 61));
        see(activity, "3,000元");
        click(activity, R.id.btnReject);
        typeInDialog("amount wrong");
        clickInDialog(R.id.tvConfirm);
        String body = request("agent/shDeal/splitBillAudit").body;
        // The dialog's confirm sends status 3 with the typed reason.
        assertTrue(body, body.contains("\"status\":3") && body.contains("amount wrong"));
    }

    /**
     * A summary for deal 21 and department 7 with 5000 waiting to be split. Its one 佣金 subject
     * holds settlement 71 (客源成交人, 5000, status 1), and its one launched bill, 91, is at status 1.
     */
    private static final String SUMMARY = "{\"shOrderId\":21,\"orderStage\":1000,\"orderStatus\":4000,\"orderCode\":\"EJ0021\",\"orderName\":\"Pine Court 2-301\",\"deptId\":7,"
            + "\"deptName\":\"East Store\",\"waitAmount\":5000,\"settlementList\":[{\"createTime\":1700000000000,\"dataList\":["
            + "{\"pSubjectName\":\"佣金\",\"dataList\":[{\"deptName\":\"East Store\",\"amount\":5000,\"status\":1,"
            + "\"dataList\":[{\"settlementId\":71,\"roleName\":\"客源成交人\",\"amount\":5000,\"status\":1}]}]}]}],"
            + "\"billLogList\":[{\"billId\":91,\"subjectName\":\"佣金分账\",\"amount\":2000,\"status\":1}]}";

    /** the summary shows the amounts; 发起分佣 opens the launch form with the summary. */
    @Test
    public void splitBillSummaryShowsAndLaunches() throws Exception {
        serve("agent/shDeal/splitBillSummaryDetail", SUMMARY);
        login();
        Activity activity = open(ShDealSplitBillSummaryDetailActivity.class, intent(ShDealSplitBillSummaryDetailActivity.class)
                .putExtra("key_sh_deal_id", 21).putExtra("key_dept_id", 7));
        see(activity, "分账对象：East Store");
        String body = request("agent/shDeal/splitBillSummaryDetail").body;
        // The summary request carries both extras: key_sh_deal_id as shOrderId and key_dept_id as
        // deptId.
        assertTrue(body, body.contains("\"shOrderId\":21") && body.contains("\"deptId\":7"));
        beside(activity.getWindow().getDecorView(), "未分账", "5,000");
        beside(activity.getWindow().getDecorView(), "佣金", "5,000元");
        // a launched bill names its subject with its status
        beside(activity.getWindow().getDecorView(), "佣金分账", "审核中");
        tap(activity, "发起分佣");
        Intent next = nextStarted(activity);
        assertEquals(ShDealLaunchSplitBillActivity.class.getName(), next.getComponent().getClassName());
        // The launch form receives the summary as JSON under key_settlement_detail_json_str,
        // settlement 71 included.
        assertTrue(next.getStringExtra("key_settlement_detail_json_str").contains("\"settlementId\":71"));
    }

    /** with nothing left to split (the role's share already split), 发起分佣 is hidden. */
    @Test
    public void splitBillSummaryWithNothingToSplitHidesTheLaunch() throws Exception {
        // Only settlement 71's status changes, from 1 to 3; with no share left at status 1, the
        // launch button is not shown.
        serve("agent/shDeal/splitBillSummaryDetail", SUMMARY.replace("\"roleName\":\"客源成交人\",\"amount\":5000,\"status\":1",
                "\"roleName\":\"客源成交人\",\"amount\":5000,\"status\":3"));
        login();
        Activity activity = open(ShDealSplitBillSummaryDetailActivity.class, intent(ShDealSplitBillSummaryDetailActivity.class)
                .putExtra("key_sh_deal_id", 21).putExtra("key_dept_id", 7));
        see(activity, "客源成交人");
        // isShown is false when the button or any of its parents is not visible.
        assertFalse(activity.findViewById(R.id.btnLaunchSplitBill).isShown());
    }

    /** the launch form needs a subject, then sends the chosen settlement. */
    @Test
    public void launchSplitBillSendsTheChosenSubject() throws Exception {
        serve("agent/shDeal/launchSplitBill", "true");
        login();
        // The form reads the summary from its extra, so no summary endpoint is served.
        Activity activity = open(ShDealLaunchSplitBillActivity.class, intent(ShDealLaunchSplitBillActivity.class)
                .putExtra("key_settlement_detail_json_str", SUMMARY));
        click(activity, R.id.btnSubmit);
        // Submitting before any subject is chosen toasts 请至少选择一个分账科目.
        toasted("请至少选择一个分账科目");
        // Choosing 佣金 selects its settlement and shows its 5000 as "5,000元".
        tap(activity, "佣金");
        see(activity, "5,000元");
        click(activity, R.id.btnSubmit);
        String body = request("agent/shDeal/launchSplitBill").body;
        // The body carries settlement 71 and the summary's shOrderId and deptId.
        assertTrue(body, body.contains("71") && body.contains("\"shOrderId\":21") && body.contains("\"deptId\":7"));
        toasted("发起分账成功");
    }

    /** the launch total counts only the shares that can still be split. */
    @Test
    public void launchSplitBillTotalLeavesOutSharesAlreadySplit() throws Exception {
        login();
        // Splits the 5000 into 3000 at status 1 (settlement 71) and 2000 at status 3 (settlement
        // 72).
        Activity activity = open(ShDealLaunchSplitBillActivity.class, intent(ShDealLaunchSplitBillActivity.class)
                .putExtra("key_settlement_detail_json_str", SUMMARY.replace(
                        "{\"settlementId\":71,\"roleName\":\"客源成交人\",\"amount\":5000,\"status\":1}",
                        "{\"settlementId\":71,\"roleName\":\"客源成交人\",\"amount\":3000,\"status\":1},"
                                + "{\"settlementId\":72,\"roleName\":\"房源成交人\",\"amount\":2000,\"status\":3}")));
        tap(activity, "佣金");
        // Only the status-1 share counts, so the total shows 3000 as "3,000元", not 5,000.
        assertEquals("3,000元", ((TextView) activity.findViewById(R.id.tvTotalAmount)).getText().toString());
    }

    /** the countersign's listing arrow says 查看, and a touch on the word opens the listing. */
    @Test
    public void countersignListingArrowSaysView() throws Exception {
        serve("agent/getShhOrderDetail", "{" + TRADE + ",\"counterSignDto\":{\"status\":1}}");
        login();
        // Replaces the session that login set with one that has neither a department nor an owner
        // flag.
        AppUserUtil.getInstance().setBrokerUserInfo(new Gson().fromJson(
                "{\"token\":\"t1\",\"userId\":\"u1\",\"isCheck\":1,\"headImage\":\"http://img/a.png\"}", BrokerUserInfoModel.class));
        Activity activity = open(ShDealAchievementActivity.class, intent(ShDealAchievementActivity.class).putExtra("shOrderId", 21));
        see(activity, "Pine Court 2-301");
        touch(find(activity.getWindow().getDecorView(), "查看", true));
        Intent next = nextStarted(activity);
        assertEquals(SHDetailActivity.class.getName(), next.getComponent().getClassName());
        // sh_id is TRADE's shProjectId 4, not the deal id 21.
        assertEquals(4, next.getIntExtra("sh_id", 0));
    }

    /** a launched bill says 详情 on its arrow, and a touch on the word opens the bill's audit. */
    @Test
    public void splitBillLogArrowSaysDetail() throws Exception {
        serve("agent/shDeal/splitBillSummaryDetail", SUMMARY);
        login();
        Activity activity = open(ShDealSplitBillSummaryDetailActivity.class, intent(ShDealSplitBillSummaryDetailActivity.class)
                .putExtra("key_sh_deal_id", 21).putExtra("key_dept_id", 7));
        see(activity, "佣金分账");
        touch(find(activity.getWindow().getDecorView(), "详情", true));
        Intent next = nextStarted(activity);
        assertEquals(ShDealSplitBillAuditDetailActivity.class.getName(), next.getComponent().getClassName());
        // The bill's audit opens keyed by billLogList's billId, 91.
        assertEquals(91, next.getIntExtra("key_bill_id", 0));
    }

    /** the countersign tip says 关闭 on its close, and a touch on the word closes it. */
    @Test
    public void countersignTipSaysClose() throws Exception {
        serve("agent/getShhOrderDetail", "{" + TRADE + ",\"counterSignDto\":{\"status\":1}}");
        loginAsOwner();
        Activity activity = open(ShDealAchievementActivity.class, intent(ShDealAchievementActivity.class).putExtra("shOrderId", 21));
        // tap shows the confirmation dialog, which ShadowDialog then returns as the latest one.
        tap(activity, "完成会签");
        Dialog tip = ShadowDialog.getLatestDialog();
        touch(find(tip.getWindow().getDecorView(), "关闭", true));
        // until keeps the clock running until the dialog stops showing; a false result means the
        // dialog stayed up.
        assertTrue(until(() -> !tip.isShowing()));
    }
}
