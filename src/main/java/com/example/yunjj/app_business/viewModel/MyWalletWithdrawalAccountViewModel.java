/*
 * Binds and unbinds the broker's zfb account after an SMS check. sendSmsActionForBindingUnbinding
 * requests the code, and bindingZfbAccount or unbindingZfbAccount then submit it. Each request
 * posts its result into its own UnPeekLiveData on HttpService.executeHttp. Click and authorisation
 * events travel through clickViewData and zfbBindingAccountData, which this class only exposes and
 * never posts to itself.
 */
package com.example.yunjj.app_business.viewModel;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.NoneModel;
import cn.calmeto.http.param.MyWalletBindingUnbindingZfbParam;
import cn.calmeto.http.param.SendSmsParam;

import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.UnPeekLiveData;

import retrofit2.Call;

public class MyWalletWithdrawalAccountViewModel extends BaseViewModel<LifecycleOwner> {


    /**
     * Identifies which button raised an event posted to clickViewData, so one observer can route
     * back, binding, unbinding and their confirm buttons.
     */
    public enum ClickViewFromAttr{
        back,           //返回按钮
        zhifubao_binding,       //去绑定支付宝账户
        zhifubao_bound_ok,      //已经绑定成功的状态, 按钮
        zhifubao_bound_ok_confirm, //已经绑定成功的状态, 确定按钮
        zhifubao_unbinding,     //去解绑支付宝账户
        zhifubao_unbound_ok,    //已经解绑成功的状态, 按钮
        zhifubao_unbound_ok_confirm //已经解绑成功的状态, 确定按钮
    }


    //点击view的数据
    private final MutableLiveData<ClickViewFromAttr> clickViewData = new UnPeekLiveData<>();
    //利用支付宝授权的方式进行绑定支付宝账户
    private final MutableLiveData<String> zfbBindingAccountData = new UnPeekLiveData<>();
    //发送验证码
    private final MutableLiveData<HttpResult<NoneModel>> smsData = new UnPeekLiveData<>();
    //绑定支付宝账户的接口
    private final MutableLiveData<HttpResult<String>> resultBindingZfbAccount = new UnPeekLiveData<>();
    //解绑支付宝账户的接口
    private final MutableLiveData<HttpResult<String>> resultUnbindingZfbAccount = new UnPeekLiveData<>();


    /**
     * The getters hand out the mutable LiveData itself, so callers can both post to and observe
     * these channels.
     */
    public MutableLiveData<ClickViewFromAttr> getClickViewData() {
        return clickViewData;
    }

    public MutableLiveData<String> getZfbBindingAccountData() {
        return zfbBindingAccountData;
    }

    public MutableLiveData<HttpResult<NoneModel>> getSmsData() {
        return smsData;
    }

    public MutableLiveData<HttpResult<String>> getResultBindingZfbAccountData() {
        return resultBindingZfbAccount;
    }

    public MutableLiveData<HttpResult<String>> getResultUnbindingZfbAccountData() {
        return resultUnbindingZfbAccount;
    }


    @Override
    protected void initObserver() {

        // The SMS code, bind and unbind results get handleDefaultLoad here. clickViewData and
        // zfbBindingAccountData are left to whoever observes their getters.
        getSmsData().observe(owner, new Observer<HttpResult<NoneModel>>() {
            @Override
            public void onChanged(HttpResult<NoneModel> result) {
                handleDefaultLoad(result);
            }
        });

        // Bind and unbind results get only the default handling here; any success or failure
        // message has to come from other observers of the getters.
        getResultBindingZfbAccountData().observe(owner, new Observer<HttpResult<String>>() {
            @Override
            public void onChanged(HttpResult<String> result) {
                handleDefaultLoad(result);
            }
        });

        getResultUnbindingZfbAccountData().observe(owner, new Observer<HttpResult<String>>() {
            @Override
            public void onChanged(HttpResult<String> result) {
                handleDefaultLoad(result);
            }
        });
    }

    //发送验证码, 绑定支付宝账户需要的验证码
    public void sendSmsActionForBindingUnbinding(String phone){

        // An empty phone, or one longer than 20 characters, toasts and returns before any request
        // is queued.
        if(TextUtils.isEmpty(phone) || phone.length() > 20){
            toast("请输入合法的手机号码");
            return;
        }

        // No sendLoad precedes this request, so getSmsData observers see only the final result.
        // The area code comes from the stored broker info, not from the caller.
        HttpService.executeHttp(() -> {

            SendSmsParam param = new SendSmsParam();
            param.setPhone(phone);
            param.setType("5");
            param.setAreaCode(AppUserUtil.getInstance().getBrokerUserInfo().getAreaCode());

            Call<HttpResult<NoneModel>> call = HttpService.getBrokerRetrofitService().sendAgentSms(param);

            HttpUtil.sendResult(getSmsData(), call);
        });
    }

    //绑定支付宝账户
    public void bindingZfbAccount(String account, String code){

        // The account is checked before the code, so with both empty only the account toast shows.
        if(TextUtils.isEmpty(account)){
            toast("请输入支付宝账户");
            return;
        }

        if(TextUtils.isEmpty(code)){
            toast("请输入获取到的手机验证码");
            return;
        }

        HttpService.executeHttp(() -> {

            // Uses the inherited sendLoad and sendResult rather than HttpUtil's static ones.
            sendLoad(resultBindingZfbAccount);

            MyWalletBindingUnbindingZfbParam param = new MyWalletBindingUnbindingZfbParam();
            param.setAccount(account);
            param.setCode(code);

            Call<HttpResult<String>> call = HttpService.getBrokerRetrofitService().agentUserBindingAliAccount(param);

            sendResult(resultBindingZfbAccount, call);
        });
    }

    //解绑支付宝账户
    public void unbindingZfbAccount(String code){

        // Only the code is required for unbinding; an empty one toasts and sends nothing.
        if(TextUtils.isEmpty(code)){
            toast("请输入获取到的手机验证码");
            return;
        }

        HttpService.executeHttp(() -> {

            sendLoad(resultUnbindingZfbAccount);

            // Unbinding sends only the code; the account field stays unset.
            MyWalletBindingUnbindingZfbParam param = new MyWalletBindingUnbindingZfbParam();
            param.setCode(code);

            Call<HttpResult<String>> call = HttpService.getBrokerRetrofitService().agentUserUnbindingAliAccount(param);

            sendResult(resultUnbindingZfbAccount, call);
        });
    }

}
