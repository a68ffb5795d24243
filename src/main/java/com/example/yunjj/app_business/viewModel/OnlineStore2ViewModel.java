/*
 * Loads the broker's online store details and the list of an agent's projects, each into its own
 * LiveData. It also keeps screen state such as the selected department and whether the share tip
 * shows.
 */
package com.example.yunjj.app_business.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.AgentOnlineShopDetailModel;
import cn.calmeto.http.model.AgentOnlineStoreProjectBean;
import cn.calmeto.http.param.ListAgentProjectParam;

import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;

import retrofit2.Call;

public class OnlineStore2ViewModel extends ViewModel {

    public final MutableLiveData<HttpResult<AgentOnlineShopDetailModel>> agentData = new MutableLiveData<>();

    public final MutableLiveData<AgentOnlineShopDetailModel.MaintainDeptInfo> selectedDept = new MutableLiveData<>();

    public final MutableLiveData<HttpResult<AgentOnlineStoreProjectBean>> listAgentProject = new MutableLiveData<>();

    public boolean isShowShareTips;

    public AgentOnlineShopDetailModel data;

    /**
     * With showLoading false no sendLoad is posted, so observers of agentData get only the result
     * and a refresh updates without a loading state.
     */
    public void getAgentData(boolean showLoading) {
        HttpService.executeHttp(() -> {
            if (showLoading) {
                HttpUtil.sendLoad(agentData);
            }
            Call<HttpResult<AgentOnlineShopDetailModel>> call = HttpService.getBrokerRetrofitService().getAgentData();
            HttpUtil.sendResult(agentData, call);
        });
    }

    public void listAgentProject(String agentId) {
        // The param is built on the calling thread and asks for removed projects too; no loading
        // state is posted before the result.
        ListAgentProjectParam param = new ListAgentProjectParam();
        param.setIncludeRemove(true);
        param.setAgentId(agentId);
        HttpService.executeHttp(() -> {
            Call<HttpResult<AgentOnlineStoreProjectBean>> call = HttpService.getBrokerRetrofitService().getAgentOnlineShopProjectList(param);
            HttpUtil.sendResult(listAgentProject, call);
        });
    }

}
