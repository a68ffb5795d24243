/*
 * Implements IAgent by forwarding each router call to the static start method of an activity in
 * this module, so code that only knows IAgent can open these screens. It keeps no fields, and most
 * methods pass their arguments straight through. Two methods do more: toPersonalInfo picks a
 * screen by login state, and webShareProject converts a JSON object into share data before
 * sharing.
 */
package com.example.yunjj.app_business.router;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import cn.calmeto.http.AppUserUtil;

import com.alibaba.fastjson.JSONObject;
import com.example.yunjj.app_business.share.AgentShareDataCreator;
import com.example.yunjj.app_business.share.AgentShareUtils;
import com.example.yunjj.app_business.ui.activity.AdvertPosterShareActivity;
import com.example.yunjj.app_business.ui.activity.AgentManageActivity;
import com.example.yunjj.app_business.ui.activity.AgentPersonalInfoActivity;
import com.example.yunjj.app_business.ui.activity.AgentPersonalInfoHeadActivity;
import com.example.yunjj.app_business.ui.activity.AgentSuggestionActivity;
import com.example.yunjj.app_business.ui.activity.BusinessConfigurationActivity;
import com.example.yunjj.app_business.ui.activity.CertificationCardSelectActivity;
import com.example.yunjj.app_business.ui.activity.CertificationInfoActivity;
import com.example.yunjj.app_business.ui.activity.CertificationResultActivity;
import com.example.yunjj.app_business.ui.activity.InvitationEvaluationDetailActivity;
import com.example.yunjj.app_business.ui.activity.PurchaseOrderActivity;
import com.example.yunjj.app_business.ui.activity.ReportActivity;
import com.example.yunjj.app_business.ui.activity.ReportRedEnvelopeDialogActivity;
import com.example.yunjj.app_business.ui.activity.ShopManageActivity;
import com.example.yunjj.app_business.ui.activity.UploadCodeActivity;
import com.example.yunjj.app_business.ui.activity.VisitorActivity;
import com.example.yunjj.app_business.ui.activity.college.CollegeCourseActivity;
import com.example.yunjj.app_business.ui.activity.college.CollegePageActivity;
import com.example.yunjj.app_business.ui.activity.wallet.MyWalletActivity;
import com.example.yunjj.business.adapter.data.HousesData;
import com.example.yunjj.business.adapter.data.ReportCustomerData;
import com.example.yunjj.business.data.event.AgentSharePoster;
import com.example.yunjj.business.router.app.IAgent;
import com.example.yunjj.business.ui.BrokerLoginActivity;

public class Agent implements IAgent {

    @Override
    public void uploadWechatRqCode(int requestCode, Activity activity, String qrCode) {
        // requestCode comes first here, matching the parameter order of UploadCodeActivity.start.
        UploadCodeActivity.start(requestCode, activity, qrCode);
    }

    @Override
    public void agentManage(Context context, int wxType, int bindQywxFlow) {
        AgentManageActivity.start(context, wxType, bindQywxFlow);
    }

    @Override
    public void shopManage(Context context) {
        ShopManageActivity.start(context);
    }

    @Override
    public void personalInfoHead(Context context) {
        AgentPersonalInfoHeadActivity.start(context);
    }

    @Override
    public void toPersonalInfo(Context context) {
        // Login is checked on each call: a logged-out user is sent to BrokerLoginActivity, and
        // nothing here reopens the personal info screen after login.
        if(AppUserUtil.isLogin()){
            AgentPersonalInfoActivity.start(context);
        }else {
            BrokerLoginActivity.start(context);
        }
    }

    @Override
    public void toCertification(Context context) {
        // toCertification, toCertificationInfo and toCertificationResult each open a different
        // certification screen and take only the context.
        CertificationCardSelectActivity.start(context);
    }

    @Override
    public void toCertificationInfo(Context context) {
        CertificationInfoActivity.start(context);
    }


    @Override
    public void toCertificationResult(Context context) {
        CertificationResultActivity.start(context);
    }

    @Override
    public void toPurchaseOrderActivity(FragmentActivity activity, int orderType) {
        // Uses startNewTask and forwards orderType, unlike Other.toPurchaseOrderActivity, which
        // calls PurchaseOrderActivity.start without one.
        PurchaseOrderActivity.startNewTask(activity, orderType);
    }

    @Override
    public void toVisitorActivity(Context context) {
        // Also uses the startNewTask entry rather than start.
        VisitorActivity.startNewTask(context);
    }

    @Override
    public void toRePortActivity(FragmentActivity activity) {
        // The three toRePortActivity overloads choose the ReportActivity entry by argument type:
        // none, a HousesData or a ReportCustomerData. A literal null second argument would not
        // compile, since both single-data overloads would match.
        ReportActivity.start(activity);
    }

    @Override
    public void toRePortActivity(FragmentActivity activity, HousesData housesData) {
        ReportActivity.start(activity,housesData);
    }

    @Override
    public void toRePortActivity(FragmentActivity activity, ReportCustomerData reportCustomerData) {
        ReportActivity.start(activity, reportCustomerData);
    }

    @Override
    public void toMyWallet(Context context) {
        MyWalletActivity.start(context);
    }

    @Override
    public void toReportRedEnvelopeDialog(Context context, String reportId) {
        // The report id travels as a String here, while the invitation and poster ids below are
        // ints.
        ReportRedEnvelopeDialogActivity.start(context,reportId);
    }

    @Override
    public void toBusinessConfigurationActivity(Context context) {
        BusinessConfigurationActivity.start(context);
    }

    @Override
    public void toInvitationEvaluationDetailActivity(Context context, int invitationId) {
        InvitationEvaluationDetailActivity.start(context,invitationId);
    }

    @Override
    public void toPosterDetail(Context context, int posterId) {
        AdvertPosterShareActivity.start(context, posterId);
    }

    @Override
    public void toSuggestion(Context context) {
        AgentSuggestionActivity.start(context);
    }

    @Override
    public void webShareProject(FragmentActivity activity, JSONObject object, AgentSharePoster.SHARE_TYPE shareType) {
        // createForEstateInfoH5 turns the raw JSON object into share data; shareType passes
        // through unchanged to AgentShareUtils.doShare.
        AgentShareUtils.doShare(activity, AgentShareDataCreator.createForEstateInfoH5(object), shareType);
    }


    /**
     * The underscore names come from IAgent and must match it exactly for these overrides to
     * compile.
     */
    @Override
    public void CollegePageActivity_start(Context context) {
        CollegePageActivity.start(context);
    }

    @Override
    public void CollegeCourseActivity_start(Context context, int classifyId) {
        // classifyId is forwarded unchanged to CollegeCourseActivity.
        CollegeCourseActivity.start(context, classifyId);
    }
}
