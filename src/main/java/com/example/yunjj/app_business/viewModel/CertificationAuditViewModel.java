/*
 * Drives the screen that shows an agent's pending certification or department-join review. Four
 * requests each post into their own LiveData: the department check, a reminder to the department
 * owner, the review status and cancelling the join application. initObserver wires each LiveData
 * to a callback on the owning CertificationAuditActivity. The isTransferDept flag picks which
 * review endpoint getAgentReview queries. A failed review-status lookup sends the user back to the
 * broker login screen and closes the current activity.
 */
package com.example.yunjj.app_business.viewModel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.AgentReviewModel;
import cn.calmeto.http.model.CheckAgentDepartmentModel;
import cn.calmeto.http.param.AgentReviewParam;
import cn.calmeto.http.param.CheckAgentDepartmentParam;
import cn.calmeto.http.param.IdParam;
import cn.calmeto.http.param.NoticeOwnerParam;

import com.example.yunjj.app_business.ui.activity.CertificationAuditActivity;
import com.example.yunjj.business.ui.BrokerLoginActivity;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;

import java.util.Objects;

import retrofit2.Call;

public class CertificationAuditViewModel extends BaseViewModel<CertificationAuditActivity> {

    private final MutableLiveData<HttpResult<CheckAgentDepartmentModel>> getCheckAgentDepartmentData = new MutableLiveData<>();
    private final MutableLiveData<HttpResult<Boolean>> getNoticeData = new MutableLiveData<>();
    private final MutableLiveData<HttpResult<Boolean>> resultDataCancelJoinDeptApply = new MutableLiveData<>();
    private final MutableLiveData<HttpResult<AgentReviewModel>> getAgentReviewData = new MutableLiveData<>();


    /**
     * Set by the caller before getAgentReview. When true, the department transfer review is
     * queried instead of the standard agent review.
     */
    public boolean isTransferDept = false;

    @Override
    protected void initObserver() {

        /**
         * 发送提醒
         */
        getNoticeData.observe(owner, new Observer<HttpResult<Boolean>>() {
            @Override
            public void onChanged(HttpResult<Boolean> httpResult) {
                // handleDefaultLoad runs for every result, before the success check.
                handleDefaultLoad(httpResult);
                if (httpResult.isSuccess()) {
                    toast("发送提醒成功");
                    owner.remindResult();
                }
            }
        });

        /**
         * 审核状态变化
         */
        getAgentReviewData.observe(owner, new Observer<HttpResult<AgentReviewModel>>() {
            @Override
            public void onChanged(HttpResult<AgentReviewModel> httpResult) {
                handleDefaultLoad(httpResult);
                // Loading results and nulls stop here, so finishRefresh and the success or failure
                // branches run only for a real response.
                if (httpResult == null || httpResult.isLoad()) {
                    return;
                }
                owner.finishRefresh();
                if (httpResult.isSuccess()) {
                    owner.getAgentReviewResult(httpResult.getData());
                } else {
                    httpResult.getCode();
                    // Shows the server message, or a fixed fallback when it is empty, then starts
                    // the login screen and finishes this activity. requireNonNull throws if the
                    // activity is already gone.
                    toast(TextUtils.isEmpty(httpResult.getMsg()) ? "服务器异常，请联系运营人员" : httpResult.getMsg());
                    BrokerLoginActivity.start(getActivity());
                    Objects.requireNonNull(getActivity()).finish();
                }
            }
        });


        /**
         * 经纪人部门信息
         */
        getCheckAgentDepartmentData.observe(owner, new Observer<HttpResult<CheckAgentDepartmentModel>>() {
            @Override
            public void onChanged(HttpResult<CheckAgentDepartmentModel> httpResult) {
                // The department check posts no loading result, and this observer does no load
                // handling; only a success updates the screen.
                if (httpResult.isSuccess()) {
                    owner.refreshDepartmentData(httpResult.getData());
                }
            }
        });

        /**
         * 取消申请
         */
        resultDataCancelJoinDeptApply.observe(owner, new Observer<HttpResult<Boolean>>() {
            @Override
            public void onChanged(HttpResult<Boolean> httpResult) {
                handleDefaultLoad(httpResult);
                if (httpResult == null || httpResult.isLoad()) {
                    return;
                }
                if (httpResult.isSuccess()) {
                    toast("取消申请成功");
                    owner.successToCancelJoinDeptApply();
                } else {
                    toast(TextUtils.isEmpty(httpResult.getMsg()) ? "取消申请失败, 请稍后重试" : httpResult.getMsg());
                }
            }
        });

    }

    /**
     * 检查经纪人部门信息
     */
    public void checkAgentDepartment() {
        HttpService.executeHttp(()->{
            CheckAgentDepartmentParam param = new CheckAgentDepartmentParam();
            // The department check is keyed by the current user's token from AppUserUtil.
            param.setAccessToken(AppUserUtil.getInstance().getToken());
            Call<HttpResult<CheckAgentDepartmentModel>> call = HttpService.getBrokerRetrofitService().checkAgentDepartment(param);
            HttpUtil.sendResult(getCheckAgentDepartmentData, call);
        });
    }


    /**
     * 发送通知给部门负责人
     */
    public void noticeOwner(int deptId) {
        HttpService.executeHttp(()->{
            NoticeOwnerParam param = new NoticeOwnerParam();
            // The reminder carries the signed-in broker's account and the target department id.
            param.setAgentAccount(AppUserUtil.getInstance().getBrokerUserInfo().getAccount());
            param.setDeptId(deptId);
            Call<HttpResult<Boolean>> call = HttpService.getBrokerRetrofitService().getNoticeOwner(param);
            HttpUtil.sendResult(getNoticeData, call);
        });
    }

    /**
     * 刷新认证审核状态
     * @param reviewId
     */
    public void getAgentReview(String reviewId) {
        HttpService.executeHttp(()->{
            HttpUtil.sendLoad(getAgentReviewData);
            AgentReviewParam param = new AgentReviewParam(reviewId);
            // isTransferDept is read when the request runs, not when getAgentReview was called.
            Call<HttpResult<AgentReviewModel>> call = isTransferDept
                    ? HttpService.getBrokerRetrofitService().agentTransferReview(param)
                    : HttpService.getBrokerRetrofitService().getAgentReview(param);
            HttpUtil.sendResult(getAgentReviewData, call);
        });
    }

    /**
     * 取消申请加入部门
     */
    public void cancelJoinDeptApply(int reviewId){
        HttpService.executeHttp(()->{
            HttpUtil.sendLoad(resultDataCancelJoinDeptApply);
            IdParam param = new IdParam();
            // The review id passed in is sent as the plain id of an IdParam.
            param.setId(reviewId);
            Call<HttpResult<Boolean>> call = HttpService.getBrokerRetrofitService().cancelJoinDeptApply(param);
            HttpUtil.sendResult(resultDataCancelJoinDeptApply, call);
        });
    }
}
