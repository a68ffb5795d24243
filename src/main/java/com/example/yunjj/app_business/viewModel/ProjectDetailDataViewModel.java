/*
 * Fetches the pre-sale licence list for one project id through the broker service and hands it to
 * ProjectDetailDataActivity. getPreSaleLicense fills a private LiveData. The observer registered
 * in initObserver passes the list to the activity on success and otherwise toasts the server
 * message.
 */
package com.example.yunjj.app_business.viewModel;

import androidx.lifecycle.MutableLiveData;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.PreSaleLicenseModel;
import cn.calmeto.http.param.PreSaleLicenseParam;

import com.example.yunjj.app_business.ui.activity.ProjectDetailDataActivity;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import java.util.List;

import retrofit2.Call;

public class ProjectDetailDataViewModel extends BaseViewModel<ProjectDetailDataActivity> {

    private MutableLiveData<HttpResult<List<PreSaleLicenseModel>>> getPreSaleLicenseData = new MutableLiveData<>();

    @Override
    protected void initObserver() {
        // There is no loading branch and no handleDefaultLoad here, so any value that is not a
        // success, whatever its status, shows its message as a toast.
        getPreSaleLicenseData.observe(owner, result -> {
            if (result.isSuccess()) {
                owner.getPreSaleLicenseSuccess(result.getData());
            } else {
                toast(result.getMsg());
            }
        });
    }

    public void getPreSaleLicense(final int id) {
        HttpService.executeHttp(new Runnable() {
            @Override
            public void run() {
                PreSaleLicenseParam param = new PreSaleLicenseParam();
                param.setId(id);
                Call<Model<List<PreSaleLicenseModel>>> call = HttpService.getBrokerRetrofitService().getPreSaleLicense(param);
                HttpUtil.sendResult(getPreSaleLicenseData, call);
            }
        });
    }
}
