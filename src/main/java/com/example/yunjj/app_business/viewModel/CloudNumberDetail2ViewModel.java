/*
 * Serves one customer's detail screen: it fetches that customer's user data and adds follow-up
 * notes for them. Both requests are keyed by the public customerId.
 */
package com.example.yunjj.app_business.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.CloudNumberDetailUserModel;
import cn.calmeto.http.param.CloudNumberDetailAddFollowUpRecordParam;
import cn.calmeto.http.param.CloudNumberDetailUserParam;

import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.UnPeekLiveData;

import retrofit2.Call;

public class CloudNumberDetail2ViewModel extends ViewModel {
    //用户id
    public String customerId;

    public final MutableLiveData<HttpResult<CloudNumberDetailUserModel>> getUserData = new MutableLiveData<>();//获取用户数据

    public final MutableLiveData<HttpResult<String>> addFollowUpRecord = new MutableLiveData<>();//添加跟进记录
    public final UnPeekLiveData<Boolean> refreshFollowUpRecord = new UnPeekLiveData<>();//刷新跟进记录


    /**
     * customerId must be set before calling. It is passed straight to getCloudNumberDetailUser,
     * and the reply goes to getUserData after a loading state.
     */
    public void getUserData() {
        new CloudNumberDetailUserParam().setUserId(customerId);
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getUserData);
            Call<HttpResult<CloudNumberDetailUserModel>> call = HttpService.getBrokerRetrofitService().getCloudNumberDetailUser(customerId);
            HttpUtil.sendResult(getUserData, call);
        });
    }

    /**
     * The param is filled on the caller's thread with the note, the customer id and, as agentId,
     * the logged-in user id read at call time. The server's String reply arrives on
     * addFollowUpRecord after a loading state.
     */
    public void addFollowUpRecord(String remark) {
        CloudNumberDetailAddFollowUpRecordParam param = new CloudNumberDetailAddFollowUpRecordParam();
        param.setUserId(customerId);
        param.setRemark(remark);
        param.setAgentId(AppUserUtil.getInstance().getUserId());

        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(addFollowUpRecord);
            Call<HttpResult<String>> call = HttpService.getBrokerRetrofitService().addCloudNumberDetailFollowUpRecordModel(param);
            HttpUtil.sendResult(addFollowUpRecord, call);
        });
    }

}
