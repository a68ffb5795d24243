/*
 * Declares the agent-side entry points that an AppRouter subclass supplies through its agent
 * field. Every method returns void and takes a Context, Activity or FragmentActivity to start
 * from. Most also take the ids or data their page needs, and one overloaded name comes in three
 * forms.
 */
package com.example.yunjj.business.router.app;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.example.yunjj.business.adapter.data.HousesData;
import com.example.yunjj.business.adapter.data.ReportCustomerData;
import com.example.yunjj.business.data.event.AgentSharePoster;

/**
 * Agent module pages: personal info, certification, shop, wallet, report and college.
 */
public interface IAgent {

    /**
     * The only method here that takes a request code together with an Activity.
     */
    void uploadWechatRqCode(int requestCode, Activity activity, String qrCode);

    void agentManage(Context context, int wxType, int bindQywxFlow);

    void shopManage(Context context);

    void personalInfoHead(Context context);

    void toPersonalInfo(Context context);

    void toCertification(Context context);

    void toCertificationInfo(Context context);

    void toCertificationResult(Context context);

    void toPurchaseOrderActivity(FragmentActivity activity, int orderType);

    void toVisitorActivity(Context context);

    /**
     * Three overloads that differ only in what they pass in: nothing, a HousesData or a
     * ReportCustomerData.
     */
    void toRePortActivity(FragmentActivity activity);

    void toRePortActivity(FragmentActivity activity, HousesData housesData);

    void toRePortActivity(FragmentActivity activity, ReportCustomerData reportCustomerData);

    void toMyWallet(Context context);

    void toReportRedEnvelopeDialog(Context context, String reportId);

    void toBusinessConfigurationActivity(Context context);

    void toInvitationEvaluationDetailActivity(Context context, int invitationId);

    void toPosterDetail(Context context, int posterId);

    void toSuggestion(Context context);

    void webShareProject(FragmentActivity activity, JSONObject object, AgentSharePoster.SHARE_TYPE shareType);

    void CollegePageActivity_start(Context context);

    void CollegeCourseActivity_start(Context context, int classifyId);
}
