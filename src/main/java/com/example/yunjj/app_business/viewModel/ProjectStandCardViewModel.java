/*
 * Holds the contact details of a stand user and the result of adding or removing a mark for that
 * user. The owner is a bare LifecycleOwner and initObserver registers nothing, so callers observe
 * through getStandDetailsData and getMarkOpResult. Details come either from getStandDetails or
 * from a result handed in through postStandDetailsModel, and both end up in the same LiveData.
 */
package com.example.yunjj.app_business.viewModel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.NoneModel;
import cn.calmeto.http.model.ProjectStandContactRecordsBean;

import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import retrofit2.Call;

public class ProjectStandCardViewModel extends BaseViewModel<LifecycleOwner> {

    private final MutableLiveData<HttpResult<ProjectStandContactRecordsBean>> standDetailsData = new MutableLiveData<>();

    public MutableLiveData<HttpResult<NoneModel>> getMarkOpResult() {
        return markOpResult;
    }

    private final MutableLiveData<HttpResult<NoneModel>> markOpResult = new MutableLiveData<>();

    public MutableLiveData<HttpResult<ProjectStandContactRecordsBean>> getStandDetailsData() {
        return standDetailsData;
    }

    /**
     * Registers nothing; observing is left to whoever holds the getters.
     */
    @Override
    protected void initObserver() {
    }

    /**
     * Uses postValue, so it can be called from any thread. A result posted here looks to observers
     * the same as one fetched by getStandDetails.
     */
    public void postStandDetailsModel(HttpResult<ProjectStandContactRecordsBean> httpResult) {
        getStandDetailsData().postValue(httpResult);
    }

    public void addMark(String standUserId) {
        HttpService.executeHttp(new Runnable() {
            @Override
            public void run() {
                Call<Model<NoneModel>> call =
                        HttpService.getBrokerRetrofitService().projectStandContactAddMark(standUserId);
                // excuteHttp returns the call's result here, and that result is posted directly;
                // nothing is posted before the request, so observers see only the outcome.
                HttpResult httpResult = HttpUtil.excuteHttp(call);
                getMarkOpResult().postValue(httpResult);
            }
        });
    }

    public void deleteMark(String standUserId) {
        HttpService.executeHttp(new Runnable() {
            @Override
            public void run() {
                Call<Model<NoneModel>> call =
                        HttpService.getBrokerRetrofitService().projectStandContactDeleteMark(standUserId);
                // Uses the same markOpResult and the same one-argument excuteHttp as addMark, so
                // both kinds of result reach observers through one channel.
                HttpResult httpResult = HttpUtil.excuteHttp(call);
                getMarkOpResult().postValue(httpResult);
            }
        });
    }


    public void getStandDetails(String standUserId) {
        HttpService.executeHttp(new Runnable() {
            @Override
            public void run() {
                Call call =
                        HttpService.getBrokerRetrofitService().projectStandContactGetStandDetails(standUserId);
                HttpUtil.sendResult(standDetailsData, call);
            }
        });
    }
}
