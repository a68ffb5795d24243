/*
 * Loads a store's recommended banner list and switches that store's banner online config, with
 * both requests keyed by deptId. Results go to agentShopAdList and setAgentShopEditOnlineConfig
 * for the screen to observe. cityBeans is a plain field that these requests do not read.
 */
package com.example.yunjj.app_business.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.AgentShopAdListModel;
import cn.calmeto.http.model.CityBean;

import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class StoreRecommendBannerViewModel extends ViewModel {
    public int deptId;
    public final MutableLiveData<HttpResult<List<AgentShopAdListModel>>> agentShopAdList = new MutableLiveData<>();
    public final MutableLiveData<HttpResult<Boolean>> setAgentShopEditOnlineConfig = new MutableLiveData<>();
    public ArrayList<CityBean> cityBeans;

    public void agentShopAdList() {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(agentShopAdList);
            HashMap<String, Object> map = new HashMap<>(1);
            // No fallback applies here, unlike SelectStoreBannerViewModel: a deptId of 0 is sent
            // as 0.
            map.put("id", deptId);
            Call<HttpResult<List<AgentShopAdListModel>>> call =
                    HttpService.getBrokerRetrofitService().agentShopAdList(map);
            HttpUtil.sendResult(agentShopAdList, call);
        });
    }

    public void setAgentShopEditOnlineConfig(int status) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(setAgentShopEditOnlineConfig);
            HashMap<String, Object> map = new HashMap<>(3);
            map.put("deptId", deptId);
            map.put("status", status);
            // Type is fixed at 4 here, while ShopSettingCardViewModel sends type 1 to the same
            // endpoint; status is also passed to sendResult with the call.
            map.put("type", 4);

            Call<HttpResult<Boolean>> call =
                    HttpService.getBrokerRetrofitService().setAgentShopEditOnlineConfig(map);
            HttpUtil.sendResult(setAgentShopEditOnlineConfig, call,status);
        });
    }

}
