/*
 * Backs the customer management home screen with three independent requests: the reminder list,
 * and reading or editing the claim limit configured for the logged-in broker's department. Each
 * request publishes its result on its own MutableLiveData after first marking it loading. The
 * department id comes from AppUserUtil each time a request runs.
 */
package com.example.yunjj.app_business.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.AgentCrmDeptConfigModel;
import cn.calmeto.http.model.AgentCrmIndexRemindListModel;

import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.NumberUtil;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class CustomerManagementViewModel extends ViewModel {

    public final MutableLiveData<HttpResult<List<AgentCrmIndexRemindListModel>>> agentCrmIndexRemindList = new MutableLiveData<>();

    public final MutableLiveData<HttpResult<AgentCrmDeptConfigModel>> getAgentCrmDeptConfig = new MutableLiveData<>();

    public final MutableLiveData<HttpResult<AgentCrmDeptConfigModel>> editAgentCrmDeptConfig = new MutableLiveData<>();

    /**
     * 获取提醒列表
     */
    public void agentCrmIndexRemindList(){
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(agentCrmIndexRemindList);
            final Call<HttpResult<List<AgentCrmIndexRemindListModel>>> call = HttpService.getBrokerRetrofitService().agentCrmIndexRemindList();
            HttpUtil.sendResult(agentCrmIndexRemindList, call);
        });
    }

    public void getAgentCrmDeptConfig() {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getAgentCrmDeptConfig);

            final HashMap<String, Object> param = new HashMap<>();
            // The read request keys the department as id, while the edit request below uses
            // deptId.
            param.put("id", AppUserUtil.getInstance().getBrokerUserInfo().getDepartmentId());

            final Call<HttpResult<AgentCrmDeptConfigModel>> call = HttpService.getBrokerRetrofitService().getAgentCrmDeptConfig(
                    param);
            HttpUtil.sendResult(getAgentCrmDeptConfig, call);
        });
    }

    public void editAgentCrmDeptConfig(String receiveLimit) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(editAgentCrmDeptConfig);
            final HashMap<String, Object> map = new HashMap<>();
            map.put("deptId", AppUserUtil.getInstance().getBrokerUserInfo().getDepartmentId());
            // The limit arrives as text from the UI and is converted with NumberUtil.toInt before
            // it is sent.
            map.put("receiveLimit", NumberUtil.toInt(receiveLimit));
            final Call<HttpResult<AgentCrmDeptConfigModel>> call = HttpService.getBrokerRetrofitService().editAgentCrmDeptConfig(
                    map);
            HttpUtil.sendResult(editAgentCrmDeptConfig, call);

        });
    }
}
