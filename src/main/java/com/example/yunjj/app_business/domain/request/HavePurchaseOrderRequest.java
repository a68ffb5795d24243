/*
 * Fetches one page of purchase orders through the shared HttpService executor. The loading state
 * and the final HttpResult both go to a single LiveData that callers observe through
 * getPurchaseOrderLiveData.
 */
package com.example.yunjj.app_business.domain.request;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.PurchaseOrderBean;
import cn.calmeto.http.param.HavePurchaseOrderParam;

import com.example.yunjj.business.data.request.BaseRequest;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;

import retrofit2.Call;

public class HavePurchaseOrderRequest extends BaseRequest {

    private final MutableLiveData<HttpResult<PageModel<PurchaseOrderBean>>> resultLiveData = new MutableLiveData<>();

    public LiveData<HttpResult<PageModel<PurchaseOrderBean>>> getPurchaseOrderLiveData() {
        return resultLiveData;
    }

    public void requestHavePurchaseOrderData(boolean needLoadDialog, HavePurchaseOrderParam param){
        // The loading state is posted only when needLoadDialog is true. That lets a silent refresh
        // skip the loading signal while still receiving the result on the same LiveData.
        HttpService.executeHttp(() -> {
            if (needLoadDialog) {
                HttpUtil.sendLoad(resultLiveData);
            }
            Call<HttpResult<PageModel<PurchaseOrderBean>>> call = HttpService.getRetrofitService().getHavePurchaseOrderList(param);
            HttpUtil.sendResult(resultLiveData, call);
        });
    }
}
