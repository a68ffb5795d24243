package com.example.yunjj.business.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.BaseParam;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.BrokerUserInfoModel;
import cn.calmeto.http.model.NoneModel;

import com.example.yunjj.business.util.LoginStatusUtil;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The logged-in agent, shared at application scope: loads the agent's info (kept in AppUserUtil),
 * logs out, and tells when the login expired.
 */
public class UserInfoViewModel extends ViewModel {

    public final MutableLiveData<HttpResult<BrokerUserInfoModel>> userInfoHttpLiveData = new MutableLiveData<>();
    public final MutableLiveData<HttpResult<NoneModel>> agentLoginOutData = new MutableLiveData<>();
    /**
     * true once the server said the login expired, false again after the info loads.
     */
    public final MutableLiveData<Boolean> tokenExpire = new MutableLiveData<>();

    public void getUserInfo() {
        getUserInfo(true);
    }

    /**
     * @param showLoad send the loading state first
     */
    public void getUserInfo(boolean showLoad) {
        if (!AppUserUtil.isLogin()) {
            return;
        }
        HttpService.executeHttp(() -> {
            if (showLoad) {
                HttpUtil.sendLoad(userInfoHttpLiveData);
            }
            HttpResult<BrokerUserInfoModel> result = HttpUtil.excuteHttp(
                    HttpService.getBrokerRetrofitService().getBrokerUserInfo(new BaseParam()));
            if (result.isSuccess() && result.getData() != null) {
                AppUserUtil.getInstance().setBrokerUserInfo(result.getData());
                tokenExpire.postValue(false);
            }
            userInfoHttpLiveData.postValue(result);
        });
    }

    /**
     * Logs out on the server, then ends the session here.
     */
    public void agentLoginOut() {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(agentLoginOutData);
            HttpResult<NoneModel> result = HttpUtil.excuteHttp(
                    HttpService.getRetrofit().create(AccountApi.class).agentLoginOut(new BaseParam()));
            if (result.isSuccess()) {
                LoginStatusUtil.setLoginStatus(false);
            }
            agentLoginOutData.postValue(result);
        });
    }

    /**
     * The logout call, which BrokerRetrofitService does not declare.
     */
    interface AccountApi {
        @POST("agent/agentLoginOut")
        Call<HttpResult<NoneModel>> agentLoginOut(@Body BaseParam param);
    }
}
