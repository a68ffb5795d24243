/*
 * Wraps two independent server calls, each with its own LiveData: a page of purchase orders and
 * the count of grabbable orders. Both run on HttpService's executor and push the loading state and
 * then the result through HttpUtil, so observers see both on the same stream.
 */
package com.example.yunjj.app_business.domain.request;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.GrabOrderCountBean;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.PurchaseOrderBean;
import cn.calmeto.http.param.PurchaseOrderParam;

import com.example.yunjj.business.data.request.BaseRequest;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;

import retrofit2.Call;

public class PurchaseOrderRequest extends BaseRequest {

    private final MutableLiveData<HttpResult<PageModel<PurchaseOrderBean>>> resultLiveData = new MutableLiveData<>();
    private final MutableLiveData<HttpResult<GrabOrderCountBean>> grabOrderCountLiveData = new MutableLiveData<>();

    public LiveData<HttpResult<PageModel<PurchaseOrderBean>>> getPurchaseOrderLiveData() {
        return resultLiveData;
    }

    public LiveData<HttpResult<GrabOrderCountBean>> getGrabOrderCountLiveData() {
        return grabOrderCountLiveData;
    }

    /**
     * needLoadDialog controls only whether a loading state is posted before the call. The result
     * is always posted to resultLiveData.
     */
    public void requestPurchaseOrderData(boolean needLoadDialog, PurchaseOrderParam param){
        HttpService.executeHttp(() -> {
            if (needLoadDialog) {
                HttpUtil.sendLoad(resultLiveData);
            }
            Call<HttpResult<PageModel<PurchaseOrderBean>>> call = HttpService.getRetrofitService().getPurchaseOrderList(param);
            HttpUtil.sendResult(resultLiveData, call);
        });
    }

    /**
     * This always posts a loading state first, unlike the list request, so observers of the count
     * always see loading before the result.
     */
    public void getGrabOrderCount(){
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(grabOrderCountLiveData);
            Call<HttpResult<GrabOrderCountBean>> call = HttpService.getRetrofitService().queryGrabOrdersCount();
            HttpUtil.sendResult(grabOrderCountLiveData, call);
        });
    }

}
