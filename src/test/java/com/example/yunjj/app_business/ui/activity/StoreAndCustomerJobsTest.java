/*
 * Robolectric tests for three screens: the approval of a shop applicant, the handover of an
 * agent's work, and a customer's footprint list. Each test opens the screen with extras built
 * through intent, then checks the shown text, the request bodies and the result or intent that a
 * touch produces. Ids are given by name to click, view and find instead of through R.
 */
package com.example.yunjj.app_business.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import cn.calmeto.http.model.AgentManageBean;

import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Shadows;

/** Jobs 26-46: the store owner's tools and the customers. */
public class StoreAndCustomerJobsTest extends ActivityJobTest {

    @Test
    public void ownerApprovesAnApplicant() throws Exception {
        login();
        // The applicant is parsed from JSON with Gson and passed whole as an extra. Its agentId a5
        // and applyId 31 are what the review requests must carry.
        AgentManageBean applicant = new Gson().fromJson("{\"agentId\":\"a5\",\"agentName\":\"钱七\",\"account\":\"13700000000\","
                + "\"deptId\":7,\"deptName\":\"东区店\",\"applyId\":31,\"deptIsReview\":true}", AgentManageBean.class);
        Activity activity = open(AgentAuditActivity.class, intent(AgentAuditActivity.class).putExtra("AUDIT_AGENT_BEAN", applicant));
        assertTrue(shows(activity, "钱七"));
        assertTrue(shows(activity, "13700000000"));
        assertTrue(request("agent/agentTransferReview").body.contains("a5"));
        click(activity, "tv_pass");
        String body = request("agent/getReviewAgent").body;
        assertTrue(body, body.contains("a5") && body.contains("31"));
        assertTrue(toasted("审核提交成功"));
        // The screen must close with RESULT_OK after a successful approval.
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
    }

    @Test
    public void handoverShowsWhatTheAgentHoldsAndNeedsATarget() throws Exception {
        serve("agent/getAgentWorkHandoverStatisticsData", "{\"agentName\":\"孙八\",\"account\":\"13600000000\","
                + "\"deptName\":\"东区店\",\"shCount\":12,\"rentCount\":3,\"shOrderCount\":2,\"content\":\"移交后不可撤回\"}");
        login();
        Activity activity = open(AgentWorkHandoverActivity.class, intent(AgentWorkHandoverActivity.class)
                .putExtra("key_dept_id", 7).putExtra("key_agent_id", "a8"));
        // The key_agent_id extra a8 must reach the statistics request body.
        assertTrue(request("agent/getAgentWorkHandoverStatisticsData").body.contains("a8"));
        assertTrue(shows(activity, "孙八"));
        assertTrue(shows(activity, "12"));
        // each count stands with its word
        assertNotNull(find((View) view(activity, "tvStatisticsSale").getParent(), "二手房源", true));
        assertNotNull(find((View) view(activity, "tvStatisticsDeal").getParent(), "二手成交", true));
        click(activity, "btnSubmit");
        // No target agent has been chosen, so submitting must stop with this toast.
        assertTrue(toasted("请选择移交目标经纪人"));
    }

    @Test
    public void footprintShowsAndOpensTheViewedProject() throws Exception {
        serve("agent/getCloudNumberDetailBehaviorTraceModel", "{\"records\":[{\"type\":1,\"objectId\":\"8\",\"sysSource\":1,"
                + "\"timeStamp\":1714521600000,\"count\":2,\"detail\":{}}],\"current\":1,\"pages\":1}");
        login();
        Activity activity = open(FootprintActivity.class, intent(FootprintActivity.class).putExtra("key_customerId", "c1"));
        // The key_customerId extra is sent as userId in the trace request.
        assertTrue(request("agent/getCloudNumberDetailBehaviorTraceModel").body.contains("\"userId\":\"c1\""));
        // Tapping the row of the one record (type 1, objectId 8) is expected to open the project
        // detail screen.
        tap(row(find(activity, "tv_cnd_bt_times")));
        assertEquals(ProjectDetailActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }
}
