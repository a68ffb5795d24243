/*
 * Checks the deal's card screens against served replies: ShDealLongDetailActivity in three
 * page_mode values, plus the information, log entry and attachment screens. The helper deal builds
 * one deal record for a given childStatus. Tests that need more fields insert them in front of the
 * "dealShopkeeper" key with String.replace, or replace that key's pair outright. Each test then
 * checks which texts show, which label stands before which value, what request a button sends and
 * which screen a tap starts. The last two tests touch an arrow's word directly instead of tapping
 * its row.
 */
package com.example.yunjj.app_business.sh_deal.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.sh_deal.DealAreaTest;
import com.example.yunjj.app_business.sh_deal.ReceiptPaymentListActivity;
import com.example.yunjj.app_business.sh_deal.detail.ShDealDetailActivity;
import com.example.yunjj.app_business.sh_deal.entering.ShDealEnteringAddFileActivity;

import org.junit.Test;

/**
 * A deal's card pages: sign audit, transaction information, log entry, attachments (sh_deal/card).
 */
public class ShDealCardJobsTest extends DealAreaTest {

    /**
     * childStatus goes into both tradeDto and signStatusDto, so the two agree. The dealShopkeeper
     * pair closes the record and is the anchor the tests' replace calls hook onto.
     */
    private static String deal(int childStatus) {
        return "{\"tradeDto\":{\"shOrderId\":22,\"orderName\":\"Pine Court 5-101\",\"orderCode\":\"EJ0022\",\"childStatus\":"
                + childStatus + "},\"signStatusDto\":{\"childStatus\":" + childStatus + ",\"childStatusDesc\":\"签约待审核\"},"
                + "\"ownerDto\":{\"name\":\"Wang Wu\"},\"customerDto\":{\"name\":\"Zhao Liu\"},\"dealShopkeeper\":true}";
    }

    /** A signing awaiting the shopkeeper shows; 审核通过 passes it. */
    @Test
    public void signAuditPasses() throws Exception {
        // Inserting receivePayCheckVO in front of the dealShopkeeper key keeps the JSON valid and
        // gives the fee card a receivable of 100.
        serve("agent/getShhOrderDetail", deal(1001).replace("\"dealShopkeeper\"", "\"receivePayCheckVO\":{\"receive\":100},\"dealShopkeeper\""));
        serve("agent/shhOrderAudit", "true");
        loginAsOwner();
        // The deal is loaded from getShhOrderDetail by the shOrderId extra; the intent itself
        // carries no deal data.
        Activity activity = open(ShDealLongDetailActivity.class, intent(ShDealLongDetailActivity.class)
                .putExtra("shOrderId", 22).putExtra("page_mode", 1));
        see(activity, "EJ0022");
        see(activity, "审核通过");
        // 净应收 stands on its amount's line
        assertTrue(beside(activity.findViewById(R.id.tvLabelNetIncome), activity.findViewById(R.id.tvNetIncome)));
        // the fee card shows its audit section only
        assertEquals(2, texts(activity.getWindow().getDecorView()).split("查看收付款").length);
        // The split above gives 2 pieces when 查看收付款 occurs once with text after it. That single
        // link opens the receivable and payable list.
        tap(activity, "查看收付款");
        assertEquals(ReceiptPaymentListActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        // btnRight is the pass button; it sends deal id 22 with pass 1.
        click(activity, R.id.btnRight);
        String body = request("agent/shhOrderAudit").body;
        assertTrue(body, body.contains("\"shOrderId\":22") && body.contains("\"pass\":1"));
    }

    /** A rejected closing shows who rejected it and why, and the closing date it asked for. */
    @Test
    public void closingDetailShowsTheRejection() throws Exception {
        // Adds a rejection with its auditor and reason, and the requested closing date in epoch
        // milliseconds, which the card shows as a year-month-day date.
        serve("agent/getShhOrderDetail", deal(2003).replace("\"dealShopkeeper\"", "\"closeRejectDto\":{\"auditUserName\":\"Li Si\",\"reason\":\"缺少材料\"},"
                        + "\"submitClosingDto\":{\"closingDate\":1700000000000},\"dealShopkeeper\""));
        login();
        Activity activity = open(ShDealLongDetailActivity.class, intent(ShDealLongDetailActivity.class)
                .putExtra("shOrderId", 22).putExtra("page_mode", 3));
        see(activity, "缺少材料");
        beside(activity.getWindow().getDecorView(), "驳回原因", "缺少材料");
        beside(activity.getWindow().getDecorView(), "结案时间", "2023-11-14");
    }

    /** 审核驳回 sends the reason typed in the dialog. */
    @Test
    public void signAuditRejectsWithReason() throws Exception {
        serve("agent/getShhOrderDetail", deal(1001));
        loginAsOwner();
        Activity activity = open(ShDealLongDetailActivity.class, intent(ShDealLongDetailActivity.class)
                .putExtra("shOrderId", 22).putExtra("page_mode", 1));
        see(activity, "审核驳回");
        // btnLeft opens the rejection dialog; its confirm sends pass 0 with the typed text.
        click(activity, R.id.btnLeft);
        typeInDialog("contract missing");
        clickInDialog(R.id.tvConfirm);
        String body = request("agent/shhOrderAudit").body;
        assertTrue(body, body.contains("\"pass\":0") && body.contains("contract missing"));
    }

    /** A signed deal of mine offers 补传资料; its form sends the deal's files. */
    @Test
    public void signedDealSupplementsItsFiles() throws Exception {
        // Replacing the whole "dealShopkeeper":true pair swaps the shopkeeper flag for dealedAgent
        // true. It also adds the sign, after-sales and contract data the card shows, with 1500000
        // shown as "1,500,000元".
        serve("agent/getShhOrderDetail", deal(4001).replace("\"dealShopkeeper\":true",
                "\"signDto\":{\"purchasePrice\":1500000},\"afterSalesDto\":{\"rightProofHandleTypeDesc\":\"不需要办理\"},\"dealedAgent\":true,"
                + "\"signContractDtos\":[{\"name\":\"买卖合同\"}]"));
        serve("agent/shDeal/entering/inputSubmit", "true");
        login();
        Activity activity = open(ShDealLongDetailActivity.class, intent(ShDealLongDetailActivity.class)
                .putExtra("shOrderId", 22).putExtra("page_mode", 2));
        see(activity, "1,500,000元");
        beside(activity.getWindow().getDecorView(), "成交价格：", "1,500,000元");
        beside(activity.getWindow().getDecorView(), "权证办理方式", "不需要办理");
        beside(activity.getWindow().getDecorView(), "合同名称", "买卖合同");
        tap(activity, "补传资料");
        Intent next = nextStarted(activity);
        assertEquals(ShDealEnteringAddFileActivity.class.getName(), next.getComponent().getClassName());
        // The form is opened with the very intent the detail screen started, so every extra the
        // detail put in it reaches the form; its 提交 then sends shOrderId 22.
        Activity form = open(ShDealEnteringAddFileActivity.class, next);
        tap(form, "提交");
        assertTrue(request("agent/shDeal/entering/inputSubmit").body.contains("\"shOrderId\":22"));
    }

    /** The transaction information card shows the parties of the deal. */
    @Test
    public void informationShowsTheDeal() throws Exception {
        serve("agent/getShhOrderDetail", deal(4001));
        login();
        // This card takes only the shOrderId extra and fetches the deal itself, as the request
        // check at the end confirms.
        Activity activity = open(ShDealInformationActivity.class, intent(ShDealInformationActivity.class).putExtra("shOrderId", 22));
        see(activity, "Wang Wu");
        see(activity, "Zhao Liu");
        // the owner's name stands after its label, under 业主
        beside(activity.getWindow().getDecorView(), "姓名", "Wang Wu");
        assertTrue(request("agent/getShhOrderDetail").body.contains("\"shOrderId\":22"));
    }

    /** A log entry shows the deal as it was, titled by its status. */
    @Test
    public void logEntryShowsItsCards() throws Exception {
        // clinchUser's shortName and agentName show joined by a hyphen after the 客源成交人 label.
        serve("agent/getShhOrderLogDetail", deal(4006).replace("\"dealShopkeeper\"",
                "\"clinchUser\":{\"shortName\":\"East\",\"agentName\":\"Li Si\"},\"dealShopkeeper\""));
        login();
        // The entry is fetched by the logId extra, so 81 must appear in the request body.
        Activity activity = open(ShDealLogDetailActivity.class, intent(ShDealLogDetailActivity.class).putExtra("logId", 81));
        see(activity, "解约详情");
        see(activity, "EJ0022");
        beside(activity.getWindow().getDecorView(), "客源成交人", "East-Li Si");
        assertTrue(request("agent/getShhOrderLogDetail").body.contains("\"logId\":81"));
    }

    /** The attachments list shows a PDF by name and opens it in the PDF viewer. */
    @Test
    public void attachmentsOpenThePdf() {
        // No endpoint is involved here: the attachments arrive as a JSON list in the
        // PicPdfBeanLListStr extra, and the heading comes from the Title extra.
        login();
        Activity activity = open(ShDealContractActivity.class, intent(ShDealContractActivity.class)
                .putExtra("PicPdfBeanLListStr", "[{\"type\":1,\"name\":\"contract.pdf\",\"url\":\"http://files.test/contract.pdf\"}]")
                .putExtra("Title", "查看附件"));
        see(activity, "查看附件");
        // The started viewer is matched by the suffix of its class name, and its extras must carry
        // the file's URL.
        tap(activity, "contract.pdf");
        Intent next = nextStarted(activity);
        assertTrue(next.getComponent().getClassName().endsWith("PdfActivity"));
        assertTrue(next.getExtras().toString().contains("http://files.test/contract.pdf"));
    }

    /** The log entry's deal-number arrow says 详情, and a touch on the word opens the deal. */
    @Test
    public void logEntryDealArrowSaysDetail() throws Exception {
        serve("agent/getShhOrderLogDetail", deal(4006));
        login();
        Activity activity = open(ShDealLogDetailActivity.class, intent(ShDealLogDetailActivity.class).putExtra("logId", 81));
        see(activity, "EJ0022");
        // touch goes straight to the found word's view, whereas tap first walks up to a clickable
        // parent; so this checks that a touch on the word itself opens the deal.
        touch(find(activity.getWindow().getDecorView(), "详情", true));
        assertEquals(ShDealDetailActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    /** A PDF row's arrow says 查看, and a touch on the word opens the PDF. */
    @Test
    public void attachmentPdfArrowSaysView() {
        login();
        Activity activity = open(ShDealContractActivity.class, intent(ShDealContractActivity.class)
                .putExtra("PicPdfBeanLListStr", "[{\"type\":1,\"name\":\"contract.pdf\",\"url\":\"http://files.test/contract.pdf\"}]"));
        see(activity, "contract.pdf");
        touch(find(activity.getWindow().getDecorView(), "查看", true));
        assertTrue(nextStarted(activity).getComponent().getClassName().endsWith("PdfActivity"));
    }
}
