/*
 * Requests one page of commission cases from the broker service and exposes the paged reply. The
 * caller picks the page inside CommissionCaseParam.
 */
package com.example.yunjj.app_business.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.CommissionCaseModel;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.param.CommissionCaseParam;

import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;

import retrofit2.Call;

public class CommissionCaseViewModel extends ViewModel {

    public int pageTotal;//总页数
    public int current;//当前页

    public MutableLiveData<HttpResult<PageModel<CommissionCaseModel>>> getCommissionCaseData = new MutableLiveData<>();


    /**
     * 获取佣金案例
     */
    public void getCommissionCaseData(CommissionCaseParam param) {
        // Each call sends a loading state and then the PageModel reply on the same LiveData, so
        // observers receive pages one at a time, each replacing the last.
        HttpService.executeHttp(new Runnable() {
            @Override
            public void run() {
                HttpUtil.sendLoad(getCommissionCaseData);
                Call<HttpResult<PageModel<CommissionCaseModel>>> call = HttpService.getBrokerRetrofitService().getProjectCommissionCase(param);
                HttpUtil.sendResult(getCommissionCaseData, call);
            }
        });
    }
}
