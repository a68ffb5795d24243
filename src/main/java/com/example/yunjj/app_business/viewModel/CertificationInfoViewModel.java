/*
 * Fetches the agent's real-name certification details and hands them to CertificationInfoActivity.
 * getManualCheckDetail posts a loading result and then the server response into
 * getCertificationDetailData. The observer registered in initObserver passes load handling to
 * handleDefaultLoad and forwards successful data to the activity.
 */
package com.example.yunjj.app_business.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import cn.calmeto.http.BaseParam;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.CertificationDetailModel;

import com.example.yunjj.app_business.ui.activity.CertificationInfoActivity;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;

import retrofit2.Call;

public class CertificationInfoViewModel extends  BaseViewModel<CertificationInfoActivity>{

    private MutableLiveData<HttpResult<CertificationDetailModel>> getCertificationDetailData = new MutableLiveData<>();






    @Override
    protected void initObserver() {
        getCertificationDetailData.observe(owner, new Observer<HttpResult<CertificationDetailModel>>() {
            @Override
            public void onChanged(HttpResult<CertificationDetailModel> model) {
                // Runs for the loading result as well as the final one; only a success reaches
                // refreshCertificationDetail.
                handleDefaultLoad(model);
                if(model.isSuccess()){
                    owner.refreshCertificationDetail(model.getData());
                }

            }
        });


    }

    /**
     * 获取详情
     */
    public void getManualCheckDetail() {
        HttpService.executeHttp(new Runnable() {
            @Override
            public void run() {

                HttpUtil.sendLoad(getCertificationDetailData);
                // The details request takes no filter, so an empty BaseParam is sent.
                Call<HttpResult<CertificationDetailModel>> call = HttpService.getBrokerRetrofitService().getRealNameDetailsInfo(new BaseParam());
                HttpUtil.sendResult(getCertificationDetailData, call);

            }
        });
    }

}
