/*
 * Holds the get-customers page data as LiveData and loads it through GetCustomersService, so
 * observers of getCustomersModelData receive each result.
 */
package com.example.yunjj.yunbroker.ui.fragment.getcustomers;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.agent.getcustomers.api.GetCustomersService;
import cn.calmeto.http.model.agent.getcustomers.vo.AgentGetCustomersModel;

import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;

import retrofit2.Call;

public final class GCViewModel extends ViewModel {

    public final MutableLiveData<HttpResult<AgentGetCustomersModel>> getCustomersModelData = new MutableLiveData<>();

    /**
     * Runs inside HttpService.executeHttp. On refresh, a load state is sent through
     * HttpUtil.sendLoad before the call, then the call's result is posted to the same LiveData.
     */
    public void getCustomersModelData(boolean isRefresh) {
        HttpService.executeHttp(() -> {
            if(isRefresh) {
                HttpUtil.sendLoad(getCustomersModelData);
            }

            Call call = GetCustomersService.get()
                    .agentGetCustomersModelData();

            HttpUtil.sendResult(getCustomersModelData, call);
        });

    }




}
