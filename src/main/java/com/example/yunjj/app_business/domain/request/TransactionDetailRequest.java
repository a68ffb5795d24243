/*
 * Fetches one transaction's detail through the Retrofit service and exposes the result as LiveData
 * for callers to observe. Each request runs inside HttpService.executeHttp. It first passes the
 * LiveData to HttpUtil.sendLoad, then hands the same LiveData and the built call to
 * HttpUtil.sendResult.
 */
package com.example.yunjj.app_business.domain.request;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.TransactionDetailBean;
import cn.calmeto.http.param.TransactionDetailParam;

import com.example.yunjj.business.data.request.BaseRequest;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;

import retrofit2.Call;

public class TransactionDetailRequest extends BaseRequest {


    /**
     * A single holder is shared by every call to requestTransactionDetail, so successive requests
     * report on the same stream. Callers only receive the read-only LiveData view of it.
     */
    private final MutableLiveData<HttpResult<TransactionDetailBean>> transactionDetailLiveData
            = new MutableLiveData<>();

    public LiveData<HttpResult<TransactionDetailBean>> getTransactionDetailLiveData() {
        return transactionDetailLiveData;
    }


    public void requestTransactionDetail(TransactionDetailParam param) {
        HttpService.executeHttp(()-> {

            // This runs before the call is built, so whatever sendLoad sets reaches observers
            // ahead of the call's result.
            HttpUtil.sendLoad(transactionDetailLiveData);

            Call<HttpResult<TransactionDetailBean>> call = HttpService.getRetrofitService()
                    .getTransactionDetail(param);
            // The call is passed unexecuted, together with the target LiveData, so sendResult
            // decides how the result reaches it.
            HttpUtil.sendResult(transactionDetailLiveData, call);
        });
    }
}
