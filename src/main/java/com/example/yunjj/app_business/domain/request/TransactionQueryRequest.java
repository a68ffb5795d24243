/*
 * Loads a page of transactions for a TransactionParam through the Retrofit service and exposes the
 * paged result as LiveData. Each request runs inside HttpService.executeHttp. It passes the
 * LiveData to HttpUtil.sendLoad and then gives it, along with the getTransactionList call, to
 * HttpUtil.sendResult.
 */
package com.example.yunjj.app_business.domain.request;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.TransactionBean;
import cn.calmeto.http.param.TransactionParam;

import com.example.yunjj.business.data.request.BaseRequest;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;

import retrofit2.Call;

public class TransactionQueryRequest extends BaseRequest {

    /**
     * One holder serves every request, so each new page arrives on the same stream that earlier
     * pages used.
     */
    private final MutableLiveData<HttpResult<PageModel<TransactionBean>>> transactionBeanLiveData
            = new MutableLiveData<>();

    public LiveData<HttpResult<PageModel<TransactionBean>>> getTransactionBeanData() {
        return transactionBeanLiveData;
    }


    public void requestTransactionBeanData(TransactionParam param) {
        HttpService.executeHttp(()-> {

            // The load step comes first so that observers are updated before the call's outcome is
            // delivered.
            HttpUtil.sendLoad(transactionBeanLiveData);

            Call<HttpResult<PageModel<TransactionBean>>> call = HttpService.getRetrofitService()
                    .getTransactionList(param);
            HttpUtil.sendResult(transactionBeanLiveData, call);
        });
    }
}
