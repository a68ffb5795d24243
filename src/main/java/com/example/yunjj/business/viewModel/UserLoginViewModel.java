/*
 * Handles user SMS-code login. Unlike the broker model, it observes its own private LiveData in
 * initObserver and calls back into the owning UserLoginActivity. Requests only post results.
 * Storing the token, user and IM token, setting the login status and logging statistics happen in
 * the observer, not on the request side.
 */
package com.example.yunjj.business.viewModel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.BaiduLocationModel;
import cn.calmeto.http.model.GetUserInfoModel;
import cn.calmeto.http.model.NoneModel;
import cn.calmeto.http.model.UserInfoModel;
import cn.calmeto.http.param.SendSmsParam;
import cn.calmeto.http.param.SmsLoginParam;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.example.yunjj.business.data.event.LoginResult;
import com.example.yunjj.business.data.event.RegisterResult;
import com.example.yunjj.business.ui.UserLoginActivity;
import com.example.yunjj.business.util.AppStatisticsManage;
import com.example.yunjj.business.util.LoginStatusUtil;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Status;

import retrofit2.Call;

public class UserLoginViewModel extends BaseViewModel<UserLoginActivity> {

    /**
     * Private; posted by sendSmsAction and read only by the observer in initObserver.
     */
    private MutableLiveData<HttpResult<NoneModel>> sendSmsData = new MutableLiveData<>();
    private MutableLiveData<HttpResult<GetUserInfoModel>> getUserInfoData = new MutableLiveData<>();

    /**
     * Not read by this class's methods, which take the area code as a parameter.
     */
    public String areaCode = "+86";

    @Override
    protected void initObserver() {

        sendSmsData.observe(owner, result -> {
            // Every state goes through handleDefaultLoad first. Only success adds the toast and
            // starts the owner's countdown.
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                toast("发送短信成功");
                owner.startCountDown();
            }
        });

        getUserInfoData.observe(owner, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                // A success without data or a user counts as a failed login, and nothing is
                // stored.
                if (result.getData() == null || result.getData().getUser() == null) {
                    toast("登录失败");
                } else {

                    toast("登录成功");
                    UserInfoModel user = result.getData().getUser();
                    // Credentials and login status are stored before phoneLoginSuccess runs, so
                    // the activity sees the new user.
                    AppUserUtil.getInstance().setToken(user.getToken());
                    AppUserUtil.getInstance().setUser(result.getData());
                    AppUserUtil.getInstance().setImToken(user.getUserId(), result.getData().imToken);
                    LoginStatusUtil.setLoginStatus(true);

                    owner.phoneLoginSuccess(result.getData());
                    // Registration statistics are logged only for newly registered users; login
                    // statistics are logged on every successful login.
                    if (result.getData().isRegister()){
                        //新注册用户上报注册统计
                        AppStatisticsManage.getInstance().event(new RegisterResult(result.getData().getUser().getUserId()));
                    }
                    //上报登录结果统计
                    AppStatisticsManage.getInstance().event(new LoginResult(LoginResult.TYPE.SMS));
                }
            }
        });
    }

    public void sendSmsAction(String phone, String areaCode) {
        // Only emptiness is checked here, with no length limit; note the parameter order is phone,
        // then area code.
        if (TextUtils.isEmpty(phone)) {
            toast("请输入有效的手机号");
            return;
        }

        HttpService.executeHttp(new Runnable() {
            @Override
            public void run() {
                HttpUtil.sendLoad(sendSmsData);
                SendSmsParam param = new SendSmsParam();
                param.setPhone(phone);
                param.setType("2");
                param.setAreaCode(areaCode);
                Call<HttpResult<NoneModel>> call = HttpService.getRetrofitService().sendSms(param);
                HttpUtil.sendResult(sendSmsData, call);
            }
        });
    }

    public void phoneLogin(String phone, String code, String area) {
        if (TextUtils.isEmpty(phone)) {
            toast("请输入有效的手机号");
            return;
        }

        if (TextUtils.isEmpty(code)) {
            toast("请输入正确的验证码");
            return;
        }

        // Location is read from the stored location model at call time and sent with the login.
        BaiduLocationModel baiduLocationModel = AppUserUtil.getInstance().getLocationModel();
        double longitude = baiduLocationModel.getLongitude();
        double latitude = baiduLocationModel.getLatitude();
        String city = baiduLocationModel.getCityStr();

        SmsLoginParam param = new SmsLoginParam();
        param.setRegistrationId(PushServiceFactory.getCloudPushService().getDeviceId());
        param.setCode(code);
        param.setPhone(phone);
        param.setAreaCode(area);
        //位置信息
        param.setLongitude(longitude);
        param.setLatitude(latitude);
        param.setCity(city);

        HttpService.executeHttp(() -> {
            // The token is not cleared before this request; the observer replaces it only on
            // success.
            HttpUtil.sendLoad(getUserInfoData);
            Call<HttpResult<GetUserInfoModel>> call = HttpService.getRetrofitService().smsLogin(param);

            HttpUtil.sendResult(getUserInfoData, call);
        });
    }

    public void showLoad(){
        // Sends a LOADING result through the same handleDefaultLoad path that requests use, so the
        // screen's loading display can be driven without a request.
        HttpResult<NoneModel>result = new HttpResult<>();
        result.setStatus(Status.LOADING);
        handleDefaultLoad(result);
    }
    public void hideLoad(){
        // Sends a SUCCESS status the same way to end that loading display.
        HttpResult<NoneModel>result = new HttpResult<>();
        result.setStatus(Status.SUCCESS);
        handleDefaultLoad(result);
    }

}
