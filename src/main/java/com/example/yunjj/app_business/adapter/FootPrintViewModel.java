/*
 * Loads one page of a customer's browsing-trace records and publishes the HTTP result through
 * LiveData for the screen to observe. Callers set customerId and keep current and pages as paging
 * state between requests.
 */
package com.example.yunjj.app_business.adapter;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.CloudNumberDetailBehaviorTraceModel;
import cn.calmeto.http.model.PageModel;

import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class FootPrintViewModel extends ViewModel {
    public int current = 1;
    public int pages;
    public String customerId;
    public int pageSize = 20;

    public final MutableLiveData<Boolean> enableLoadMore = new MutableLiveData<>();
    public final MutableLiveData<HttpResult<PageModel<CloudNumberDetailBehaviorTraceModel>>> footPrintPageResult = new MutableLiveData<>();

    /**
     * Sends userId, pageSize and pageNo as request parameters, so customerId must be set before
     * the first call. When needShowLoading is true, a loading state is posted to
     * footPrintPageResult before the call, and the call's outcome is then delivered into the same
     * LiveData.
     */
    public void getFootPrintList(int pageNo, boolean needShowLoading) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", customerId);
        map.put("pageSize", pageSize);
        map.put("pageNo", pageNo);

        HttpService.executeHttp(() -> {
            if (needShowLoading)
                HttpUtil.sendLoad(footPrintPageResult);
            Call<HttpResult<PageModel<CloudNumberDetailBehaviorTraceModel>>> getFootPrint = HttpService.getBrokerRetrofitService().getCloudNumberDetailBehaviorTraceModel(map);
            HttpUtil.sendResult(footPrintPageResult, getFootPrint);
        });
    }
}
