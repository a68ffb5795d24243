/*
 * Loads an online shop's recommended-project list and saves the shop's online config through the
 * broker HTTP service. getAgentShopRecommendProjectList chooses one of two endpoints by deptId,
 * and both write into agentShopRecommendProjectList, so observers watch one LiveData whichever
 * path ran. Each request runs inside HttpService.executeHttp. It calls HttpUtil.sendLoad on its
 * LiveData first, then passes the Retrofit call to HttpUtil.sendResult for that same LiveData.
 */
package com.example.yunjj.app_business.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.AgentOnlineStoreProjectBean;
import cn.calmeto.http.model.CityBean;
import cn.calmeto.http.model.ProjectBean;
import cn.calmeto.http.model.agent.rent.vo.EstateRentalVO;
import cn.calmeto.http.model.agent.sh.vo.ShProjectPageVO;
import cn.calmeto.http.param.ListAgentProjectParam;

import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class StoreRecommendHouseViewModel extends ViewModel {

    /**
     * Stays 0 unless a caller sets it. At 0 the agent list is loaded. Any other value is sent as
     * the shop id, and it is also the deptId in the config request.
     */
    public int deptId;
    public ArrayList<CityBean> cityBeans;


    /**
     * Receives the results of both listAgentShopProject and listAgentProject.
     */
    public final MutableLiveData<HttpResult<AgentOnlineStoreProjectBean>> agentShopRecommendProjectList = new MutableLiveData<>();
    //楼盘数据
    public final MutableLiveData<List<ProjectBean>> recommendNewProjectList = new MutableLiveData<>();
    //二手房数据
    public final MutableLiveData<List<ShProjectPageVO>> recommendSHProjectList = new MutableLiveData<>();
    //租房数据
    public final MutableLiveData<List<EstateRentalVO>> recommendRHProjectList = new MutableLiveData<>();
    public final MutableLiveData<HttpResult<Boolean>> setAgentShopEditOnlineConfig = new MutableLiveData<>();

    public StoreRecommendHouseViewModel() {

    }

    public void getAgentShopRecommendProjectList() {
        // For example, deptId 0 calls listAgentProject with the logged-in broker's user id, while
        // deptId 12 calls listAgentShopProject with id 12.
        if (deptId == 0) {
            listAgentProject();
        } else {
            listAgentShopProject();
        }

    }

    private void listAgentShopProject() {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(agentShopRecommendProjectList);
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("id", deptId);
            Call<HttpResult<AgentOnlineStoreProjectBean>> call = HttpService.getBrokerRetrofitService().agentShopRecommendProjectList(hashMap);
            HttpUtil.sendResult(agentShopRecommendProjectList, call);
        });
    }

    public void listAgentProject() {
        ListAgentProjectParam param = new ListAgentProjectParam();
        param.setIncludeRemove(true);
        // The param is built on the calling thread before executeHttp, so the user id is read at
        // call time and getBrokerUserInfo must not return null here.
        param.setAgentId(AppUserUtil.getInstance().getBrokerUserInfo().getUserId());
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(agentShopRecommendProjectList);
            Call<HttpResult<AgentOnlineStoreProjectBean>> call = HttpService.getBrokerRetrofitService().getAgentOnlineShopProjectList(param);
            HttpUtil.sendResult(agentShopRecommendProjectList, call);
        });
    }

    public void setAgentShopEditOnlineConfig(int status) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(setAgentShopEditOnlineConfig);
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("deptId", deptId);
            hashMap.put("status", status);
            hashMap.put("type", 3);//直接写死为3
            Call<HttpResult<Boolean>> call = HttpService.getBrokerRetrofitService().setAgentShopEditOnlineConfig(hashMap);
            // Unlike the list requests, this one passes the requested status to sendResult as an
            // extra argument.
            HttpUtil.sendResult(setAgentShopEditOnlineConfig, call,status);
        });

    }
}
