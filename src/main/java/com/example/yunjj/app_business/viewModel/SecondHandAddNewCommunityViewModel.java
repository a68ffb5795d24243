/*
 * Submits a community that could not be found in second-hand listings and reports the outcome to
 * the owning activity. AddLostSecondHandCommunity sends the request into a private LiveData. The
 * observer set up in initObserver turns each result into a toast, and on success it also calls the
 * activity's submitOk.
 */
package com.example.yunjj.app_business.viewModel;

import androidx.lifecycle.MutableLiveData;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.param.SecondHandCommunityLostAddParam;

import com.example.yunjj.app_business.ui.activity.SecondHandAddNewCommunityActivity;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;

import retrofit2.Call;

public class SecondHandAddNewCommunityViewModel extends BaseViewModel<SecondHandAddNewCommunityActivity> {

    private MutableLiveData<HttpResult<String>> getSecondHandAddNewCommunityData = new MutableLiveData<>();

    @Override
    protected void initObserver() {
        getSecondHandAddNewCommunityData.observe(owner, res -> {
            if (res.isSuccess()) {
                toast("提交成功");
                owner.submitOk();
            } else {
                toast(res.getMsg());
            }
        });
    }

    public void AddLostSecondHandCommunity(SecondHandCommunityLostAddParam param) {

        HttpService.executeHttp(() -> {

            // No loading state is sent before this call, so the observer only ever sees the final
            // result.
            Call<HttpResult<String>> caller = HttpService.getBrokerRetrofitService().getCommunityLostAdd(param);

            HttpUtil.sendResult(getSecondHandAddNewCommunityData, caller);

        });
    }
}
