/*
 * Wraps three broker-service calls: a count, a page of users, and a recall of one user id. Each
 * call runs inside HttpService.executeHttp and hands its Call to HttpUtil.sendResult together with
 * the matching LiveData field.
 */
package com.example.yunjj.app_business.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.BaseParam;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.RecallUserModel;
import cn.calmeto.http.param.IdStringParam;
import cn.calmeto.http.param.PageParam;

import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;

import retrofit2.Call;

public class RecallUserViewModel extends ViewModel {
    public final MutableLiveData<HttpResult<Integer>> getRecallUserNum = new MutableLiveData<>();
    public final MutableLiveData<HttpResult<PageModel<RecallUserModel>>> getRecallUserList = new MutableLiveData<>();
    public final MutableLiveData<HttpResult<Boolean>> recallUser = new MutableLiveData<>();

    public void getRecallUserNum() {
        HttpService.executeHttp(() -> {
            Call<HttpResult<Integer>> call = HttpService.getBrokerRetrofitService().getRecallUserNum(new BaseParam());
            HttpUtil.sendResult(getRecallUserNum, call);
        });
    }

    /**
     * Pages are fixed at 10 items; the param is built on the calling thread and captured by the
     * task.
     */
    public void getRecallUser(int pageNumber) {
        PageParam pageParam = new PageParam();
        pageParam.setPageSize(10);
        pageParam.setPageNumber(pageNumber);
        HttpService.executeHttp(() -> {
            Call<HttpResult<PageModel<RecallUserModel>>> call = HttpService.getBrokerRetrofitService().getRecallUserList(pageParam);
            HttpUtil.sendResult(getRecallUserList, call);
        });
    }

    public void recall(String userId) {
        IdStringParam param = new IdStringParam(userId);
        HttpService.executeHttp(() -> {
            Call<HttpResult<Boolean>> call = HttpService.getBrokerRetrofitService().recallUser(param);
            // Unlike the other two requests, this one passes userId to sendResult as an extra
            // argument along with the call.
            HttpUtil.sendResult(recallUser, call, userId);
        });
    }
}
