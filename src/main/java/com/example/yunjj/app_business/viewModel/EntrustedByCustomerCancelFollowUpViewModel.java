/*
 * Cancels follow-up on one customer-entrusted item, sending its id and a failure reason to the
 * broker service and publishing loading then result states through the cancel LiveData.
 */
package com.example.yunjj.app_business.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.param.CancelFollowUpEntrustedByCustomerParam;

import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;

import retrofit2.Call;

public class EntrustedByCustomerCancelFollowUpViewModel extends ViewModel {
    public final MutableLiveData<HttpResult<Boolean>> cancel = new MutableLiveData<>();

    public void cancel(int id, String failReason) {
        // The param is filled on the calling thread and captured by the lambda, so the request
        // carries the id and reason given at call time.
        CancelFollowUpEntrustedByCustomerParam param = new CancelFollowUpEntrustedByCustomerParam();
        param.setId(id);
        param.setFailReason(failReason);

        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(cancel);
            Call<HttpResult<Boolean>> call = HttpService.getBrokerRetrofitService().cancelFollowUpEntrustedByCustomer(param);
            HttpUtil.sendResult(cancel, call);
        });
    }
}
