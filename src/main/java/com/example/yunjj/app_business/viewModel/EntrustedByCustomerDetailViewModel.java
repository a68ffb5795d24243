/*
 * Offers three independent broker-service requests for one customer-entrusted item by id: claim
 * it, cancel the claim, and fetch its detail. Each follows the same steps on the HTTP executor,
 * marking its own LiveData as loading and then posting the call's result to it, so observers of
 * one request never see another's state.
 */
package com.example.yunjj.app_business.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.EntrustedByCustomerDetailModel;
import cn.calmeto.http.param.IdParam;

import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;

import retrofit2.Call;

public class EntrustedByCustomerDetailViewModel extends ViewModel {
    public final MutableLiveData<HttpResult<Boolean>> cancelClaimHouse = new MutableLiveData<>();
    public final MutableLiveData<HttpResult<Boolean>> claimHouse = new MutableLiveData<>();
    public final MutableLiveData<HttpResult<EntrustedByCustomerDetailModel>>getEntrustedDetail=new MutableLiveData<>();

    public void cancelClaimHouse(int id) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(cancelClaimHouse);
            // The int id is wrapped in IdParam, the request body shared by the claim, cancel-claim
            // and detail calls.
            Call<HttpResult<Boolean>> call = HttpService.getBrokerRetrofitService().cancelClaimEntrustedByCustomer(new IdParam(id));
            HttpUtil.sendResult(cancelClaimHouse, call);
        });
    }

    public void claimHouse(int id) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(claimHouse);
            Call<HttpResult<Boolean>> call = HttpService.getBrokerRetrofitService().claimEntrustedByCustomer(new IdParam(id));
            HttpUtil.sendResult(claimHouse, call);
        });
    }

    public void getEntrustedDetail(int id) {
        HttpService.executeHttp(() -> {
            // The loading state is posted before the call is built, so observers can show progress
            // for the whole request.
            HttpUtil.sendLoad(getEntrustedDetail);
            Call<HttpResult<EntrustedByCustomerDetailModel>> entrustedDetail = HttpService.getBrokerRetrofitService().getEntrustedDetail(new IdParam(id));
            HttpUtil.sendResult(getEntrustedDetail, entrustedDetail);
        });
    }
}
