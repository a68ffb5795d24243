/*
 * Sends identity document images for automatic verification and submits manual review requests
 * through the broker HTTP service. Each of the three methods runs its request inside
 * HttpService.executeHttp and calls HttpUtil.sendLoad on its own LiveData first. It then passes
 * the Retrofit call to HttpUtil.sendResult for that same LiveData. The methods share no fields, so
 * they can be called in any order.
 */
package com.example.yunjj.app_business.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.MainlandPermitVerifiedModel;
import cn.calmeto.http.model.NonContinentalVerifiedModel;
import cn.calmeto.http.param.ManualReviewIdentityParam;
import cn.calmeto.http.param.VerifiedNonContinentalIdCardParam;

import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;

import retrofit2.Call;

public class UploadNonMainlandCardViewModel extends ViewModel {
    public final MutableLiveData<HttpResult<NonContinentalVerifiedModel>> getNonContinentalVerifiedData = new MutableLiveData<>();
    public final MutableLiveData<HttpResult<MainlandPermitVerifiedModel>> getMainlandPermitVerifiedData = new MutableLiveData<>();
    public final MutableLiveData<HttpResult<Boolean>> getManualReviewIdentityData = new MutableLiveData<>();


    public void getNonContinentalVerified(String imgPath) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getNonContinentalVerifiedData);
            VerifiedNonContinentalIdCardParam param = new VerifiedNonContinentalIdCardParam();
            param.setImageUrl(imgPath);
            Call<HttpResult<NonContinentalVerifiedModel>> call = HttpService.getBrokerRetrofitService().getNonContinentalVerifiedInfo(param);
            // The same imgPath is also handed to sendResult as an extra argument, next to the
            // call.
            HttpUtil.sendResult(getNonContinentalVerifiedData, call, imgPath);
        });
    }

    public void getMainlandPermitVerified(String imgPath) {
        HttpService.executeHttp(new Runnable() {
            @Override
            public void run() {
                HttpUtil.sendLoad(getMainlandPermitVerifiedData);
                // The mainland permit check reuses the non-continental parameter type. Only the
                // service method differs from getNonContinentalVerified.
                VerifiedNonContinentalIdCardParam param = new VerifiedNonContinentalIdCardParam();
                param.setImageUrl(imgPath);
                Call<HttpResult<MainlandPermitVerifiedModel>> call = HttpService.getBrokerRetrofitService().getMainlandPermitVerifiedInfo(param);
                HttpUtil.sendResult(getMainlandPermitVerifiedData, call, imgPath);
            }
        });
    }

    public void getManualCheckDetail(ManualReviewIdentityParam manualReviewIdentityParam) {
        HttpService.executeHttp(new Runnable() {
            @Override
            public void run() {
                HttpUtil.sendLoad(getManualReviewIdentityData);
                // The caller's param is sent as given, with nothing filled in here. The result
                // carries only a Boolean.
                Call<HttpResult<Boolean>> call = HttpService.getBrokerRetrofitService().getManualReviewIdentityInfo(manualReviewIdentityParam);
                HttpUtil.sendResult(getManualReviewIdentityData, call);
            }
        });
    }
}
