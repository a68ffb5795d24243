/*
 * Shows the outcome of a manual certification check and lets the activity update the agent's check
 * status. Two requests each post into their own LiveData. The detail request posts a loading
 * result and then the response, and its observer routes load handling through handleDefaultLoad
 * before refreshing the activity. The status update posts only the response, and its observer
 * calls updateAgentCheckStatus on success.
 */
package com.example.yunjj.app_business.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import cn.calmeto.http.BaseParam;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.ManualCheckDetailModel;

import com.example.yunjj.app_business.ui.activity.CertificationResultActivity;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;

import retrofit2.Call;

public class CertificationResultViewModel extends BaseViewModel<CertificationResultActivity>{
    private MutableLiveData<HttpResult<ManualCheckDetailModel>> getManualCheckDetailData = new MutableLiveData<>();

    private MutableLiveData<HttpResult<Boolean>> getUpdateAgentCheckStatusData = new MutableLiveData<>();


    @Override
    protected void initObserver() {

        getManualCheckDetailData.observe(owner, new Observer<HttpResult<ManualCheckDetailModel>>() {
            @Override
            public void onChanged(HttpResult<ManualCheckDetailModel> model) {
                // Load handling comes first, so the loading result is consumed before the success
                // check decides whether refreshDetail runs.
                handleDefaultLoad(model);
                if(model.isSuccess()){
                    owner.refreshDetail(model.getData());
                }
            }
        });

        getUpdateAgentCheckStatusData.observe(owner, new Observer<HttpResult<Boolean>>() {
            @Override
            public void onChanged(HttpResult<Boolean> model) {
                // No loading result is posted for the status update, so this observer skips
                // handleDefaultLoad and reacts only to a successful response.
                if(model.isSuccess()){
                    owner.updateAgentCheckStatus();
                }
            }
        });
    }

    /**
     * 获取认证详情
     */
    public void getManualCheckDetail() {
        HttpService.executeHttp(new Runnable() {
            @Override
            public void run() {
                HttpUtil.sendLoad(getManualCheckDetailData);

                // Both requests in this class send an empty BaseParam with no extra fields.
                Call<HttpResult<ManualCheckDetailModel>> call = HttpService.getBrokerRetrofitService().getManualCheckDetailInfo(new BaseParam());
                HttpUtil.sendResult(getManualCheckDetailData, call);

            }
        });
    }

    public void getUpdateAgentCheckStatus() {
        HttpService.executeHttp(new Runnable() {
            @Override
            public void run() {

                Call<HttpResult<Boolean>> call = HttpService.getBrokerRetrofitService().getUpdateAgentCheckStatusInfo(new BaseParam());
                HttpUtil.sendResult(getUpdateAgentCheckStatusData, call);

            }
        });
    }







}
