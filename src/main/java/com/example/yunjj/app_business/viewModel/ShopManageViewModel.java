/*
 * Fetches a page of shop-management entries and a disapprove count from the broker Retrofit
 * service on background tasks, and sends each result to its own LiveData for observers. The two
 * requests share no state and neither reads the other's result, so they can be called in any
 * order.
 */
package com.example.yunjj.app_business.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.BaseParam;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.ShopManageBean;
import cn.calmeto.http.param.ShopManageParam;

import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;

import retrofit2.Call;

public class ShopManageViewModel extends ViewModel {
    public final MutableLiveData<HttpResult<PageModel<ShopManageBean>>> getShopManageData =
            new MutableLiveData<>();
    /**
     * The count arrives as a String inside the HttpResult, so an observer that needs a number must
     * parse it.
     */
    public final MutableLiveData<HttpResult<String>> getDisapproveCountData =
            new MutableLiveData<>();

    /**
     * No loading state is sent, so observers only ever receive the final result.
     */
    public void getShopManageList(ShopManageParam param) {
        HttpService.executeHttp(new Runnable() {
            @Override
            public void run() {
                // param is passed on as given, with no null check here, unlike the special-room
                // list requests that replace a null param with a default.
                Call<HttpResult<PageModel<ShopManageBean>>> call =
                        HttpService.getBrokerRetrofitService().getShopManage(param);
                HttpUtil.sendResult(getShopManageData, call);
            }
        });
    }

    /**
     * Also skips the loading state. The request carries only a default BaseParam.
     */
    public void getDisapproveCount() {
        HttpService.executeHttp(new Runnable() {
            @Override
            public void run() {
                Call<HttpResult<String>> call =
                        HttpService.getBrokerRetrofitService().getDisapproveCount(new BaseParam());
                HttpUtil.sendResult(getDisapproveCountData, call);
            }
        });
    }
}
