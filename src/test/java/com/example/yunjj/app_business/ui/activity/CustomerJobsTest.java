/*
 * Runs the customer management screens end to end under Robolectric. It covers the home page with
 * reminders and the claim limit, the contact list with its picker, search and filter, the customer
 * detail with its log, calls, follow-ups and extra actions, and the public pool with claiming and
 * assigning. Each test stages server answers, logs in (through ownerLogin where owner actions are
 * needed) and opens a screen from a plain host. It then acts on views found by resource name or
 * text and checks request bodies, toasts, launched intents or result extras. Dialogs appear after
 * asynchronous work, so the helpers at the end wait for them. serveFailure writes an error
 * envelope that drives the error-code branches.
 */
package com.example.yunjj.app_business.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.AgentManageBean;
import cn.calmeto.http.model.BrokerUserInfoModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.yunjj.app_business.R;
import com.example.yunjj.business.data.bean.MyContactsExtBean;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

/** Jobs 33-46: the customers (CRM). */
public class CustomerJobsTest extends ActivityJobTest {

    /**
     * A customer in the agent's own list (poolStatus 0, myCustomer 1) with a userId. The status
     * test appends a field by replacing the closing brace, which works only while this JSON has
     * one brace pair.
     */
    private static final String CUSTOMER = "{\"customerId\":5,\"userId\":\"c1\",\"name\":\"李四\",\"phone\":\"13900000000\","
            + "\"poolStatus\":0,\"myCustomer\":1,\"needType\":1}";

    /** A store owner's session. */
    private void ownerLogin() {
        // Logs in first, then replaces the broker info with one that has owner true and
        // departmentId 7, which the owner tests depend on.
        login();
        AppUserUtil.getInstance().setBrokerUserInfo(new Gson().fromJson(
                "{\"token\":\"t1\",\"userId\":\"u1\",\"departmentId\":7,\"owner\":true}", BrokerUserInfoModel.class));
    }

    /**
     * A bare, set-up FragmentActivity used only to launch screens, so nextStarted(home) yields the
     * intent a start method sent.
     */
    private static FragmentActivity home() {
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @Test
    public void crmHomeShowsRemindersAndSetsTheClaimLimit() throws Exception {
        serve("agent/agentCrmIndexRemindList", "[{\"customerId\":5,\"userId\":\"c1\",\"customerName\":\"李四\","
                + "\"latestRemark\":\"约周末看房\"}]");
        serve("agent/getAgentCrmDeptConfig", "{\"receiveLimit\":\"5\"}");
        serve("agent/editAgentCrmDeptConfig", "{\"receiveLimit\":\"6\"}");
        ownerLogin();
        // Reached through the store owner's menu entry 客户管理, the same way a user gets there.
        FragmentActivity activity = StoreOwnerJobsTest.openFromMenu(CustomerManagementActivity.class, "客户管理");
        assertTrue(shows(activity, "李四"));
        assertTrue(shows(activity, "上次跟进备注: 约周末看房"));
        // Reads the config request so that the page has fetched the current limit of 5 before the
        // dialog changes it.
        request("agent/getAgentCrmDeptConfig");
        clickTitleRight(activity, "titleView");
        // One tap on plus raises the limit from 5 to 6, and save then sends 6.
        tap(dialog(activity).getDialog().findViewById(id("plus")));
        tap(dialog(activity).getDialog().findViewById(id("save")));
        assertTrue(request("agent/editAgentCrmDeptConfig").body.contains("6"));
        assertTrue(toasted("设置成功"));
        tapText(activity.getWindow().getDecorView(), "数据明细");
        Intent data = nextStarted(activity);
        assertEquals(DataCenterActivity.class.getName(), data.getComponent().getClassName());
        // For an owner session the data detail page opens with IS_OWNER set to true.
        assertTrue(data.getBooleanExtra("IS_OWNER", false));
    }

    @Test
    public void customerPickerReturnsTheTappedCustomer() throws Exception {
        serve("app/getContactsList", "{\"nowTime\":1,\"agentCustomerList\":[{\"status\":1,\"customerId\":5,\"userId\":\"c1\","
                + "\"customerName\":\"李四\",\"phone\":\"13900000000\"}]}");
        login();
        FragmentActivity home = home();
        // Request code 3 puts the contact list in select mode. A row tap then finishes with the
        // customer's id, name and userId instead of opening the detail.
        MyContactsActivity.startForSelectCustomer(home, 3);
        Activity activity = open(MyContactsActivity.class, nextStarted(home));
        assertTrue(shows(activity, "我的客户(1)"));
        tap(row(find(activity, "tv_name")));
        Intent result = Shadows.shadowOf(activity).getResultIntent();
        assertEquals(5, result.getIntExtra("customerId", 0));
        assertEquals("李四", result.getStringExtra("customerName"));
        assertEquals("c1", result.getStringExtra("userId"));
    }

    /** Picking a customer for a follow-up (needs 购房 and 租购), the filter starts with both needs chosen. */
    @Test
    public void customerPickerFilterStartsWithEachGivenNeed() throws Exception {
        serve("app/getContactsList", "{\"nowTime\":1,\"agentCustomerList\":[{\"status\":1,\"customerId\":5,\"userId\":\"c1\","
                + "\"customerName\":\"李四\",\"phone\":\"13900000000\"}]}");
        login();
        FragmentActivity home = home();
        MyContactsExtBean needs = new MyContactsExtBean();
        needs.needTypeList = new ArrayList<>(Arrays.asList(1, 3));
        MyContactsActivity.startForSelectCustomer(home, 3, needs);
        Activity activity = open(MyContactsActivity.class, nextStarted(home));
        tap(find(activity, "vFilter"));
        // The filter opens as a popup window, so its content is taken from the latest popup the
        // shadow application recorded.
        View filter = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // the needs stand below the fold of the list, where a person scrolls to them
        RecyclerView options = filter.findViewById(id("recyclerView"));
        options.scrollToPosition(options.getAdapter().getItemCount() - 1);
        // Polls until the 租购 label has been bound after the scroll.
        assertTrue(waitFor(() -> texts(filter).contains("租购")));
        // Chosen options are drawn in the theme colour, so both labels having that colour shows
        // that both needs start chosen.
        int theme = activity.getColor(R.color.theme_color);
        assertEquals(theme, ((TextView) find(filter, "购房", true)).getCurrentTextColor());
        assertEquals(theme, ((TextView) find(filter, "租购", true)).getCurrentTextColor());
    }

    @Test
    public void customerDetailShowsAndOpensTheFollowUp() throws Exception {
        // The log record's own record field is a JSON string, and the text of its data key is what
        // the list shows.
        serve("agent/getCrmCustomerDetails", CUSTOMER);
        serve("agent/getCrmLogPage", "{\"records\":[{\"type\":1,\"typeName\":\"跟进\",\"agentName\":\"小王\","
                + "\"createTime\":\"2024-05-01 10:00\",\"record\":\"{\\\"data\\\":\\\"客户想看三房\\\"}\"}],\"current\":1,\"pages\":1}");
        login();
        FragmentActivity home = home();
        CustomerInfoActivity.start(home, 5);
        Activity activity = open(CustomerInfoActivity.class, nextStarted(home));
        // The detail request must carry the customer id 5 passed to start.
        assertTrue(request("agent/getCrmCustomerDetails").body.contains("5"));
        assertTrue(shows(activity, "李四"));
        // the phone's button says 拨打, and a touch on the word asks for the customer's privacy number
        touch(find(activity.getWindow().getDecorView(), "拨打", true));
        // The privacy number request sends the customer id as the string "5" under objectId.
        assertTrue(request("agent/privacyPhone/bind").body.contains("\"objectId\":\"5\""));
        // Reads the log request so that the log page has been asked for before the adapter is
        // watched.
        request("agent/getCrmLogPage");
        RecyclerView list = (RecyclerView) view(activity, "rvManage");
        // Waits until the adapter holds the log data, then scrolls to the end so the entry is
        // bound.
        waitFor(() -> !((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        assertTrue(shows(activity, "客户想看三房"));
        // the log entry: its name 跟进 right above what was written
        assertTrue(readsBefore(find(list, "跟进", true), find(list, "客户想看三房", true)));
        tapText(activity.getWindow().getDecorView(), "写跟进");
        Intent next = nextStarted(activity);
        assertEquals(FollowUpActivity.class.getName(), next.getComponent().getClassName());
        // The follow-up screen gets the customer id under key_customer_id.
        assertEquals(5, next.getIntExtra("key_customer_id", 0));
        // the follow-up's picture slot offers its add tile, which opens the picker
        Activity followUp = open(FollowUpActivity.class, next);
        touch(find(followUp.getWindow().getDecorView(), "添加图片", true));
        // The add tile starts an activity from the image picker library's package.
        assertTrue(nextStarted(followUp).getComponent().getClassName().startsWith("com.luck.picture.lib"));
    }

    /** A log of edited details opens its sheet: each detail from its old value to its new one. */
    @Test
    public void customerLogOpensTheEditSheet() throws Exception {
        // A type 3 record holds a JSON array of changed fields, each with key, originalData and
        // newData.
        serve("agent/getCrmCustomerDetails", CUSTOMER);
        serve("agent/getCrmLogPage", "{\"records\":[{\"type\":3,\"typeName\":\"编辑信息\",\"agentName\":\"小王\","
                + "\"createTime\":\"2024-05-01 10:00\",\"record\":\"[{\\\"key\\\":\\\"电话\\\",\\\"originalData\\\":\\\"13900000000\\\","
                + "\\\"newData\\\":\\\"13800000000\\\"}]\"}],\"current\":1,\"pages\":1}");
        login();
        FragmentActivity home = home();
        CustomerInfoActivity.start(home, 5);
        FragmentActivity activity = open(CustomerInfoActivity.class, nextStarted(home));
        RecyclerView list = (RecyclerView) view(activity, "rvManage");
        waitFor(() -> !((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // The list line names only the changed field.
        assertTrue(shows(activity, "修改了：电话"));
        tapText(list, "查看详情");
        // The sheet writes each change as key：old > new, here the phone from its old number to its
        // new one.
        assertTrue(texts(dialog(activity).getDialog().getWindow().getDecorView()).contains("电话：13900000000 > 13800000000"));
    }

    @Test
    public void publicPoolClaimsWithinTheDailyLimit() throws Exception {
        // One pool row: poolId 8 for customer 5. The claim sends the pool id, and the exist check
        // sends the customer id.
        serve("agent/agentCrmPubPoolPage", "{\"records\":[{\"poolId\":8,\"customerId\":5,\"customerName\":\"王五\"}],"
                + "\"current\":1,\"pages\":1}");
        // canReceiveCount 3 minus todayCount 1 leaves 2, the number the confirm dialog shows.
        serve("agent/agentCrmDeptConfigGetAgentReceiveCount", "{\"canReceiveCount\":3,\"todayCount\":1}");
        serve("agent/agentCrmPubPoolCheckExist", "true");
        serve("agent/agentCrmPubPoolReceive", "1");
        login();
        FragmentActivity home = home();
        CustomerPublicPoolActivity.start(home);
        FragmentActivity activity = open(CustomerPublicPoolActivity.class, nextStarted(home));
        assertTrue(shows(activity, "王五"));
        // The claim button sits beside the customer's name in the row.
        assertTrue(beside(find(activity.getWindow().getDecorView(), "王五", false), find(activity, "ivApply")));
        tap(find(activity, "ivApply"));
        // The confirm dialog belongs to a fragment of the page, so childDialog searches nested
        // fragment managers.
        assertTrue(waitFor(() -> texts(childDialog(activity).getDialog().getWindow().getDecorView()).contains("今日剩余2个申领资格")));
        // business_tv_dialog_right confirms; the exist check is then sent, and after it the claim.
        tap(childDialog(activity).getDialog().findViewById(id("business_tv_dialog_right")));
        assertTrue(request("agent/agentCrmPubPoolCheckExist").body.contains("\"customerId\":5"));
        assertTrue(request("agent/agentCrmPubPoolReceive").body.contains("\"id\":8"));
    }

    @Test
    public void publicPoolRefusesAClaimOverTheDailyLimit() throws Exception {
        serve("agent/agentCrmPubPoolPage", "{\"records\":[{\"poolId\":8,\"customerId\":5,\"customerName\":\"王五\"}],"
                + "\"current\":1,\"pages\":1}");
        // todayCount equals canReceiveCount, so 3 - 3 leaves no claim: the tap only toasts and
        // shows no dialog.
        serve("agent/agentCrmDeptConfigGetAgentReceiveCount", "{\"canReceiveCount\":3,\"todayCount\":3}");
        login();
        Activity activity = open(CustomerPublicPoolActivity.class, intent(CustomerPublicPoolActivity.class));
        assertTrue(shows(activity, "王五"));
        tap(find(activity, "ivApply"));
        assertTrue(toasted("今天已达申领上限，无法继续申领"));
    }

    @Test
    public void ownerEntersAndAssignsPublicCustomers() throws Exception {
        serve("agent/agentCrmPubPoolPage", "{\"records\":[{\"poolId\":8,\"customerId\":5,\"customerName\":\"王五\"}],"
                + "\"current\":1,\"pages\":1}");
        ownerLogin();
        FragmentActivity home = home();
        CustomerPublicPoolActivity.start(home);
        FragmentActivity activity = open(CustomerPublicPoolActivity.class, nextStarted(home));
        // For an owner, the title's right action opens the needs form in add-to-public-pool mode.
        clickTitleRight(activity, "titleView");
        Intent entry = nextStarted(activity);
        assertEquals(CustomerNeedsActivity.class.getName(), entry.getComponent().getClassName());
        assertTrue(entry.getBooleanExtra("key_add_to_public_pool", false));
        // tab2 switches to the list whose rows offer 指派.
        click(activity, "tab2");
        tapText(activity.getWindow().getDecorView(), "指派");
        Intent assign = nextStarted(activity);
        assertEquals(CustomerPublicAssignActivity.class.getName(), assign.getComponent().getClassName());
        // The pool id travels as the string "8" and the customer id as the int 5.
        assertEquals("8", assign.getStringExtra("key_pool_Id"));
        assertEquals(5, assign.getIntExtra("key_customer_Id", 0));
    }

    @Test
    public void assignSendsTheCustomerAndTheChosenAgent() throws Exception {
        serve("agent/getAgentManage", "{\"agentManagePage\":{\"records\":[{\"agentId\":\"a5\",\"agentName\":\"钱七\","
                + "\"account\":\"13700000000\"}],\"current\":1,\"pages\":1}}");
        serve("agent/agentCrmPubPoolCheckExist", "true");
        serve("agent/agentCrmPubPoolAssigned", "1");
        ownerLogin();
        FragmentActivity home = home();
        // as the customer detail assigns its pool customer (request code, then customer id)
        CustomerPublicAssignActivity.start(home, "8", 1999, 5);
        Activity activity = open(CustomerPublicAssignActivity.class, nextStarted(home));
        assertTrue(shows(activity, "钱七"));
        clickRow(activity, "recyclerView", 0);
        click(activity, "tvAssign");
        String check = request("agent/agentCrmPubPoolCheckExist").body;
        // The exist check must carry both customer 5 and the chosen agent a5.
        assertTrue(check, check.contains("\"customerId\":5") && check.contains("a5"));
        String assigned = request("agent/agentCrmPubPoolAssigned").body;
        // The pool id stays a string, so the body holds "poolId":"8" in quotes.
        assertTrue(assigned, assigned.contains("\"poolId\":\"8\"") && assigned.contains("a5"));
        assertTrue(toasted("已指派"));
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
    }

    @Test
    public void followUpNeedsContentAndSendsIt() throws Exception {
        serve("agent/addCrmFollow", "true");
        login();
        FragmentActivity home = home();
        FollowUpActivity.start(home, 5, "c1");
        Activity activity = open(FollowUpActivity.class, nextStarted(home));
        // With empty content, saving only toasts and sends nothing.
        click(activity, "tvEdit");
        assertTrue(toasted("请填写跟进内容"));
        ((EditText) view(activity, "etContent")).setText("客户周末来看三房");
        click(activity, "tvEdit");
        String body = request("agent/addCrmFollow").body;
        assertTrue(body, body.contains("\"customerId\":5") && body.contains("客户周末来看三房"));
        assertTrue(toasted("添加成功！"));
        // After a successful send the screen finishes itself.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void portraitShowsTheCustomersPreferences() throws Exception {
        serve("agent/getPersonasData", "{\"showDay\":30,\"userBehaviorPrefStats\":[{\"statsType\":3,"
                + "\"data\":[{\"name\":\"南山区\",\"value\":6}]}]}");
        login();
        FragmentActivity home = home();
        // The user id c1 is passed, and the portrait request sends it as id.
        CustomerPersonasActivty.start(home, "c1", false);
        Activity activity = open(CustomerPersonasActivty.class, nextStarted(home));
        assertTrue(request("agent/getPersonasData").body.contains("\"id\":\"c1\""));
        // showDay 30 is placed into the heading text.
        assertTrue(shows(activity, "根据近30天看房数据统计"));
        assertTrue(shows(activity, "南山区"));
    }

    @Test
    public void viewingRecordsShowAndOpenTheFollow() throws Exception {
        serve("agent/agentShFollowVisitPage", "{\"records\":[{\"followId\":31,\"agentName\":\"小王\","
                + "\"shConcatName\":\"海景花园3室\"}],\"current\":1,\"pages\":1}");
        login();
        FragmentActivity home = home();
        CustomerDaikanRecordListActivity.start(home, 5, true);
        Activity activity = open(CustomerDaikanRecordListActivity.class, nextStarted(home));
        // The customer id goes out as pcustomerId.
        assertTrue(request("agent/agentShFollowVisitPage").body.contains("\"pcustomerId\":5"));
        assertTrue(shows(activity, "海景花园3室"));
        // In the row, the type reads before the project name.
        assertTrue(readsBefore(find(activity, "tvType"), find(activity, "tvProject")));
        tap(row(find(activity, "tvProject")));
        Intent next = nextStarted(activity);
        // Tapping the row opens a follow detail activity.
        assertTrue(next.getComponent().getClassName().endsWith("ShFollowDetailsActivity"));
    }

    @Test
    public void matchingListingsNeedsAPlatformCustomer() throws Exception {
        // userId is empty and myCustomer is 0; for this customer the 为TA配盘 action only shows the
        // refusal toast.
        serve("agent/getCrmCustomerDetails", "{\"customerId\":6,\"userId\":\"\",\"name\":\"赵六\",\"poolStatus\":0,\"myCustomer\":0}");
        login();
        FragmentActivity home = home();
        CustomerInfoActivity.start(home, 6);
        Activity activity = open(CustomerInfoActivity.class, nextStarted(home));
        assertTrue(shows(activity, "为TA配盘"));
        tapText(activity.getWindow().getDecorView(), "为TA配盘");
        assertTrue(toasted("非平台客户不能为TA配盘"));
    }

    @Test
    public void agentPickerWantsAChoiceAndReturnsIt() throws Exception {
        serve("agent/getAgentManage", "{\"agentManagePage\":{\"records\":[{\"agentId\":\"a5\",\"agentName\":\"钱七\","
                + "\"account\":\"13700000000\"}],\"current\":1,\"pages\":1}}");
        login();
        FragmentActivity home = home();
        // Request code 3 with null starts the plain picker, which returns the chosen agent instead
        // of assigning.
        CustomerPublicAssignActivity.startForResult(home, 3, null);
        Activity activity = open(CustomerPublicAssignActivity.class, nextStarted(home));
        assertTrue(shows(activity, "钱七"));
        click(activity, "tvAssign");
        assertTrue(toasted("请选择一位经纪人"));
        clickRow(activity, "recyclerView", 0);
        click(activity, "tvAssign");
        // The chosen AgentManageBean comes back as a Serializable under RETURN_DATA.
        AgentManageBean chosen = (AgentManageBean) Shadows.shadowOf(activity).getResultIntent().getSerializableExtra("RETURN_DATA");
        assertEquals("a5", chosen.getAgentId());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
    }

    @Test
    public void claimFromTheDetailConfirmsAnExistingCustomerAgain() throws Exception {
        serve("agent/getCrmCustomerDetails", "{\"customerId\":5,\"poolId\":8,\"name\":\"王五\",\"poolStatus\":2}");
        serve("agent/agentCrmDeptConfigGetAgentReceiveCount", "{\"canReceiveCount\":0,\"todayCount\":0}");
        // The exist check fails with code 6701 and a question. The screen shows this as a second
        // confirm dialog, and confirming it still sends the claim.
        serveFailure("agent/agentCrmPubPoolCheckExist", 6701, "该客户已在门店客户中，是否继续申领");
        serve("agent/agentCrmPubPoolReceive", "12");
        login();
        FragmentActivity home = home();
        CustomerInfoActivity.start(home, 5);
        FragmentActivity activity = open(CustomerInfoActivity.class, nextStarted(home));
        assertTrue(shows(activity, "申领公客"));
        click(activity, "btnGetOrPut");
        // The first confirmation of the claim sends the exist check.
        tap(dialog(activity).getDialog().findViewById(id("business_tv_dialog_right")));
        assertTrue(request("agent/agentCrmPubPoolCheckExist").body.contains("\"customerId\":5"));
        assertTrue(waitFor(() -> texts(dialog(activity).getDialog().getWindow().getDecorView()).contains("是否继续申领")));
        tap(dialog(activity).getDialog().findViewById(id("business_tv_dialog_right")));
        // The claim sends pool id 8 under id.
        assertTrue(request("agent/agentCrmPubPoolReceive").body.contains("\"id\":8"));
        assertTrue(toasted("申领成功"));
    }

    @Test
    public void detailMovesTheCustomerToThePublicPoolWithAReason() throws Exception {
        serve("agent/getCrmCustomerDetails", CUSTOMER);
        serve("agent/crmPoolPush", "true");
        login();
        FragmentActivity home = home();
        CustomerInfoActivity.start(home, 5);
        FragmentActivity activity = open(CustomerInfoActivity.class, nextStarted(home));
        assertTrue(shows(activity, "更多操作"));
        tapText(activity.getWindow().getDecorView(), "更多操作");
        // 移入公池 in the more-actions sheet opens the reason dialog.
        tapText(dialog(activity).getDialog().getWindow().getDecorView(), "移入公池");
        ((EditText) inDialog(activity, "etContent")).setText("客户暂无购房计划");
        tap(inDialog(activity, "tvConfirm"));
        String body = request("agent/crmPoolPush").body;
        // The push sends customer 5 as id, together with the reason text.
        assertTrue(body, body.contains("\"id\":5") && body.contains("客户暂无购房计划"));
        assertTrue(toasted("已将客户移入公池！"));
    }

    @Test
    public void contactsCopyWeChatOnlyWhenTheCustomerHasOne() throws Exception {
        serve("app/getContactsList", "{\"nowTime\":1,\"agentCustomerList\":[{\"status\":1,\"customerId\":5,\"userId\":\"c1\","
                + "\"customerName\":\"李四\",\"phone\":\"13900000000\"}]}");
        login();
        FragmentActivity home = home();
        MyContactsActivity.start(home);
        FragmentActivity activity = open(MyContactsActivity.class, nextStarted(home));
        // The row's call icon opens the contact sheet. The customer has no WeChat name, so copying
        // only toasts.
        tap(row(find(activity, "tv_name")).findViewById(id("iv_call")));
        tapText(dialog(activity).getDialog().getWindow().getDecorView(), "复制微信");
        assertTrue(toasted("未找到客户微信昵称！"));
        // Outside select mode, a row tap opens the customer detail with its id.
        tap(row(find(activity, "tv_name")));
        Intent next = nextStarted(activity);
        assertEquals(CustomerInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(5, next.getIntExtra("key_customer_id", 0));
    }

    @Test
    public void detailChangesTheFollowStatus() throws Exception {
        // The shared customer gains customerStatus 2 by replacing its single closing brace.
        serve("agent/getCrmCustomerDetails", CUSTOMER.replace("}", ",\"customerStatus\":2}"));
        serve("agent/crmStatusUpdate", "true");
        login();
        FragmentActivity home = home();
        CustomerInfoActivity.start(home, 5);
        FragmentActivity activity = open(CustomerInfoActivity.class, nextStarted(home));
        assertTrue(shows(activity, "更多操作"));
        tapText(activity.getWindow().getDecorView(), "更多操作");
        tapText(dialog(activity).getDialog().getWindow().getDecorView(), "修改状态");
        RecyclerView statuses = (RecyclerView) inDialog(activity, "recyclerView");
        // Waits for the status options to be bound before tapping position 1.
        waitFor(() -> statuses.findViewHolderForAdapterPosition(1) != null);
        tap(statuses.findViewHolderForAdapterPosition(1).itemView);
        tap(inDialog(activity, "tv_ok"));
        String body = request("agent/crmStatusUpdate").body;
        // The option at position 1 sends customerStatus 3.
        assertTrue(body, body.contains("\"customerId\":5") && body.contains("\"customerStatus\":3"));
        assertTrue(toasted("状态已更新！"));
    }

    @Test
    public void portraitSaysWhenItCannotBeHad() throws Exception {
        // Error 500 on the portrait path makes both loads fail, so the test expects both a buy and
        // a rent failure toast.
        serveFailure("agent/getPersonasData", 500, "系统繁忙");
        login();
        Activity activity = open(CustomerPersonasActivty.class, intent(CustomerPersonasActivty.class)
                .putExtra("key_customer_id", "c1"));
        request("agent/getPersonasData");
        assertTrue(waitFor(() -> ShadowToast.showedToast("获取购房客户画像失败") && ShadowToast.showedToast("获取租房客户画像失败")));
    }

    @Test
    public void contactsSearchFindsByNameAndOpensTheCustomer() throws Exception {
        serve("app/getContactsList", "{\"nowTime\":1,\"agentCustomerList\":[{\"status\":1,\"customerId\":5,\"userId\":\"c1\","
                + "\"customerName\":\"李四\",\"phone\":\"13900000000\"},{\"status\":1,\"customerId\":6,\"userId\":\"c2\","
                + "\"customerName\":\"王五\",\"phone\":\"13800000000\"}]}");
        login();
        FragmentActivity activity = open(MyContactsActivity.class, intent(MyContactsActivity.class));
        assertTrue(shows(activity, "我的客户(2)"));
        tapText(activity.getWindow().getDecorView(), "搜索客户");
        // The search page is a fragment found by its tag ContactsSearchFragment.
        View page = activity.getSupportFragmentManager().findFragmentByTag("ContactsSearchFragment").getView();
        EditText box = page.findViewById(id("et_search"));
        box.setText("王");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView results = page.findViewById(id("recycler_view"));
        // Only one of the two customers matches 王, so the results list must hold exactly one row.
        assertTrue(waitFor(() -> results.getChildCount() == 1 && texts(results).contains("王五")));
        tap(results.getChildAt(0));
        Intent next = nextStarted(activity);
        assertEquals(6, next.getIntExtra("key_customer_id", 0));
    }

    @Test
    public void publicCustomerWithAnAppointedAgentIsAddedAfterTheExistsConfirmation() throws Exception {
        // Code 6701 on the exist check makes the form ask for confirmation before it sends the
        // entry.
        serveFailure("agent/agentCrmPubPoolCheckExist", 6701, "该客户已在门店客户中，是否继续录入");
        serve("agent/addCustomerNeeds", "true");
        ownerLogin();
        FragmentActivity home = home();
        CustomerNeedsActivity.startWithManualAdd(1300, home, true);
        FragmentActivity activity = open(CustomerNeedsActivity.class, nextStarted(home));
        ((EditText) view(activity, "et_name")).setText("李四");
        ((EditText) view(activity, "et_phone")).setText("13900000000");
        // Choosing to appoint an agent makes the agent row usable; it opens the picker with
        // need_return_data set.
        click(activity, "rbAppointAgent");
        click(activity, "llAppointAgent");
        Intent picker = nextStarted(activity);
        assertTrue(picker.getBooleanExtra("need_return_data", false));
        AgentManageBean agent = new Gson().fromJson("{\"agentId\":\"a5\",\"agentName\":\"钱七\"}", AgentManageBean.class);
        // The picker never runs; its result carries an AgentManageBean under RETURN_DATA.
        Shadows.shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("RETURN_DATA", agent));
        click(activity, "btn_save");
        String check = request("agent/agentCrmPubPoolCheckExist").body;
        assertTrue(check, check.contains("13900000000") && check.contains("a5"));
        tap(inDialog(activity, "business_tv_dialog_right"));
        String body = request("agent/addCustomerNeeds").body;
        // The add request holds specifyAgent a5 and type 2 along with the name.
        assertTrue(body, body.contains("\"specifyAgent\":\"a5\"") && body.contains("\"type\":2") && body.contains("李四"));
        assertTrue(toasted("保存客户需求成功"));
    }

    /** The view {@code name} of the shown dialog that has one, waiting for it. */
    private static View inDialog(FragmentActivity activity, String name) {
        // A one-slot array lets the lambda hand the found view back out.
        View[] found = new View[1];
        waitFor(() -> {
            // Scans only the activity's own fragment manager for a showing DialogFragment whose
            // dialog holds the id. The first match ends the wait; otherwise the condition is
            // checked again.
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null
                        && ((DialogFragment) fragment).getDialog().isShowing()) {
                    found[0] = ((DialogFragment) fragment).getDialog().findViewById(id(name));
                    if (found[0] != null) {
                        return true;
                    }
                }
            }
            return false;
        });
        // found[0] stays null if no showing dialog ever held the view.
        return found[0];
    }

    /** The server answers {@code path} with the error {@code code} and its message. */
    private void serveFailure(String path, int code, String msg) throws Exception {
        // The answer is written as the path plus .json under the test folder; mkdirs creates the
        // folders a slash in the path needs.
        File json = new File(folder.getRoot(), path + ".json");
        json.getParentFile().mkdirs();
        // The envelope has success false, the code, the message and data false. The message is
        // inserted as is, so it must not contain a double quote.
        Files.write(json.toPath(), ("{\"code\":" + code + ",\"success\":false,\"msg\":\"" + msg + "\",\"data\":false}")
                .getBytes(StandardCharsets.UTF_8));
    }

    /** The dialog that a page of the screen shows (from its own fragment manager), waiting for it. */
    private static DialogFragment childDialog(FragmentActivity activity) {
        DialogFragment[] found = new DialogFragment[1];
        // The assignment inside the condition stores the dialog while it is tested for null.
        waitFor(() -> (found[0] = shownDialog(activity.getSupportFragmentManager())) != null);
        return found[0];
    }

    private static DialogFragment shownDialog(FragmentManager manager) {
        // Depth first: the first DialogFragment with a dialog is returned without an isShowing
        // check, unlike inDialog; otherwise the fragment's children are searched.
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null) {
                return (DialogFragment) fragment;
            }
            // Only an added fragment can give its child fragment manager, hence the isAdded check.
            DialogFragment inside = fragment.isAdded() ? shownDialog(fragment.getChildFragmentManager()) : null;
            if (inside != null) {
                return inside;
            }
        }
        return null;
    }
}
