/*
 * Drives the agent-review screen: getAgentReview loads a review for display, and reviewAgent
 * submits a decision. The submission result goes to a private LiveData observed in initObserver,
 * which toasts either success or the server message and, on success, calls back into the owning
 * activity. The review detail is public so the activity can observe it itself.
 */
package com.example.yunjj.app_business.viewModel;

import androidx.lifecycle.MutableLiveData;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.AgentReviewModel;
import cn.calmeto.http.param.AgentReviewParam;
import cn.calmeto.http.param.ReviewAgentParam;

import com.example.yunjj.app_business.ui.activity.AgentAuditActivity;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;

import retrofit2.Call;

/**
 * @description 审核
 */
public class AgentAuditViewModel extends BaseViewModel<AgentAuditActivity> {

    /**
     * Private, so only the observer set up in initObserver reacts to submission results.
     */
    private MutableLiveData<HttpResult<Boolean>> getReviewAgentData = new MutableLiveData<>();

    public final MutableLiveData<HttpResult<AgentReviewModel>> getAgentReviewData = new MutableLiveData<>();

    @Override
    protected void initObserver() {
        // handleDefaultLoad runs first, so the loading state ends on both outcomes; a loading value
        // stops after it. owner must be an AgentAuditActivity for the success branch cast.
        getReviewAgentData.observe(owner,booleanHttpResult -> {
            handleDefaultLoad(booleanHttpResult);
            if (booleanHttpResult.isLoad()){
                return;
            }
            if (booleanHttpResult.isSuccess()){
                toast("审核提交成功");
                ((AgentAuditActivity)owner).reviewAgentResult();
            }else{
                // On failure the server message is toasted as is; the activity callback runs only
                // on success.
                toast(booleanHttpResult.getMsg());
            }
        });
    }

    /**
     * 审核经纪人入驻
     *
     * @param agentId
     */
    public void reviewAgent(String agentId, int departmentId, final String denyReason, final int id, final int state) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getReviewAgentData);
            ReviewAgentParam reviewAgentParam = new ReviewAgentParam();
            // The parameter names differ from the request fields: departmentId fills deptId, id
            // fills reviewId, and state fills reviewType.
            reviewAgentParam.setDeptId(departmentId);
            reviewAgentParam.setAgentId(agentId);
            reviewAgentParam.setDenyReason(denyReason);
            reviewAgentParam.setReviewId(id);
            reviewAgentParam.setReviewType(state);
            Call<HttpResult<Boolean>> call = HttpService.getBrokerRetrofitService().getReviewAgent(reviewAgentParam);
            HttpUtil.sendResult(getReviewAgentData, call);
        });
    }

    /**
     * 查看经纪人审核
     *
     * @param agentId
     */
    public void getAgentReview(String agentId) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getAgentReviewData);
            AgentReviewParam agentReviewParam = new AgentReviewParam(agentId);
            Call<HttpResult<AgentReviewModel>> call = HttpService.getBrokerRetrofitService().agentTransferReview(agentReviewParam);
            HttpUtil.sendResult(getAgentReviewData, call);
        });
    }
}
