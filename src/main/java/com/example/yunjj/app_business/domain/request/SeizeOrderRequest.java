/*
 * Sends a claim request for a purchase order. It posts a loading state and then the Boolean
 * HttpResult to seizeOrderLiveData, which callers observe through its getter.
 */
package com.example.yunjj.app_business.domain.request;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.PurchaseOrderBean;
import cn.calmeto.http.param.SeizeOrderParam;

import com.example.yunjj.business.data.request.BaseRequest;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;

import retrofit2.Call;

public class SeizeOrderRequest extends BaseRequest {

    private final MutableLiveData<HttpResult<Boolean>> seizeOrderLiveData = new MutableLiveData<>();

    public LiveData<HttpResult<Boolean>> getSeizeOrderLiveData() {
        return seizeOrderLiveData;
    }

    public void seizeOrder(SeizeOrderParam param
    ,PurchaseOrderBean purchaseOrderBean
    ) {
        // The order bean is passed to sendResult along with the call, and param is sent to the
        // server unchanged.
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(seizeOrderLiveData);
            Call<HttpResult<Boolean>> call = HttpService.getRetrofitService().seizeOrder(param);
            HttpUtil.sendResult(seizeOrderLiveData, call, purchaseOrderBean);
        });
    }

}
