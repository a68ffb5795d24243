/*
 * Sends an agent's new signature to the broker service on the HTTP executor and reports progress
 * through updateSignatureLiveData, first as a loading state, then as the call's outcome.
 */
package com.example.yunjj.app_business.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.param.UpdateSignatureParam;

import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;

import retrofit2.Call;

public class EditAgentSignatureViewModel extends ViewModel {

    public final MutableLiveData<HttpResult<String>> updateSignatureLiveData = new MutableLiveData<>();

    public String signature;

    public void updateSignature(String signature) {
        HttpService.executeHttp(new Runnable() {
            @Override
            public void run() {
                HttpUtil.sendLoad(updateSignatureLiveData);

                UpdateSignatureParam param = new UpdateSignatureParam(signature);
                Call<HttpResult<Boolean>> call = HttpService.getBrokerRetrofitService().updateSignature(param);
                // The call yields HttpResult<Boolean> while the LiveData holds HttpResult<String>;
                // the submitted signature goes to sendResult as an extra argument.
                HttpUtil.sendResult(updateSignatureLiveData, call, signature);
            }
        });
    }
}
