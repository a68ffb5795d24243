/*
 * Drives the project detail screen: it loads the project detail, claims a coupon, adds or removes
 * the project from an agent's online store, and favourites or unfavourites it. Each request runs
 * in HttpService.executeHttp and reports into one LiveData per action. The observers in
 * initObserver turn each result into one activity callback. Add and remove share one LiveData, and
 * so do favourite and unfavourite, so each passes a boolean to sendResult. The observer reads that
 * boolean back through getExtraObj to word the failure message.
 */
package com.example.yunjj.app_business.viewModel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.agent.project.AgentProjectDetailModel;
import cn.calmeto.http.param.AddOnlineStoreProjectParam;
import cn.calmeto.http.param.AgentColloctionProjectParam;
import cn.calmeto.http.param.AgentProjectDetailParam;
import cn.calmeto.http.param.CouponParam;
import cn.calmeto.http.param.EditAgentProjectParam;

import com.example.yunjj.app_business.ui.activity.ProjectDetailActivity;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;
import com.solvitor.commonlib.http.resultBean.Status;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class ProjectDetailViewModel extends BaseViewModel<ProjectDetailActivity> {

    /**
     * Public and not final, unlike the other LiveData here, so code outside can observe it or
     * replace it.
     */
    public MutableLiveData<HttpResult<AgentProjectDetailModel>> getBrokerHousesDetailData = new MutableLiveData<>();
    private final MutableLiveData<HttpResult<Boolean>> addOrDeleteAgentProject = new MutableLiveData<>();
    private final MutableLiveData<HttpResult<String>> collectionProject = new MutableLiveData<>();
    private final MutableLiveData<HttpResult<String>> getTicketData = new MutableLiveData<>();


    @Override
    protected void initObserver() {

        getTicketData.observe(owner, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                owner.getTicketResult();
            } else {
                toast(result.getMsg());
            }
        });

        getBrokerHousesDetailData.observe(owner, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                owner.setProjectData(result.getData());
            } else if (result.getStatus() != Status.LOADING) {
                owner.setProjectData(null);
            }
        });

        addOrDeleteAgentProject.observe(owner, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                owner.addOrDeleteAgentProjectResult(null);
            } else if (result.getStatus() != Status.LOADING) {
                // The boolean comes from the third argument of sendResult: true from
                // addAgentProject and false from deleteAgentProject. With an empty server message
                // and false, the text becomes 删除失败，请刷新重试.
                Boolean isAdd = (Boolean) result.getExtraObj();
                String msg = TextUtils.isEmpty(result.getMsg()) ? ((isAdd ? "添加" : "删除") + "失败，请刷新重试") : result.getMsg();
                owner.addOrDeleteAgentProjectResult(msg);
            }
        });

        collectionProject.observe(owner, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                owner.collectionProjectResult(null);
            } else if (result.getStatus() != Status.LOADING) {
                // Same scheme with the isLikeColor flag: with an empty message, false yields
                // 取消收藏楼盘失败，请刷新重试 and true yields 收藏楼盘失败，请刷新重试.
                Boolean isCollection = (Boolean) result.getExtraObj();
                String msg = TextUtils.isEmpty(result.getMsg()) ? ((isCollection ? "" : "取消") + "收藏楼盘失败，请刷新重试") : result.getMsg();
                owner.collectionProjectResult(msg);
            }
        });
    }

    /**
     * 获取优惠券
     */
    public void getTicketMoney(final int projectId) {
        // Unlike the other requests here there is no sendLoad, yet the observer still runs
        // handleDefaultLoad on the result.
        HttpService.executeHttp(() -> {

            CouponParam param = new CouponParam(projectId);
            Call<Model<String>> call = HttpService.getBrokerRetrofitService().getAgentCoupon(param);
            HttpUtil.sendResult(getTicketData, call);
        });
    }


    /**
     * 楼盘详情
     *
     * @param projectId 楼盘id
     */
    public void getProjectDetail(final int projectId) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getBrokerHousesDetailData);

            AgentProjectDetailParam param = new AgentProjectDetailParam(projectId);
            Call<Model<AgentProjectDetailModel>> brokerCall = HttpService.getBrokerRetrofitService().getAgentProjectDetail(param);
            HttpUtil.sendResult(getBrokerHousesDetailData, brokerCall);
        });
    }

    /**
     * 添加楼盘
     *
     * @param projectId 楼盘id
     * @param agentId   经纪人id
     */
    public void addAgentProject(int projectId, String agentId) {
        // The request takes a list of project ids, but this path always sends a list holding
        // exactly one id.
        List<Integer> list = new ArrayList<>();
        list.add(projectId);

        // The param is built on the calling thread before the task is queued, and the lambda only
        // reads it.
        AddOnlineStoreProjectParam param = new AddOnlineStoreProjectParam();
        param.setProjectIds(list);
        param.setAgentId(agentId);
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(addOrDeleteAgentProject);

            Call<Model<Boolean>> call = HttpService.getBrokerRetrofitService().addAgentProject(param);
            // true marks this result as an add for the shared observer.
            HttpUtil.sendResult(addOrDeleteAgentProject, call, true);
        });
    }

    /**
     * 删除楼盘
     *
     * @param projectId 楼盘id
     * @param agentId   店铺所属经纪人id
     */
    public void deleteAgentProject(int projectId, String agentId) {
        List<Integer> list = new ArrayList<>();
        list.add(projectId);

        EditAgentProjectParam param = new EditAgentProjectParam();
        param.setProjectIds(list);
        param.setAgentId(agentId);
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(addOrDeleteAgentProject);

            // This request goes through getRetrofitService, not the broker service that the other
            // methods here use.
            Call<Model<Boolean>> call = HttpService.getRetrofitService().deleteAgentProject(param);
            // false marks this result as a delete for the shared observer.
            HttpUtil.sendResult(addOrDeleteAgentProject, call, false);
        });
    }

    /**
     * 收藏或取消收藏楼盘
     *
     * @param projectId   楼盘id
     * @param agentId     店铺所属经纪人id
     * @param isLikeColor true收藏楼盘，false取消收藏
     */
    public void collectionProject(int projectId, String agentId, boolean isLikeColor) {
        AgentColloctionProjectParam param = new AgentColloctionProjectParam();
        param.setAgentId(agentId);
        param.setFavorites(isLikeColor);
        param.setProjectId(projectId);
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(collectionProject);

            Call<Model<String>> call = HttpService.getBrokerRetrofitService().agentCollectionProject(param);

            // isLikeColor is both sent to the server as the favourite flag and attached to the
            // result, so the failure message matches the action that was attempted.
            HttpUtil.sendResult(collectionProject, call, isLikeColor);
        });
    }
}
