/*
 * Loads and saves a shop's card settings (background image, logo and uploaded background) and
 * switches one online config flag for the shop. shopId must be set before any call, because every
 * request sends it as id or deptId. selectedPic and logoPic hold the chosen images as observable
 * LiveData, and saveCard reads their current values only when its task runs.
 */
package com.example.yunjj.app_business.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.ShopDeptCardInfo;

import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;

import java.util.HashMap;

import retrofit2.Call;

public class ShopSettingCardViewModel extends ViewModel {
    public int shopId;
    public final MutableLiveData<String> selectedPic = new MutableLiveData<>();//选择的背景图
    public final MutableLiveData<String> logoPic = new MutableLiveData<>();//logo

    public final MutableLiveData<HttpResult<ShopDeptCardInfo>> shopDeptCardInfo = new MutableLiveData<>();
    public final MutableLiveData<HttpResult<Boolean>> saveDeptCardInfo = new MutableLiveData<>();
    public final MutableLiveData<HttpResult<Boolean>> setAgentShopEditOnlineConfig = new MutableLiveData<>();
    public String uploadCardImage;//上传的背景图

    /**
     * With isLoad false, sendLoad is skipped, but the result is still delivered to
     * shopDeptCardInfo.
     */
    public void getShopDeptCardInfo(boolean isLoad) {
        HttpService.executeHttp(() -> {
            if (isLoad) {
                HttpUtil.sendLoad(shopDeptCardInfo);
            }
            HashMap<String, Object> map = new HashMap<>(1);
            map.put("id", shopId);
            Call<HttpResult<ShopDeptCardInfo>> call =
                    HttpService.getBrokerRetrofitService().getAgentShopDeptCardInfo(map);
            HttpUtil.sendResult(shopDeptCardInfo, call);
        });
    }

    public void saveCard() {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(saveDeptCardInfo);
            HashMap<String, Object> map = new HashMap<>(4);
            // If no image was chosen, getValue() returns null and that null is put into the map
            // unchanged.
            map.put("background", selectedPic.getValue());
            map.put("deptId", shopId);
            map.put("logo", logoPic.getValue());
            map.put("uploadBackground", uploadCardImage);
            Call<HttpResult<Boolean>> call =
                    HttpService.getBrokerRetrofitService().editDeptCard(map);
            HttpUtil.sendResult(saveDeptCardInfo, call);
        });
    }

    public void setAgentShopEditOnlineConfig(int status) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(setAgentShopEditOnlineConfig);
            HashMap<String, Object> map = new HashMap<>(3);
            map.put("deptId", shopId);
            map.put("status", status);
            // Type is fixed at 1 here, while StoreRecommendBannerViewModel sends type 4 to the
            // same endpoint.
            map.put("type", 1);

            Call<HttpResult<Boolean>> call =
                    HttpService.getBrokerRetrofitService().setAgentShopEditOnlineConfig(map);
            // The requested status is passed to sendResult as an extra argument alongside the
            // call.
            HttpUtil.sendResult(setAgentShopEditOnlineConfig, call, status);
        });
    }

}
