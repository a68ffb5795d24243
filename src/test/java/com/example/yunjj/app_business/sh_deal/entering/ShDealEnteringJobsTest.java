/*
 * Robolectric tests drive the second-hand deal entering form and its receivable and collection
 * sub-forms, then check what reaches the stubbed server. A form is opened in one of two ways: from
 * the deal list's 录入 button, or through ShDealEnteringActivity.startEntering with a deal parsed
 * from JSON. The private helpers locate views inside step fragments, answer picker and
 * file-chooser results through ShadowActivity, and tap rows and title buttons. Each test registers
 * its server replies with serve before opening the screen that sends the request. Each test then
 * checks the recorded request body, a toast, or the position of views on screen.
 */
package com.example.yunjj.app_business.sh_deal.entering;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cn.calmeto.http.model.agent.sh.vo.ShProjectPageVO;
import cn.calmeto.http.model.shdeal.ShOrderDetailDto;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.sh_deal.DealAreaTest;
import com.example.yunjj.app_business.sh_deal.entering.fragment.ShDealAddCollectionFragment;
import com.example.yunjj.app_business.sh_deal.entering.fragment.ShDealEnteringAfterSalesInfoFragment;
import com.example.yunjj.app_business.sh_deal.entering.fragment.ShDealEnteringChangeInfoFragment;
import com.example.yunjj.app_business.sh_deal.entering.fragment.ShDealEnteringContractInfoFragment;
import com.example.yunjj.app_business.sh_deal.entering.fragment.ShDealEnteringReceivePayFragment;
import com.example.yunjj.app_business.sh_deal.entering.fragment.ShDealEnteringRescindInfoFragment;
import com.example.yunjj.app_business.sh_deal.entering.fragment.ShDealEnteringSignInfoFragment;
import com.example.yunjj.app_business.sh_deal.entering.fragment.ShDealEnteringTradeInfoFragment;
import com.example.yunjj.app_business.sh_deal.entering.view.EnteringViewInput;
import com.example.yunjj.app_business.sh_deal.entering.view.EnteringViewInputLarge;
import com.example.yunjj.app_business.sh_deal.entering.view.EnteringViewRadioBool;
import com.example.yunjj.app_business.sh_deal.entering.view.EnteringViewSelect;
import com.example.yunjj.app_business.sh_deal.page.ShDealListActivity;
import com.example.yunjj.business.widget.TopTitleView;
import com.solvitor.commonlib.http.JsonUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.stream.IntStream;

import stubserver.StubServer;

/**
 * Entering a second-hand deal and recording its collections and payments (sh_deal/entering).
 */
public class ShDealEnteringJobsTest extends DealAreaTest {

    /** The entering form as the deal list's 录入 button opens it. */
    private Activity newDealForm() {
        login();
        Activity list = open(ShDealListActivity.class, intent(ShDealListActivity.class));
        click(list, R.id.mtvEntering);
        // The form is opened with the intent the list itself started, so it gets whatever extras
        // the list puts on it, not extras built by the test.
        return open(ShDealEnteringActivity.class, nextStarted(list));
    }

    /** The view {@code id} of the form's step {@code page}. */
    @SuppressWarnings("unchecked")
    private static <V extends View> V on(Activity activity, Class<? extends Fragment> page, int id) {
        // Only fragments held directly by the activity's support FragmentManager are searched, and
        // the first instance of page wins, so a step must be a top-level fragment to be found.
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (page.isInstance(fragment)) {
                // requireView throws if the step has not built its view yet. The unchecked cast
                // means a wrong V only fails at the caller, as a ClassCastException.
                return (V) fragment.requireView().findViewById(id);
            }
        }
        // An unknown step fails the test here instead of handing the caller a null view.
        throw new AssertionError("no step " + page.getSimpleName());
    }

    /**
     * The row must be an EnteringViewSelect. Its content view, not the row itself, takes the touch
     * that opens the row's dialog or picker, with advance(600) before it and advance(50) after.
     */
    private static void tapRow(Activity activity, Class<? extends Fragment> page, int id) {
        advance(600);
        touch(((EnteringViewSelect) on(activity, page, id)).getViewOfContent());
        advance(50);
    }

    /**
     * Overload for screens without step fragments, such as the receivable sub-form, where the row
     * is looked up in the activity itself.
     */
    private static void tapRow(Activity activity, int id) {
        advance(600);
        touch(((EnteringViewSelect) activity.findViewById(id)).getViewOfContent());
        advance(50);
    }

    /**
     * The text is set straight on the input's content view, with no touch and no advance, so
     * nothing about focus or keyboard is exercised.
     */
    private static void type(Activity activity, Class<? extends Fragment> page, int id, String text) {
        ((EnteringViewInput) on(activity, page, id)).getViewOfContent().setText(text);
    }

    /** Picks the house in the house list the 房源 row opens. */
    private static void pickHouse(Activity activity) {
        // Tapping the 房源 row starts the house picker. nextStarted captures that intent so the
        // result below can be answered to it.
        tapRow(activity, ShDealEnteringTradeInfoFragment.class, R.id.houseSource);
        Intent pick = nextStarted(activity);
        ShProjectPageVO house = new ShProjectPageVO();
        // Id 88 and address "1 Pine Road" are the values the tests later expect as shProjectId,
        // estateCertAddress and the sub-form's key_sh_project_id extra.
        house.id = 88;
        house.communityName = "Pine Court";
        house.buildConcat = "2-301";
        house.address = "1 Pine Road";
        ArrayList<ShProjectPageVO> picked = new ArrayList<>();
        picked.add(house);
        // The pick comes back as a one-element list under key_select_list, as RESULT_OK to the
        // picker's own intent.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("key_select_list", picked));
        advance(50);
    }

    /** Attaches {@code file} to the picture/PDF row {@code row} through its 上传文件 choice. */
    private static void attach(Activity activity, View row, File file) {
        RecyclerView pictures = row.findViewById(R.id.rvPic);
        advance(600);
        // The add tile is taken to be the last child of the row's rvPic list. Touching it opens a
        // dialog in which 上传文件 is chosen.
        touch(pictures.getChildAt(pictures.getChildCount() - 1));
        tapInDialog("上传文件");
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        // The chooser must be an ACTION_GET_CONTENT request. Its result hands back a file Uri for
        // the given file.
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        advance(50);
    }

    /** Fills the contract step's first card: name, sign date and a PDF. */
    private void fillContract(Activity activity) throws Exception {
        type(activity, ShDealEnteringContractInfoFragment.class, R.id.contactName, "Sale contract");
        tapRow(activity, ShDealEnteringContractInfoFragment.class, R.id.signDate);
        // The date picker is confirmed with 确定 without changing its initial date.
        tap(activity, "确定");
        File pdf = folder.newFile("deed.pdf");
        // Only a PDF header is written. The form lists the file by its name without extension
        // ("deed"), which the submit body later carries as "type":1,"name":"deed".
        Files.write(pdf.toPath(), "%PDF-1.4".getBytes());
        attach(activity, on(activity, ShDealEnteringContractInfoFragment.class, R.id.ppContractContent), pdf);
        see(activity, "deed");
    }

    /** The form as a deal's detail (here the list stands in for it) opens it for {@code type}, on the deal below. */
    private Activity dealForm(ShDealEnteringTypeEnum type) {
        login();
        Activity detail = open(ShDealListActivity.class, intent(ShDealListActivity.class));
        // The deal has order 140, project 88, owner cert type 1 number 445221, price 1000000, no
        // loan and one contract with an image proof. The restart test expects each of these sent
        // back unchanged.
        ShDealEnteringActivity.startEntering(detail, type, JsonUtil.jsonToBean(ShOrderDetailDto.class, "{\"tradeDto\":{\"shOrderId\":140,"
                + "\"shProjectId\":88,\"orderName\":\"Pine Court 2-301\"},\"ownerDto\":{\"name\":\"Wang Wu\",\"certType\":1,"
                + "\"certNumber\":\"445221\"},\"customerDto\":{\"name\":\"Zhao Liu\"},\"signDto\":{\"purchasePrice\":1000000,"
                + "\"hasLoan\":0,\"notarType\":1,\"signDate\":1656000000000},\"signContractDtos\":[{\"name\":\"First contract\","
                + "\"signDate\":1656000000000,\"proof\":[{\"type\":2,\"url\":\"https://files.example/c1.jpg\"}]}]}"));
        Intent intent = nextStarted(detail);
        // The list activity is only the starting context. The check makes sure startEntering
        // launched the entering form and nothing else.
        assertEquals(ShDealEnteringActivity.class.getName(), intent.getComponent().getClassName());
        Activity activity = open(ShDealEnteringActivity.class, intent);
        // advance(600) runs before the form is returned, so the tests start from a form that has
        // already settled.
        advance(600);
        return activity;
    }

    private static void submitByTitle(Activity activity) {
        advance(600);
        // The title bar's right text is a second way to submit, separate from the tvOperate button
        // at the bottom.
        touch(((TopTitleView) activity.findViewById(R.id.topTitleView)).getTopTitleRightText());
        advance(50);
    }

    /** A new deal's trade, sign and contract steps reach the server on submit. */
    @Test
    public void newDealSendsEachStep() throws Exception {
        serve("agent/shDeal/entering/inputSubmit", "true");
        Activity activity = newDealForm();
        pickHouse(activity);
        type(activity, ShDealEnteringTradeInfoFragment.class, R.id.ownerName, "Wang Wu");
        type(activity, ShDealEnteringTradeInfoFragment.class, R.id.clientName, "Zhao Liu");
        tapRow(activity, ShDealEnteringTradeInfoFragment.class, R.id.clientIDType);
        // Choosing 护照 is expected to be sent as "certType":2 together with the number typed next.
        tapInDialog("护照");
        type(activity, ShDealEnteringTradeInfoFragment.class, R.id.clientIDNumber, "E1234567");
        // Each tvOperate press moves one step on. After four presses the button must read 提交, and
        // the fifth press submits the whole form.
        click(activity, R.id.tvOperate);
        type(activity, ShDealEnteringSignInfoFragment.class, R.id.dealPrice, "1500000");
        // The right-hand loan choice is expected to be sent as "hasLoan":0 with "loanType":0.
        touch(((EnteringViewRadioBool) on(activity, ShDealEnteringSignInfoFragment.class, R.id.loanBool)).getRadioRight());
        click(activity, R.id.tvOperate);
        fillContract(activity);
        click(activity, R.id.tvOperate);
        click(activity, R.id.tvOperate);
        assertEquals("提交", ((TextView) activity.findViewById(R.id.tvOperate)).getText().toString());
        click(activity, R.id.tvOperate);
        String body = request("agent/shDeal/entering/inputSubmit").body;
        assertTrue(body, body.contains("\"shProjectId\":88") && body.contains("\"estateCertAddress\":\"1 Pine Road\""));
        assertTrue(body, body.contains("\"name\":\"Wang Wu\"") && body.contains("\"certType\":2,\"certNumber\":\"E1234567\""));
        assertTrue(body, body.contains("\"purchasePrice\":1500000,\"hasLoan\":0,\"loanType\":0"));
        assertTrue(body, body.contains("\"name\":\"Sale contract\"") && body.contains("\"type\":1,\"name\":\"deed\""));
        toasted("提交成功");
        // After the 提交成功 toast the form finishes itself.
        assertTrue(activity.isFinishing());
    }

    /** The receivables step adds a receivable through its sub-form; the after-sales step its handling. */
    @Test
    public void newDealSendsReceivablesAndAfterSales() throws Exception {
        // One parent subject 5 (服务费) with one child 51 whose paymentType is 1. The submit check
        // expects subjectId 51, title 服务费, type 1 and parentSubjectId 5.
        serve("agent/shDeal/entering/getReceivePaySubjectList", "[{\"subjectId\":5,\"name\":\"服务费\",\"subjectInfoList\":"
                + "[{\"subjectId\":51,\"displayName\":\"应收服务费\",\"sonSubjectName\":\"应收\",\"paymentType\":1}]}]");
        serve("agent/shDeal/entering/inputSubmit", "true");
        Activity activity = newDealForm();
        pickHouse(activity);
        // Tapping tab titles jumps straight to a step, skipping the bottom button.
        tap(activity, "合同信息");
        fillContract(activity);
        tap(activity, "应收信息");
        advance(600);
        touch(on(activity, ShDealEnteringReceivePayFragment.class, R.id.tvAdd));
        Intent add = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The add intent carries the picked house's id, 88, which the sub-form then sends as
        // objectId when it asks for subjects.
        assertEquals(88, add.getIntExtra("key_sh_project_id", 0));
        Activity sub = open(ShDealEnteringAddReceivePayActivity.class, add);
        assertTrue(request("agent/shDeal/entering/getReceivePaySubjectList").body.contains("\"objectId\":88"));
        // The test waits for the sub-form's getSubjectList answer before tapping the subject row,
        // so the dialog has entries.
        answered((FragmentActivity) sub, ShDealEnteringAddReceivePayActivity.MyViewModel.class, model -> model.getSubjectList);
        tapRow(sub, R.id.selectSubject);
        tapInDialog("服务费");
        tapRow(sub, R.id.selectSource);
        // Choosing 客户 is expected to be sent as "source":1.
        tapInDialog("客户");
        ((EnteringViewInput) sub.findViewById(R.id.inputAmount)).getViewOfContent().setText("20000");
        tapRow(sub, R.id.selectReceiveTime);
        tap(sub, "确定");
        click(sub, R.id.btnSubmit);
        // The sub-form's result code and intent are handed back to the form through receiveResult
        // on the original add intent.
        shadowOf(activity).receiveResult(add, shadowOf(sub).getResultCode(), shadowOf(sub).getResultIntent());
        // The amount 20000 entered in the sub-form is shown grouped, as "20,000".
        see(activity, "20,000");
        // the added receivable names its amount
        labelsBefore((View) find(activity.getWindow().getDecorView(), "20,000", true).getParent(), "金额", "20,000");
        tap(activity, "售后信息");
        tapRow(activity, ShDealEnteringAfterSalesInfoFragment.class, R.id.loanHandleType);
        // Choosing 贷款客户自办 is expected to be sent as "loanHandleType":1.
        tapInDialog("贷款客户自办");
        submitByTitle(activity);
        String body = request("agent/shDeal/entering/inputSubmit").body;
        assertTrue(body, body.contains("\"receivePayCmds\":[{\"subjectId\":51,\"title\":\"服务费\",\"type\":1,\"parentSubjectId\":5"));
        assertTrue(body, body.contains("\"source\":1,\"amount\":20000") && body.contains("\"loanHandleType\":1"));
    }

    /** Restarting a deal's signing shows the deal's data and sends it again with the deal's id. */
    @Test
    public void restartSigningResendsTheDeal() throws Exception {
        serve("agent/shDeal/entering/inputResubmit", "true");
        // A restart opens with the deal's data and submits to inputResubmit, not to inputSubmit.
        Activity activity = dealForm(ShDealEnteringTypeEnum.inputRestart);
        see(activity, "Pine Court 2-301");
        see(activity, "First contract");
        // For an existing deal the 房源 row is disabled, so the house cannot be swapped.
        assertTrue(!on(activity, ShDealEnteringTradeInfoFragment.class, R.id.houseSource).isEnabled());
        submitByTitle(activity);
        String body = request("agent/shDeal/entering/inputResubmit").body;
        // The body must start with the deal's shOrderId 140, followed by tradeCmd.
        assertTrue(body, body.startsWith("{\"shOrderId\":140,\"tradeCmd\":{") && body.contains("\"shProjectId\":88"));
        assertTrue(body, body.contains("\"certType\":1,\"certNumber\":\"445221\"") && body.contains("\"purchasePrice\":1000000,\"hasLoan\":0"));
        assertTrue(body, body.contains("\"name\":\"First contract\"") && body.contains("https://files.example/c1.jpg"));
        toasted("提交成功");
    }

    /** A change opens on its change step and sends the reason, date, description and contract choice. */
    @Test
    public void changeSendsTheChange() throws Exception {
        serve("agent/shDeal/entering/changeSubmit", "true");
        Activity activity = dealForm(ShDealEnteringTypeEnum.inputChange);
        see(activity, "变更信息");
        tapRow(activity, ShDealEnteringChangeInfoFragment.class, R.id.changeReason);
        // Choosing 补充合同 is expected to be sent as changeReasonType 101 with that text as
        // changeReasonTypeDesc.
        tapInDialog("补充合同");
        tapRow(activity, ShDealEnteringChangeInfoFragment.class, R.id.changeDate);
        tap(activity, "确定");
        EnteringViewInputLarge desc = (EnteringViewInputLarge) on(activity, ShDealEnteringChangeInfoFragment.class, R.id.changeDesc);
        // readsBefore checks, on screen, that the title comes before the text box.
        assertTrue("说明 stands apart from its box", readsBefore(desc.getViewOfTitle(), desc.getViewOfContent()));
        desc.getViewOfContent().setText("Adds a parking space");
        EnteringViewRadioBool contract = (EnteringViewRadioBool) on(activity, ShDealEnteringChangeInfoFragment.class, R.id.contractBool);
        assertTrue("是否有合同 stands apart from its choices", beside(contract.getViewOfTitle(), contract.getRadioLeft()));
        // The right-hand contract choice is expected to be sent as "hasContract":0.
        touch(contract.getRadioRight());
        submitByTitle(activity);
        String body = request("agent/shDeal/entering/changeSubmit").body;
        assertTrue(body, body.startsWith("{\"shOrderId\":140,"));
        assertTrue(body, body.contains("\"orderChangeCmd\":{\"changeReasonType\":101,\"changeReasonTypeDesc\":\"补充合同\",\"changeDate\":"));
        assertTrue(body, body.contains("\"reason\":\"Adds a parking space\"") && body.contains("\"hasContract\":0"));
    }

    /** A rescind is one step (no tabs) and sends the rescind reason. */
    @Test
    public void rescindSendsTheReason() throws Exception {
        serve("agent/shDeal/entering/stopSubmit", "true");
        Activity activity = dealForm(ShDealEnteringTypeEnum.inputRescind);
        // A rescind has one step, so the tab strip is GONE. Submitting is done with tvOperate, not
        // the title.
        assertEquals(View.GONE, activity.findViewById(R.id.tabLayout).getVisibility());
        tapRow(activity, ShDealEnteringRescindInfoFragment.class, R.id.changeReason);
        // Choosing 客户违约 is expected to be sent as changeReasonType 200.
        tapInDialog("客户违约");
        tapRow(activity, ShDealEnteringRescindInfoFragment.class, R.id.changeDate);
        tap(activity, "确定");
        touch(((EnteringViewRadioBool) on(activity, ShDealEnteringRescindInfoFragment.class, R.id.contractBool)).getRadioRight());
        click(activity, R.id.tvOperate);
        String body = request("agent/shDeal/entering/stopSubmit").body;
        assertTrue(body, body.startsWith("{\"shOrderId\":140,") && body.contains("\"changeReasonType\":200,\"changeReasonTypeDesc\":\"客户违约\""));
        toasted("提交成功");
    }

    /** The form's input checks: ratio range, house first, own partner, required rows, five contracts at most. */
    @Test
    public void enteringFormChecksItsInput() throws Exception {
        // The only agent offered as a partner is Li Si.
        serve("agent/maintainerSelectAgentList", "[{\"agentId\":\"u1\",\"agentName\":\"Li Si\"}]");
        Activity activity = newDealForm();
        // 120 is outside 0 to 100, so the field is expected to show a toast and be left empty.
        type(activity, ShDealEnteringSignInfoFragment.class, R.id.downpaymentRatio, "120");
        toasted("首付比例范围0-100");
        assertEquals("", ((EnteringViewInput) on(activity, ShDealEnteringSignInfoFragment.class, R.id.downpaymentRatio)).getContent());
        tap(activity, "应收信息");
        advance(600);
        // Adding a receivable before a house is chosen only toasts 请先选择房源.
        touch(on(activity, ShDealEnteringReceivePayFragment.class, R.id.tvAdd));
        toasted("请先选择房源");
        tap(activity, "交易信息");
        advance(600);
        touch(on(activity, ShDealEnteringTradeInfoFragment.class, R.id.tvClientSourcePartner));
        // Picking Li Si as partner is expected to be refused with the 客源合作人不能与客源成交人相同 toast.
        tap(activity, "Li Si");
        click(activity, R.id.tvSubmit);
        toasted("客源合作人不能与客源成交人相同");
        tap(activity, "合同信息");
        // Submitting an empty form is expected to go back to step 0 and mark unfilled rows with
        // "-未填写".
        submitByTitle(activity);
        assertEquals(0, ((ViewPager2) activity.findViewById(R.id.viewPager)).getCurrentItem());
        see(activity, "房源-未填写");
        // The contract step names the first failing field by card number, here card 1's 合同名称.
        assertEquals("合同1合同名称-未填写", ((TextView) on(activity, ShDealEnteringContractInfoFragment.class, R.id.tvCheckError)).getText().toString());
        tap(activity, "合同信息");
        RecyclerView contracts = on(activity, ShDealEnteringContractInfoFragment.class, R.id.recyclerView);
        for (int i = 0; i < 5; i++) {
            // The list is scrolled to its last item before each tap, so the 添加合同 entry can be
            // reached.
            contracts.scrollToPosition(contracts.getAdapter().getItemCount() - 1);
            tap(activity, "+ 添加合同");
        }
        // Card 1 already exists, so five more taps go past the limit and the five-contract toast
        // is expected.
        toasted("最多可上传五份合同");
        // None of the failed checks may have sent an inputSubmit request.
        assertTrue(StubServer.requests().stream().noneMatch(r -> r.path.endsWith("inputSubmit")));
    }

    /** The receivable sub-form asks for the subject and the amount, and takes only PDFs of 5M at most. */
    @Test
    public void receivableFormChecksItsInput() throws Exception {
        serve("agent/shDeal/entering/getReceivePaySubjectList", "[{\"subjectId\":5,\"name\":\"服务费\",\"subjectInfoList\":"
                + "[{\"subjectId\":51,\"displayName\":\"应收服务费\",\"paymentType\":1}]}]");
        login();
        // The sub-form is opened directly with project id 88, without going through the entering
        // form.
        Activity sub = open(ShDealEnteringAddReceivePayActivity.class, intent(ShDealEnteringAddReceivePayActivity.class).putExtra("key_sh_project_id", 88));
        // Submitting before a subject is chosen toasts 请选择科目.
        click(sub, R.id.btnSubmit);
        toasted("请选择科目");
        answered((FragmentActivity) sub, ShDealEnteringAddReceivePayActivity.MyViewModel.class, model -> model.getSubjectList);
        tapRow(sub, R.id.selectSubject);
        tapInDialog("服务费");
        tapRow(sub, R.id.selectSource);
        tapInDialog("业主");
        // With a subject and a source but no amount, the submit button stays disabled.
        assertFalse("no amount yet", sub.findViewById(R.id.btnSubmit).isEnabled());
        View files = sub.findViewById(R.id.attachments);
        // The 附件 title must come before the "(图片不超过5M" rule text on screen.
        assertTrue("附件 stands apart from its rule", readsBefore(find(files, "附件", true), find(files, "(图片不超过5M", false)));
        File text = folder.newFile("notes.txt");
        attach(sub, sub.findViewById(R.id.attachments), text);
        // A .txt file is refused with the PDF-only toast.
        toasted("附件仅支持PDF格式");
        File big = folder.newFile("big.pdf");
        // 6 × 1024 × 1024 = 6291456 zero bytes, which is 6291456 / 1048576 = 6.00 MB, the size the
        // toast is expected to report.
        Files.write(big.toPath(), new byte[6 * 1024 * 1024]);
        attach(sub, sub.findViewById(R.id.attachments), big);
        toasted("附件大小(6.00MB)超过5M");
        // No refusal closes the sub-form.
        assertTrue(!sub.isFinishing());
    }

    /** The collection form asks for the deal's subjects; with no receivables it says so. */
    @Test
    public void collectionFormNeedsReceivables() throws Exception {
        serve("agent/shDeal/entering/getPayAndCollectionSubjectList", "[]");
        login();
        // The collection form gets the deal id 21 and both party names through extras, with
        // TYPE_COLLECTION choosing collection mode.
        Activity activity = open(ShDealAddCollectionAndPayActivity.class, intent(ShDealAddCollectionAndPayActivity.class)
                .putExtra("key_type", ShDealAddCollectionAndPayActivity.TYPE_COLLECTION).putExtra("key_sh_deal_id", 21)
                .putExtra("key_customer_name", "Zhao Liu").putExtra("key_owner_name", "Wang Wu"));
        String body = request("agent/shDeal/entering/getPayAndCollectionSubjectList").body;
        // The subject request is expected to carry the deal id as shOrderId 21, together with type
        // 1.
        assertTrue(body, body.contains("\"shOrderId\":21") && body.contains("\"type\":1"));
        // The view model sits in the fragment tagged ShDealAddCollectionFragment, so the test
        // waits on that fragment's getSubjectList.
        answered(((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("ShDealAddCollectionFragment"),
                ShDealAddCollectionFragment.MyViewModel.class, model -> model.getSubjectList);
        advance(600);
        EnteringViewInput amount = activity.findViewById(R.id.inputAmount);
        assertTrue("金额 stands apart from its field", readsBefore(amount.getViewOfTitle(), amount.getViewOfContent()));
        touch(((EnteringViewSelect) activity.findViewById(R.id.selectSubject)).getViewOfContent());
        // With an empty subject list, touching the subject row toasts 未添加应收信息 instead of opening a
        // choice.
        toasted("未添加应收信息");
    }

    /** 清除 shows only on a chosen partner's mark, which draws the word; a touch on it takes the partner off. */
    @Test
    public void partnerIsClearedWithItsWord() throws Exception {
        serve("agent/maintainerSelectAgentList", "[{\"agentId\":\"u2\",\"agentName\":\"Li Si\"}]");
        Activity activity = newDealForm();
        advance(600);
        TextView partner = on(activity, ShDealEnteringTradeInfoFragment.class, R.id.tvClientSourcePartner);
        View mark = on(activity, ShDealEnteringTradeInfoFragment.class, R.id.ivClientSourcePartner);
        // no partner: the mark is the arrow, one flat colour across its middle, and no 清除 shows
        assertFalse(texts(activity.getWindow().getDecorView()).contains("清除"));
        // A single colour across the mark means it draws no word.
        assertEquals(1, strokes(mark));
        touch(partner);
        tap(activity, "Li Si");
        click(activity, R.id.tvSubmit);
        // The partner's name is set asynchronously after 确定-like tvSubmit, so the test polls until
        // it shows Li Si.
        assertTrue(waitFor(() -> "Li Si".contentEquals(partner.getText())));
        advance(600);
        // More than one colour across the middle means the mark now draws text, which the test
        // takes as the 清除 word.
        assertTrue("the mark draws no word", strokes(mark) > 1);
        touch(mark);
        // Touching the mark clears the partner's name to empty and brings back the flat mark.
        assertEquals("", partner.getText().toString());
        assertEquals(1, strokes(mark));
    }

    /** How many colours {@code view} draws across its middle line: one for a flat mark, more for a word. */
    private static long strokes(View view) {
        // i / 50f runs from 0.20 to 0.78 over 30 samples along the half-height line (0.5f), and
        // the distinct colours among those samples are counted.
        return IntStream.range(10, 40).map(i -> drawnColour(view, i / 50f, 0.5f)).distinct().count();
    }
}
