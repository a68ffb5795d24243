/*
 * Sends the SMS code for leaving a shop or unregistering the account, then submits that code and,
 * on success, removes the local user state. setType must be called before submit to choose
 * leave-shop; otherwise the request goes out as unregister.
 */
package com.example.yunjj.app_business.viewModel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.NoneModel;
import cn.calmeto.http.param.RemoveAccountParam;
import cn.calmeto.http.param.SendSmsParam;

import com.example.yunjj.business.store.StoreRemindOwnerController;
import com.example.yunjj.business.util.DeleteUserDBData;
import com.example.yunjj.business.util.LoginStatusUtil;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.AppToastUtil;

import retrofit2.Call;

public class LeaveShopOrUnregisterViewModel extends ViewModel  {

    public static final int TYPE_UNREGISTER = 0;
    public static final int TYPE_LEAVE_SHOP = 1;



    public MutableLiveData<HttpResult<NoneModel>> sendSmsData = new MutableLiveData<>();
    public MutableLiveData<HttpResult<Boolean>> getRemoveAccountData = new MutableLiveData<>();


    /**
     * Defaults to TYPE_UNREGISTER; only TYPE_LEAVE_SHOP changes the request type in submit.
     */
    private int type = TYPE_UNREGISTER;





    public void sendSmsAction(String areaCode, String phone) {
        // Checked on the calling thread: an empty phone, or one longer than 20 characters, toasts
        // and sends nothing.
        if (TextUtils.isEmpty(phone) || phone.length() > 20) {
            AppToastUtil.toast("请输入合法的手机号码");
            return;
        }


        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(sendSmsData);

            SendSmsParam param = new SendSmsParam();
            param.setPhone(phone);
            param.setType("12");
            param.setAreaCode(areaCode);

            Call<HttpResult<NoneModel>> call = HttpService.getBrokerRetrofitService().sendAgentSms(param);


            HttpUtil.sendResult(sendSmsData, call);
        });

    }


    public void submit(String code) {

        HttpService.executeHttp(() -> {


            HttpUtil.sendLoad(getRemoveAccountData);


            RemoveAccountParam param = new RemoveAccountParam();
            // Maps TYPE_LEAVE_SHOP to 2 and every other value, including TYPE_UNREGISTER (0), to
            // 1.
            param.setType(type == TYPE_LEAVE_SHOP ? 2 : 1);
            param.setCode(code);

            Call<HttpResult<Boolean>> call = HttpService.getBrokerRetrofitService().removeAccount(param);

            // The call runs synchronously with excuteHttp and is posted by hand, so the cleanup
            // below can check the same result on this worker thread.
            HttpResult<Boolean> result = HttpUtil.excuteHttp(call);

            getRemoveAccountData.postValue(result);

            // The department id and user id are read from AppUserUtil before the login status is
            // set to false.
            if (result.isSuccess()) {
                //账号已注销，清理数据解除所有绑定，并设置为未登录
                StoreRemindOwnerController.INSTANCE.clear(AppUserUtil.getInstance().getBrokerUserInfo().getDepartmentId());
                DeleteUserDBData.deleteUserData(AppUserUtil.getInstance().getUserId());
                LoginStatusUtil.setLoginStatus(false);
            }
        });

    }


    public void setType(int type) {
        this.type = type;
    }
}
