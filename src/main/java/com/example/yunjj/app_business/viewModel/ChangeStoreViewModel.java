/*
 * Loads the current broker's user info and switches the broker to another store. Each request goes
 * through the broker service into its own public LiveData.
 */
package com.example.yunjj.app_business.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.BaseParam;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.BrokerUserInfoModel;

import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

/**
 * 切换门店
 */
public class ChangeStoreViewModel extends ViewModel {

    public MutableLiveData<HttpResult<BrokerUserInfoModel>> getUserInfoLiveData = new MutableLiveData<>();
    public MutableLiveData<HttpResult<BrokerUserInfoModel>> changeStoreLiveData = new MutableLiveData<>();


    /**
     * Sends a loading state on getUserInfoLiveData and then the reply; the request body is an
     * empty BaseParam.
     */
    public void getUserInfo() {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getUserInfoLiveData);

            Call<HttpResult<BrokerUserInfoModel>> call = HttpService.getBrokerRetrofitService().getBrokerUserInfo(new BaseParam());
            HttpUtil.sendResult(getUserInfoLiveData, call);
        });
    }


    public void changeStore(String switchAgentId) {
        // The map is built on the caller's thread before the request runs and holds the single key
        // switchAgentId. The reply is a BrokerUserInfoModel, like getUserInfo's, but it goes to
        // changeStoreLiveData.
        Map<String, Object> map = new HashMap<>();
        map.put("switchAgentId", switchAgentId);
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(changeStoreLiveData);

            Call<HttpResult<BrokerUserInfoModel>> call = HttpService.getBrokerRetrofitService().changeStore(map);
            HttpUtil.sendResult(changeStoreLiveData, call);
        });

    }

}
