/*
 * Fetches the online configuration of the shop given by shopId from the broker Retrofit service on
 * a background task, and sends it to shopOnlineConfig for observers. shopId is read when the task
 * runs, so a change made before the task starts is the value that gets sent.
 */
package com.example.yunjj.app_business.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.AgentShopEditOnlineConfigModel;
import cn.calmeto.http.model.CityBean;

import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

public class ShopSettingEntranceViewModel extends ViewModel {
    /**
     * Defaults to 0 if never set, and 0 is sent as is under the key "id".
     */
    public int shopId;
    public final MutableLiveData<HttpResult<AgentShopEditOnlineConfigModel>> shopOnlineConfig = new MutableLiveData<>();
    public String shopName;
    public ArrayList<CityBean> cityBeans;

    /**
     * Passing false skips the loading state, so the screen can refresh quietly.
     */
    public void getShopOnlineConfig(boolean isLoad) {
        HttpService.executeHttp(() -> {
            if (isLoad) {
                HttpUtil.sendLoad(shopOnlineConfig);
            }
            HashMap<String, Object> map = new HashMap<>(1);
            map.put("id", shopId);
            Call<HttpResult<AgentShopEditOnlineConfigModel>> call =
                    HttpService.getBrokerRetrofitService().getAgentShopEditOnlineConfig(map);
            HttpUtil.sendResult(shopOnlineConfig, call);
        });
    }
}
