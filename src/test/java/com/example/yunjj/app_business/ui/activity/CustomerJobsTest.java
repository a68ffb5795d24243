package com.example.yunjj.app_business.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.BrokerUserInfoModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/** Jobs 33-46: the customers (CRM). */
public class CustomerJobsTest extends ActivityJobTest {

    private static final String CUSTOMER = "{\"customerId\":5,\"userId\":\"c1\",\"name\":\"李四\",\"phone\":\"13900000000\","
            + "\"poolStatus\":0,\"myCustomer\":1,\"needType\":1}";

    /** A store owner's session. */
    private void ownerLogin() {
        login();
        AppUserUtil.getInstance().setBrokerUserInfo(new Gson().fromJson(
                "{\"token\":\"t1\",\"userId\":\"u1\",\"departmentId\":7,\"owner\":true}", BrokerUserInfoModel.class));
    }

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
        FragmentActivity activity = StoreOwnerJobsTest.openFromMenu(CustomerManagementActivity.class, "客户管理");
        assertTrue(shows(activity, "李四"));
        assertTrue(shows(activity, "上次跟进备注: 约周末看房"));
        request("agent/getAgentCrmDeptConfig");
        clickTitleRight(activity, "titleView");
        tap(dialog(activity).getDialog().findViewById(id("plus")));
        tap(dialog(activity).getDialog().findViewById(id("save")));
        assertTrue(request("agent/editAgentCrmDeptConfig").body.contains("6"));
        assertTrue(toasted("设置成功"));
    }

    @Test
    public void customerPickerReturnsTheTappedCustomer() throws Exception {
        serve("app/getContactsList", "{\"nowTime\":1,\"agentCustomerList\":[{\"status\":1,\"customerId\":5,\"userId\":\"c1\","
                + "\"customerName\":\"李四\",\"phone\":\"13900000000\"}]}");
        login();
        FragmentActivity home = home();
        MyContactsActivity.startForSelectCustomer(home, 3);
        Activity activity = open(MyContactsActivity.class, nextStarted(home));
        assertTrue(shows(activity, "我的客户(1)"));
        tap(row(find(activity, "tv_name")));
        Intent result = Shadows.shadowOf(activity).getResultIntent();
        assertEquals(5, result.getIntExtra("customerId", 0));
        assertEquals("李四", result.getStringExtra("customerName"));
        assertEquals("c1", result.getStringExtra("userId"));
    }

    @Test
    public void customerDetailShowsAndOpensTheFollowUp() throws Exception {
        serve("agent/getCrmCustomerDetails", CUSTOMER);
        serve("agent/getCrmLogPage", "{\"records\":[{\"type\":1,\"typeName\":\"跟进\",\"agentName\":\"小王\","
                + "\"createTime\":\"2024-05-01 10:00\",\"record\":\"{\\\"data\\\":\\\"客户想看三房\\\"}\"}],\"current\":1,\"pages\":1}");
        login();
        FragmentActivity home = home();
        CustomerInfoActivity.start(home, 5);
        Activity activity = open(CustomerInfoActivity.class, nextStarted(home));
        assertTrue(request("agent/getCrmCustomerDetails").body.contains("5"));
        assertTrue(shows(activity, "李四"));
        request("agent/getCrmLogPage");
        RecyclerView list = (RecyclerView) view(activity, "rvManage");
        waitFor(() -> !((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        assertTrue(shows(activity, "客户想看三房"));
        click(activity, "llFollowUp");
        Intent next = nextStarted(activity);
        assertEquals(FollowUpActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(5, next.getIntExtra("key_customer_id", 0));
    }
}
