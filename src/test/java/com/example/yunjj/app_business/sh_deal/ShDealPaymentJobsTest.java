/*
 * Drives the deal's payment screens through the helpers of DealAreaTest. Each test logs in and
 * feeds a screen its data: a deal as JSON in an intent extra, a posted refresh event, a
 * ReceivePayTotalVO extra, or replies served for the audit endpoints. It then opens the screen and
 * checks what shows, which screen an action starts and what request body it sends. The audit tests
 * share one pending record, AUDIT, and vary it with String.replace. loginAsOwner gives the session
 * department 7, which AUDIT names as the submitting department; the other tests use plain login.
 */
package com.example.yunjj.app_business.sh_deal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.sh_deal.card.ShDealDetailRefreshResultEvent;
import com.example.yunjj.app_business.sh_deal.entering.ShDealAddCollectionAndPayActivity;
import com.google.gson.Gson;

import cn.calmeto.http.model.shdeal.ReceivePayTotalVO;
import cn.calmeto.http.model.shdeal.ShOrderDetailDto;

import org.junit.Test;

/**
 * A deal's collections and payments and their audit (sh_deal).
 */
public class ShDealPaymentJobsTest extends DealAreaTest {

    /** the deal's payments show their totals and rows; 收款 opens the collection form for the deal. */
    @Test
    public void paymentsShowAndLeadToACollection() throws Exception {
        // The deal travels as JSON in the sh_deal_detail_vo_str extra. receivedBalance 1500 is
        // alreadyReceived 20000 less alreadyPayment 18500. The only row is collection 51 with code
        // SK0051, and the later checks reach it by that code.
        String deal = "{\"tradeDto\":{\"shOrderId\":21,\"stage\":1000,\"status\":4000},\"customerDto\":{\"name\":\"Zhao Liu\"},"
                + "\"ownerDto\":{\"name\":\"Wang Wu\"},\"dealedAgent\":true,\"paymentVO\":{\"shOrderId\":21,\"receivedBalance\":1500,"
                + "\"alreadyReceived\":20000,\"alreadyPayment\":18500,\"paymentInfoList\":[{\"subjectId\":1,\"subjectName\":\"定金\","
                + "\"payFeeInfoList\":[{\"paymentId\":51,\"payCode\":\"SK0051\",\"subjectName\":\"定金\",\"type\":1,\"amount\":20000}]}]}}";
        login();
        Activity activity = open(PaymentDetailActivity.class, intent(PaymentDetailActivity.class).putExtra("sh_deal_detail_vo_str", deal));
        // The amount 20000 is shown grouped by thousands as "20,000".
        see(activity, "20,000");
        see(activity, "SK0051");
        beside(activity.getWindow().getDecorView(), "编号", "SK0051");
        // nextStarted reads the intent the receipt button launched; the deal id 21 in it comes
        // from tradeDto.shOrderId.
        click(activity, R.id.btnReceipt);
        Intent next = nextStarted(activity);
        assertEquals(ShDealAddCollectionAndPayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(ShDealAddCollectionAndPayActivity.TYPE_COLLECTION, next.getIntExtra("key_type", 0));
        assertEquals(21, next.getIntExtra("key_sh_deal_id", 0));
        // Tapping the row's code opens its audit, keyed by the row's paymentId 51 rather than by
        // the deal id.
        tap(activity, "SK0051");
        Intent audit = nextStarted(activity);
        assertEquals(ShDealCollectionAndPayAuditActivity.class.getName(), audit.getComponent().getClassName());
        assertEquals(51, audit.getIntExtra("key_id", 0));
    }

    /** a deal opened before its first payment shows the payment once the deal's detail refreshes with it. */
    @Test
    public void paymentsShowOnceTheDealRefreshes() {
        // The deal has no paymentVO at all, so the payment row can only come from the refresh
        // event posted next.
        String deal = "{\"tradeDto\":{\"shOrderId\":21,\"stage\":1000,\"status\":4000},\"dealedAgent\":true}";
        login();
        Activity activity = open(PaymentDetailActivity.class, intent(PaymentDetailActivity.class).putExtra("sh_deal_detail_vo_str", deal));
        // The event's deal has the same shOrderId 21 as the open screen; see then waits, letting
        // the clock run, for SK0051 to show.
        ShDealDetailRefreshResultEvent.post(new Gson().fromJson("{\"tradeDto\":{\"shOrderId\":21,\"stage\":1000,\"status\":4000},"
                + "\"dealedAgent\":true,\"paymentVO\":{\"shOrderId\":21,\"alreadyReceived\":20000,\"paymentInfoList\":[{\"subjectId\":1,"
                + "\"subjectName\":\"定金\",\"payFeeInfoList\":[{\"paymentId\":51,\"payCode\":\"SK0051\",\"subjectName\":\"定金\","
                + "\"type\":1,\"amount\":20000}]}]}}", ShOrderDetailDto.class));
        see(activity, "SK0051");
    }

    /** the receivable/payable list names each amount, date and remark before it. */
    @Test
    public void subjectRowsLabelTheirValues() {
        // Built as an object and passed in the ReceivePayTotalVO extra, so the list shows what
        // this object holds without any endpoint being served.
        ReceivePayTotalVO total = new Gson().fromJson("{\"shOrderId\":21,\"receive\":20000,\"receivePayInfoList\":[{\"subjectId\":1,"
                + "\"subjectName\":\"服务费\",\"receiveTypeList\":[{\"subjectId\":11,\"feeInfoList\":[{\"subjectName\":\"应收服务费\","
                + "\"paymentTypeDesc\":\"应收\",\"statusDesc\":\"审核通过\",\"amount\":3500,\"remark\":\"首期\"}]}]}]}", ReceivePayTotalVO.class);
        login();
        Activity activity = open(ReceiptPaymentListActivity.class, intent(ReceiptPaymentListActivity.class).putExtra("ReceivePayTotalVO", total));
        see(activity, "应收服务费");
        View page = activity.getWindow().getDecorView();
        // 3500 shows as "3,500" with the 价格 label placed before it, and the remark 首期 follows its
        // 备注 label the same way.
        labelsBefore(page, "价格", "3,500");
        labelsBefore(page, "备注", "首期");
    }

    /**
     * A pending collection record, type 1 with status 1, submitted by department 7. The tests
     * below change single fields of it with String.replace.
     */
    private static final String AUDIT = "{\"paymentId\":51,\"payCode\":\"SK0051\",\"type\":1,\"status\":1,\"shOrderId\":21,\"submitDeptId\":7,"
            + "\"orderCode\":\"EJ0021\",\"subjectName\":\"定金\",\"amount\":20000,\"submitDeptName\":\"East Store\",\"submitAgentName\":\"Li Si\"}";

    /** a collection to audit shows; 通过 passes it. */
    @Test
    public void collectionAuditPasses() throws Exception {
        // One reply serves the detail, and a second, "true", serves the audit call that 通过 sends.
        serve("agent/shDeal/getCollectionAndPayAuditDetail", AUDIT);
        serve("agent/shDeal/collectionAndPayAudit", "true");
        loginAsOwner();
        Activity activity = open(ShDealCollectionAndPayAuditActivity.class,
                intent(ShDealCollectionAndPayAuditActivity.class).putExtra("key_id", 51));
        see(activity, "SK0051");
        see(activity, "20,000元");
        // a pending record has no rejection, nor a 审核人 of one, to show
        String shown = texts(activity.getWindow().getDecorView());
        // Both words are searched in the whole screen's text at once, so either one anywhere fails
        // the test.
        assertFalse(shown, shown.contains("驳回信息") || shown.contains("审核人"));
        assertTrue(request("agent/shDeal/getCollectionAndPayAuditDetail").body.contains("51"));
        beside(activity.getWindow().getDecorView(), "科目", "定金");
        tap(activity, "通过");
        String body = request("agent/shDeal/collectionAndPayAudit").body;
        // Passing sends the record's paymentId with status 2.
        assertTrue(body, body.contains("\"paymentId\":51") && body.contains("\"status\":2"));
    }

    /** a payment to audit lists the collections it draws on, each code with its subject, then the amounts. */
    @Test
    public void paymentAuditListsItsCollections() throws Exception {
        // Type 1 becomes 2. AUDIT holds only one closing brace, at its end, so the second replace
        // appends outPaymentList as one more field: collection SK0041 under subject 服务费.
        serve("agent/shDeal/getCollectionAndPayAuditDetail", AUDIT.replace("\"type\":1", "\"type\":2").replace("}", ",\"outPaymentList\":"
                + "[{\"paymentId\":41,\"payCode\":\"SK0041\",\"parentSubjectName\":\"服务费\",\"allAmount\":20000,\"payment\":5000}]}"));
        loginAsOwner();
        Activity activity = open(ShDealCollectionAndPayAuditActivity.class,
                intent(ShDealCollectionAndPayAuditActivity.class).putExtra("key_id", 51));
        see(activity, "SK0041");
        beside(activity.getWindow().getDecorView(), "SK0041", "服务费");
    }

    /** a rejected record shows its rejection's title, its 审核人 and reason inside the rejection block. */
    @Test
    public void rejectedCollectionShowsItsReason() throws Exception {
        // Status 1 becomes 3, and a reason plus the checking department and agent are added; the
        // screen shows that department and agent joined by a hyphen.
        serve("agent/shDeal/getCollectionAndPayAuditDetail", AUDIT.replace("\"status\":1", "\"status\":3,\"reason\":\"wrong amount\","
                + "\"checkDeptName\":\"West Store\",\"checkAgentName\":\"Qian Qi\""));
        loginAsOwner();
        Activity activity = open(ShDealCollectionAndPayAuditActivity.class,
                intent(ShDealCollectionAndPayAuditActivity.class).putExtra("key_id", 51));
        see(activity, "wrong amount");
        // a person scrolls down to the block; its title and reason show inside it
        View block = activity.findViewById(R.id.clRejectReason);
        // Scrolls the rejection block fully into view at once, as a person scrolling down would,
        // before its visible rectangle is read.
        block.requestRectangleOnScreen(new Rect(0, 0, block.getWidth(), block.getHeight()), true);
        Rect shown = new Rect();
        Rect text = new Rect();
        // getGlobalVisibleRect returns false when no part of the block is visible; otherwise shown
        // holds the visible part in window coordinates.
        assertTrue(block.getGlobalVisibleRect(shown));
        for (String word : new String[]{"驳回信息", "审核人", "West Store-Qian Qi", "驳回原因：", "wrong amount"}) {
            // A word passes only if its own visible rectangle lies wholly inside the block's, so a
            // word that is clipped or drawn outside the block fails.
            assertTrue(word + " outside " + shown, find(activity.getWindow().getDecorView(), word, true).getGlobalVisibleRect(text)
                    && shown.contains(text));
        }
    }

    /** a rejection needs a reason and then sends it. */
    @Test
    public void collectionRejectionNeedsAReason() throws Exception {
        serve("agent/shDeal/getCollectionAndPayAuditDetail", AUDIT);
        loginAsOwner();
        Activity activity = open(ShDealCollectionAndPayAuditActivity.class,
                intent(ShDealCollectionAndPayAuditActivity.class).putExtra("key_id", 51));
        see(activity, "SK0051");
        // The reject button opens a dialog; confirming it before anything is typed must toast
        // 驳回原因不能为空.
        click(activity, R.id.btnReject);
        clickInDialog(R.id.tvConfirm);
        toasted("驳回原因不能为空");
        typeInDialog("wrong amount");
        // Once a reason is typed, the same confirm sends status 3 with the reason's text.
        clickInDialog(R.id.tvConfirm);
        String body = request("agent/shDeal/collectionAndPayAudit").body;
        assertTrue(body, body.contains("\"status\":3") && body.contains("wrong amount"));
    }
}
