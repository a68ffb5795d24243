/*
 * Runs the agent management list and its per-agent actions. getAgentManage loads the list with a
 * param the caller builds, and each other method sends one change request, calling sendLoad first
 * and publishing through its own LiveData. The commission and display updates pass an extra value
 * to sendResult, either the agent id with the requested state or the list of changed entries, so
 * the observer can tell which agents the result is for. current, pages and pageSize are paging
 * state kept for the caller.
 */
package com.example.yunjj.app_business.viewModel;

import android.util.Pair;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.AgentManageBean;
import cn.calmeto.http.model.AgentManageModel;
import cn.calmeto.http.param.AgentManageOperateParam;
import cn.calmeto.http.param.AgentManageParam;
import cn.calmeto.http.param.IdStringParam;
import cn.calmeto.http.param.UpdataShowCommissionParam;
import cn.calmeto.http.param.UpdateAgentsShowCommissionParam;

import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.UnPeekLiveData;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class AgentManageViewModel extends ViewModel {

    /**
     * No method here touches current, pages or pageSize; keeping them in the ViewModel lets them
     * survive configuration changes.
     */
    public int current = 1;
    public int pages;
    public int pageSize = 20;

    public final MutableLiveData<Boolean> enableLoadMore = new MutableLiveData<>();
    public final MutableLiveData<HttpResult<AgentManageModel>> getAgentManageData = new MutableLiveData<>();
    public final UnPeekLiveData<HttpResult<Boolean>> updateShowCommission = new UnPeekLiveData<>();
    public final UnPeekLiveData<HttpResult<Integer>> updateAppDisplay = new UnPeekLiveData<>();
    public final UnPeekLiveData<HttpResult<Boolean>> getAgentManageOperateDta = new UnPeekLiveData<>();

    public final UnPeekLiveData<HttpResult<Boolean>> updateAgentsShowCommission = new UnPeekLiveData<>();

    /**
     * 获取经纪人管理列表
     *
     * @param isRefresh
     */
    public void getAgentManage(boolean isRefresh, AgentManageParam param) {
        HttpService.executeHttp(new Runnable() {
            @Override
            public void run() {
                //刷新时显示loading
                if (isRefresh){
                    HttpUtil.sendLoad(getAgentManageData);
                }
                Call<HttpResult<AgentManageModel>> call = HttpService.getBrokerRetrofitService().getAgentManage(param);
                HttpUtil.sendResult(getAgentManageData, call);
            }
        });
    }

    /**
     * 经纪人管理列表操作
     *
     * @param agentId
     */
    public void AgentManageOperate(String agentId, int editType) {
        HttpService.executeHttp(new Runnable() {
            @Override
            public void run() {
                HttpUtil.sendLoad(getAgentManageOperateDta);
                AgentManageOperateParam param = new AgentManageOperateParam();
                param.setAgentId(agentId);
                param.setEditType(editType);
                Call<HttpResult<Boolean>> call = HttpService.getBrokerRetrofitService().getAgentManageOperate(param);
                HttpUtil.sendResult(getAgentManageOperateDta, call);
            }
        });
    }


    /**
     * 设置 - 更新单个经纪人佣金显示状态
     *
     * @param agentId
     * @param isShow
     */
    public void updateAgentCommissionStatus(String agentId, boolean isShow) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(updateShowCommission);
            UpdataShowCommissionParam updataShowCommissionParam = new UpdataShowCommissionParam();
            updataShowCommissionParam.agentId = agentId;
            // true is sent as 1 and false as 0.
            updataShowCommissionParam.showCommission = isShow ? 1 : 0;
            Call<HttpResult<Boolean>> call = HttpService.getBrokerRetrofitService().updateShowCommission(updataShowCommissionParam);
            // Pairs the agent id with the requested state so the observer knows which agent and
            // value the result is for.
            Pair<String, Boolean> pair = Pair.create(agentId, isShow);
            HttpUtil.sendResult(updateShowCommission, call, pair);
        });
    }

    /**
     * 经纪端 - 经纪人app显隐
     *
     * @param isDisplay
     */
    public void updateAppDisplayStatus(String id, boolean isDisplay) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(updateAppDisplay);

            // The request carries only the id; isDisplay travels only in the extra pair given to
            // sendResult.
            IdStringParam param = new IdStringParam(id);

            Call call = HttpService.getBrokerRetrofitService().updateAppDisplay(param);

            Pair<String, Boolean> extra = Pair.create(id, isDisplay);
            HttpUtil.sendResult(updateAppDisplay, call, extra);
        });
    }

    public void updateAgentsCommissionStatus(List<AgentManageBean> agentManageBeans,int showC) {

        // The entry list is built on the calling thread before the task starts, so the task works
        // from this copy and every agent gets the same showC. For example, three beans with showC
        // 1 give three entries, each with that agent's id and 1. An empty input still sends an
        // empty list.
        List<UpdateAgentsShowCommissionParam.ListBean> list = new ArrayList<>();
        for (AgentManageBean bean: agentManageBeans){
            UpdateAgentsShowCommissionParam.ListBean listBean = new UpdateAgentsShowCommissionParam.ListBean(
                    bean.getAgentId(),showC
            );
            list.add(listBean);
        }

        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(updateAgentsShowCommission);
            UpdateAgentsShowCommissionParam param = new UpdateAgentsShowCommissionParam();
            param.setList(list);
            Call<HttpResult<Boolean>> call = HttpService.getBrokerRetrofitService().updateAgentsShowCommission(param);
            // The same list is passed as the extra so the observer can see which agents were
            // changed.
            HttpUtil.sendResult(updateAgentsShowCommission, call, list);
        });
    }

}
