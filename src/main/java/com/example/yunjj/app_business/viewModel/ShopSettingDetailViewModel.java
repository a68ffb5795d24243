/*
 * Loads a shop's details, publishes an edited introduction with its pictures and videos, and
 * switches the shop detail's online setting, all through the broker Retrofit service on background
 * tasks. Each method reads the public shopId when its task runs, so shopId must be set before any
 * call. Every request first sends a loading state and then its result to its own LiveData.
 * getShopDeptDetails fills shopDeptDetails, uploadEditDeptDetails reports through editDeptDetails,
 * and setAgentShopEditOnlineConfig reports through the LiveData of the same name.
 */
package com.example.yunjj.app_business.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.ShopDeptDetails;
import cn.calmeto.http.param.EditDeptDetailsParam;

import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class ShopSettingDetailViewModel extends ViewModel {
    /**
     * Defaults to 0 if never set. Unlike SelectStoreBannerViewModel, a 0 here is sent as is and is
     * not replaced by the broker's own department.
     */
    public int shopId;
    public final MutableLiveData<HttpResult<Boolean>> setAgentShopEditOnlineConfig = new MutableLiveData<>();
    public final MutableLiveData<HttpResult<Boolean>> editDeptDetails = new MutableLiveData<>();
    public final MutableLiveData<HttpResult<ShopDeptDetails>> shopDeptDetails = new MutableLiveData<>();

    /**
     * The loading state is sent before the request. status goes both into the request body and
     * into sendResult.
     */
    public void setAgentShopEditOnlineConfig(int status) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(setAgentShopEditOnlineConfig);
            HashMap<String, Object> map = new HashMap<>(3);
            map.put("deptId", shopId);
            map.put("status", status);
            // type 2 marks the shop-detail setting on the shared online-config endpoint.
            map.put("type", 2);

            Call<HttpResult<Boolean>> call =
                    HttpService.getBrokerRetrofitService().setAgentShopEditOnlineConfig(map);
            HttpUtil.sendResult(setAgentShopEditOnlineConfig, call, status);
        });
    }

    public void getShopDeptDetails() {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(shopDeptDetails);
            HashMap<String, Object> map = new HashMap<>(1);
            // The detail request sends shopId under the key "id", while the config and edit
            // requests send it as deptId.
            map.put("id", shopId);
            Call<HttpResult<ShopDeptDetails>> call =
                    HttpService.getBrokerRetrofitService().getShopDeptDetails(map);
            HttpUtil.sendResult(shopDeptDetails, call);
        });
    }

    //发布
    public void uploadEditDeptDetails(String introduce, List<String> imagePath, List<String> videoPath) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(editDeptDetails);

            EditDeptDetailsParam param = new EditDeptDetailsParam();
            param.deptId = shopId;
            param.introduce = introduce;
            // The lists are placed into the param without any null or empty check.
            param.pictures = imagePath;
            param.videos = videoPath;

            Call<HttpResult<Boolean>> call =
                    HttpService.getBrokerRetrofitService().editDeptDetails(param);
            HttpUtil.sendResult(editDeptDetails, call);
        });
    }
}
