/*
 * Loads a paged list of customer-entrusted items filtered by entrustedStatus and offers claim,
 * cancel-claim and server-time requests, each posting to its own holder. The page number is passed
 * to reqList by the caller, while pageSize, pages, current and enableLoadMore are paging state
 * kept here for the screen to read and update.
 */
package com.example.yunjj.app_business.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.EntrustedByCustomerModel;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.param.GetEntrustedByCustomerListParam;
import cn.calmeto.http.param.IdParam;

import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.UnPeekLiveData;

import retrofit2.Call;

public class EntrustedByCustomerViewModel extends ViewModel {
    public final MutableLiveData<HttpResult<PageModel<EntrustedByCustomerModel>>> getList = new MutableLiveData<>();
    /**
     * Action and server-time results use UnPeekLiveData, while the list result uses a plain
     * MutableLiveData.
     */
    public final UnPeekLiveData<HttpResult<Boolean>> cancelClaimHouse = new UnPeekLiveData<>();
    public final UnPeekLiveData<HttpResult<Boolean>> claimHouse = new UnPeekLiveData<>();
    public final UnPeekLiveData<HttpResult<Long>> getServerTime = new UnPeekLiveData<>();

    public final int pageSize = 20;
    public int pages;
    public final MutableLiveData<Boolean> enableLoadMore = new MutableLiveData<>();
    public int current = 1;
    public int entrustedStatus;

    /**
     * Unlike the claim requests, reqList posts no loading state; only the call's result reaches
     * getList.
     */
    public void reqList(int current) {
        GetEntrustedByCustomerListParam param = new GetEntrustedByCustomerListParam();
        param.setPageSize(pageSize);
        param.setPageNumber(current);
        // entrustedStatus is read twice: into the param here, when reqList is called, and again
        // inside the lambda when it runs, where it goes to sendResult as an extra argument;
        // changing it in between makes the two values differ.
        param.setStatus(entrustedStatus);

        HttpService.executeHttp(() -> {
            Call<HttpResult<PageModel<EntrustedByCustomerModel>>> call;

            call = HttpService.getBrokerRetrofitService().getEntrustedByCustomerList(param);

            HttpUtil.sendResult(getList, call, entrustedStatus);
        });
    }

    public void cancelClaimHouse(int id) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(cancelClaimHouse);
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

    public void getServerTime(){
        HttpService.executeHttp(() -> {
            // The server-time request also skips the loading state and posts only the Long result.
            Call<HttpResult<Long>> call = HttpService.getBrokerRetrofitService().getServerTime();
            HttpUtil.sendResult(getServerTime, call);
        });
    }
}
