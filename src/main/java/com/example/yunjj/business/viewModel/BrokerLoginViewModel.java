/*
 * Drives the broker login screen: an app update check, SMS code requests and login by password or
 * SMS code, each reporting through a public LiveData the screen observes. Both login entry points
 * check their input, build a BrokerLoginParam from the city and coordinate fields, and pass it to
 * login. After a successful login, login stores the token and user info. If the user has no
 * department, it also fetches the department status and, for owner accounts, the cooperation shop
 * list, and only then posts to getUserInfoData. departmentStatus and shopList are written before
 * that post, so an observer reacting to getUserInfoData reads the values from this login.
 */
package com.example.yunjj.business.viewModel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.BaseParam;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.AgentOwnerDepartment;
import cn.calmeto.http.model.BrokerUserInfoModel;
import cn.calmeto.http.model.CheckAgentDepartmentModel;
import cn.calmeto.http.model.NoneModel;
import cn.calmeto.http.model.VersionModel;
import cn.calmeto.http.param.BrokerLoginParam;
import cn.calmeto.http.param.CheckAgentDepartmentParam;
import cn.calmeto.http.param.CheckUpdateParam;
import cn.calmeto.http.param.SendSmsParam;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.example.yunjj.business.data.event.LoginResult;
import com.example.yunjj.business.router.Router;
import com.example.yunjj.business.util.AppStatisticsManage;
import com.example.yunjj.business.util.LoginStatusUtil;
import com.solvitor.commonlib.App;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.PackageUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import retrofit2.Call;

public class BrokerLoginViewModel extends ViewModel {

    /**
     * Filled only by sendSmsAction.
     */
    public final MutableLiveData<HttpResult<NoneModel>> sendSmsData = new MutableLiveData<>();
    /**
     * Filled only by login, with either an error message or the full login result once every
     * follow-up request has finished.
     */
    public final MutableLiveData<HttpResult<BrokerUserInfoModel>> getUserInfoData = new MutableLiveData<>();
    /**
     * Filled only by checkUpdate; nothing is posted when the version name is empty.
     */
    public final MutableLiveData<HttpResult<VersionModel>> getCheckUpdateData = new MutableLiveData<>();

    /**
     * Set to 1 in the constructor; no method in this class reads or changes it afterwards.
     */
    public final MutableLiveData<Integer> loginType = new MutableLiveData<>();

    /**
     * Copied into every login param, so it must be set before loginByCaptcha or loginByPassword,
     * or a null city is sent.
     */
    public String city;

    /**
     * Longitude and latitude default to 0.0 and are sent as-is when the caller never sets them.
     */
    public double longitude;
    public double latitude;

    /**
     * Kept as one final list instance; login refills it only for owner accounts without a
     * department and leaves it untouched otherwise.
     */
    public final List<AgentOwnerDepartment> shopList = new ArrayList<>();
    /**
     * Stays -1 until login runs a department check, then holds the server status, or 0 when the
     * check returns no data.
     */
    public int departmentStatus = -1 ;

    public BrokerLoginViewModel(){
        loginType.setValue(1);
    }

    public void checkUpdate() {
        CheckUpdateParam param = new CheckUpdateParam();
        // The app id is only set for the non-customer build; the customer build sends the param
        // without it.
        if (!App.isCustomer()){
            //经纪人端
            param.setAppId("newPublic");
        }
        String versionName = PackageUtils.getAppVersionName();
        // An empty version name stops here with a toast, so no request is made.
        if (TextUtils.isEmpty(versionName)){
            AppToastUtil.toast("当前版本号获取失败，无法更新最新版本");
            return;
        }
        // Upper-casing first lets one replace strip a lowercase or uppercase V, e.g. "v2.3.1"
        // becomes "V2.3.1", then "2.3.1".
        param.setCurVersion(versionName.toUpperCase().replace("V",""));
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getCheckUpdateData);
            Call<HttpResult<VersionModel>> call = HttpService.getRetrofitService().checkUpdate(param);
            HttpUtil.sendResult(getCheckUpdateData, call);
        });
    }

    public void sendSmsAction(String areaCode, String phone) {
        // The phone must be non-empty and at most 20 characters; the area code is passed through
        // unchecked.
        if (TextUtils.isEmpty(phone) || phone.length() > 20) {
            AppToastUtil.toast("请输入合法的手机号码");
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
                // Uses the broker service's sendAgentSms with the fixed type "2".
                Call<HttpResult<NoneModel>> call = HttpService.getBrokerRetrofitService().sendAgentSms(param);
                HttpUtil.sendResult(sendSmsData, call);
            }
        });
    }

    /**
     * Same phone rule as SMS sending, plus a non-empty code; the request goes through login with
     * type 2.
     */
    public void loginByCaptcha(String areaCode, String phone, String code) {
        if (TextUtils.isEmpty(phone) || phone.length() > 20) {
            AppToastUtil.toast("请输入合法的手机号码");
            return;
        }

        if (TextUtils.isEmpty(code)) {
            AppToastUtil.toast("请输入验证码");
            return;
        }

        BrokerLoginParam param = new BrokerLoginParam();
        param.setPhone(phone);
        param.setCity(city);
        param.setLongitude(longitude);
        param.setLatitude(latitude);
        param.setCode(code);
        param.setAreaCode(areaCode);
        // Every login attaches the push service device id as its registration id.
        param.setRegistrationId(PushServiceFactory.getCloudPushService().getDeviceId());

        login(2, param);
    }

    /**
     * Same phone rule, plus a non-empty password; the request goes through login with type 1.
     */
    public void loginByPassword(String areaCode, String phone, String password) {
        if (TextUtils.isEmpty(phone) || phone.length() > 20) {
            AppToastUtil.toast("请输入合法的手机号码");
            return;
        }

        if (TextUtils.isEmpty(password)) {
            AppToastUtil.toast("请输入密码");
            return;
        }

        BrokerLoginParam param = new BrokerLoginParam();
        param.setPhone(phone);
        param.setCity(city);
        param.setLongitude(longitude);
        param.setLatitude(latitude);
        param.setPassword(password);
        param.setAreaCode(areaCode);
        param.setRegistrationId(PushServiceFactory.getCloudPushService().getDeviceId());

        login(1, param);
    }

    /**
     * @param type 1 密码登录，2 验证码登录
     */
    private void login(int type, BrokerLoginParam param) {
        // The previous user id is read before the token is cleared, so it can be compared with the
        // id of the user who logs in.
        String userIdOld = AppUserUtil.getInstance().getUserId();

        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getUserInfoData);
            // The stored token is cleared before the login call and is only set again on success,
            // so every failure path leaves it null.
            AppUserUtil.getInstance().setToken(null);
            HttpResult<BrokerUserInfoModel> result = null;
            // Type 1 calls pwLoginAgent and type 2 calls smsLoginAgent. Any other type leaves
            // result null and reports the network error message.
            if (type == 1) {
                result = HttpUtil.excuteHttp(HttpService.getBrokerRetrofitService().pwLoginAgent(param));
            } else if (type == 2) {
                result = HttpUtil.excuteHttp(HttpService.getBrokerRetrofitService().smsLoginAgent(param));
            }
            if (result == null) {
                HttpUtil.sendError(getUserInfoData, "网络异常！");
                return;
            }
            // Success needs both a success flag and non-null data; anything else reports the
            // server message.
            if (result.isSuccess() && result.getData() != null) {
                BrokerUserInfoModel userInfo = result.getData();
                // Token, user info and IM token are stored before the department steps, which
                // later read the user back from AppUserUtil.
                AppUserUtil.getInstance().setToken(userInfo.getToken());
                AppUserUtil.getInstance().setBrokerUserInfo(userInfo);
                AppUserUtil.getInstance().setImToken(userInfo.getUserId(), userInfo.imToken);
                //上报登录结果统计
                AppStatisticsManage.getInstance().event(new LoginResult(type == 1 ? LoginResult.TYPE.PASSWORD : LoginResult.TYPE.SMS));

                // The flag is set only when a different user replaces a previous one; a first
                // login (empty old id) or the same user leaves it alone.
                if (!TextUtils.isEmpty(userIdOld) && !userIdOld.equals(result.getData().getUserId())) {
                    //当前没有门店过审
                    Router.app.joinShop.setCurrentNotCertificationAudit(true);
                }

                // A department id below 1, e.g. 0, triggers the department checks. Users with an
                // id of 1 or more go straight to the post, and departmentStatus and shopList keep
                // their earlier values.
                if (result.getData().getDepartmentId() < 1){
                    CheckAgentDepartmentParam param1 = new CheckAgentDepartmentParam();
                    // The new token is passed explicitly in the param rather than read from
                    // storage.
                    param1.setAccessToken(result.getData().getToken());
                    HttpResult<CheckAgentDepartmentModel>result1 = HttpUtil.excuteHttp(HttpService.getBrokerRetrofitService().checkAgentDepartment(param1));
                    // A failed department check ends the login with its message; getUserInfoData
                    // never gets the login result and the login status is not set.
                    if (!result1.isSuccess()){
                        HttpUtil.sendError(getUserInfoData,result1.getMsg());
                        return;
                    }

                    if (result1.getData() != null){
                        departmentStatus = result1.getData().getStatus();
                        // Only status 2 copies the department id into the stored user, e.g. a
                        // returned id of 15 replaces the 0 saved from the login response.
                        if (result1.getData().getStatus() == 2 && AppUserUtil.getInstance().getBrokerUserInfo() != null){
                            BrokerUserInfoModel info = AppUserUtil.getInstance().getBrokerUserInfo();
                            info.setDepartmentId(result1.getData().getDepartmentId());
                            AppUserUtil.getInstance().setBrokerUserInfo(info);
                        }
                    }else {
                        departmentStatus = 0;
                    }

                    // The owner flag is read from the stored user info, which holds this login's
                    // response.
                    if (AppUserUtil.getInstance().getBrokerUserInfo().isOwner()){
                        //门店主账号获取合作列表
                        HttpResult<List<AgentOwnerDepartment>> result2 = HttpUtil.excuteHttp(HttpService.getBrokerRetrofitService().getOwnerCooperateList(new BaseParam()));
                        if (!result2.isSuccess()){
                            HttpUtil.sendError(getUserInfoData,result2.getMsg());
                            return;
                        }
                        // The list is cleared only after the cooperation request succeeds, so a
                        // failed request keeps the old entries.
                        shopList.clear();
                        if (result2.getData() != null && result2.getData().size()>0){
                            shopList.addAll(result2.getData());
                        }
                    }
                }

                // The login status is marked true only after the result is posted, and only on
                // this full-success path.
                getUserInfoData.postValue(result);
                LoginStatusUtil.setLoginStatus(true);
            } else {
                HttpUtil.sendError(getUserInfoData, result.getMsg());
                return;
            }
        });
    }
}
