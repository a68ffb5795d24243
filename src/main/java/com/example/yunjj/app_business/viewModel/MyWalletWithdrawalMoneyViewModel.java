/*
 * Drives the cash-out screen: it fetches the withdrawal limit, sends the SMS code, validates and
 * submits a cash-out, and binds a zfb account from a trade number. Each request runs on
 * HttpService.executeHttp and posts into its own LiveData. initObserver applies handleDefaultLoad
 * to the SMS, cash-out and binding results. The limit result is left entirely to observers of
 * getCashLimitData.
 */
package com.example.yunjj.app_business.viewModel;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.BaseParam;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.AgentWalletWithdrawLimitModel;
import cn.calmeto.http.model.NoneModel;
import cn.calmeto.http.model.TakeCashModel;
import cn.calmeto.http.param.MyWalletBindingUnbindingZfbParam;
import cn.calmeto.http.param.SendSmsParam;
import cn.calmeto.http.param.TakeCashParam;

import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;

import retrofit2.Call;

public class MyWalletWithdrawalMoneyViewModel extends BaseViewModel<LifecycleOwner> {

    /**
     * Has no getter, so the SMS result is seen only through the handleDefaultLoad observer below.
     */
    private final MutableLiveData<HttpResult<NoneModel>> smsCodeData = new MutableLiveData<>();
    private final MutableLiveData<HttpResult<AgentWalletWithdrawLimitModel>> cashLimitData = new MutableLiveData<>();
    private final MutableLiveData<HttpResult<TakeCashModel>> takeCashModelData = new MutableLiveData<>();
    //绑定支付宝账户的接口
    private final MutableLiveData<HttpResult<String>> resultBindingZfbAccount = new MutableLiveData<>();



    public MutableLiveData<HttpResult<AgentWalletWithdrawLimitModel>> getCashLimitData() {
        return cashLimitData;
    }

    public MutableLiveData<HttpResult<TakeCashModel>> getTakeCashModelData() {
        return takeCashModelData;
    }

    public MutableLiveData<HttpResult<String>> getResultBindingZfbAccount() {
        return resultBindingZfbAccount;
    }


    @Override
    protected void initObserver() {
        // The SMS code, cash-out and binding results get handleDefaultLoad here.
        smsCodeData.observe(owner, new Observer<HttpResult<NoneModel>>() {
            @Override
            public void onChanged(HttpResult<NoneModel> result) {
                handleDefaultLoad(result);
            }
        });
        getTakeCashModelData().observe(owner, new Observer<HttpResult<TakeCashModel>>() {
            @Override
            public void onChanged(HttpResult<TakeCashModel> result) {
                handleDefaultLoad(result);
            }
        });
        getResultBindingZfbAccount().observe(owner, new Observer<HttpResult<String>>() {
            @Override
            public void onChanged(HttpResult<String> result) {
                handleDefaultLoad(result);
            }
        });
    }


    /**
     * 获取验证码
     */
    public void getSmsCode(String phone) {
        // Rejects an empty phone, or one over 20 characters, with a toast before queuing the
        // request.
        if (TextUtils.isEmpty(phone) || phone.length() > 20) {
            toast("请输入合法的手机号码");
            return;
        }

        HttpService.executeHttp(new Runnable() {
            @Override
            public void run() {
                SendSmsParam param = new SendSmsParam();
                param.setPhone(phone);
                // Same SMS endpoint as the account screen, with a different type value. The area
                // code comes from the stored broker info.
                param.setType("7");
                param.setAreaCode(AppUserUtil.getInstance().getBrokerUserInfo().getAreaCode());

                Call<HttpResult<NoneModel>> call = HttpService.getBrokerRetrofitService().sendAgentSms(param);

                HttpUtil.sendResult(smsCodeData, call);
            }
        });
    }

    /**
     * 获取提现金额限制
     */
    public void getCashLimit() {
        // There is no sendLoad and no default observer for this request; whoever observes
        // getCashLimitData handles the whole result.
        HttpService.executeHttp(new Runnable() {
            @Override
            public void run() {
                Call<HttpResult<AgentWalletWithdrawLimitModel>> call = HttpService.getBrokerRetrofitService().agentUserWithdrawLimit(new BaseParam());
                HttpUtil.sendResult(getCashLimitData(), call);
            }
        });
    }


    /**
     * Takes a param built by the caller and sends that same object unchanged once it passes
     * validation.
     */
    public void takeCash(TakeCashParam param) {

        // Checks run in order, and the first failure toasts and returns: money empty, money not
        // parseable, account empty, phone empty, phone over 20 characters, code empty.
        if (TextUtils.isEmpty(param.getMoney())) {
            toast("提现金额不能为空");
            return;
        }
        try {
            // Only the format is tested: "12.5" passes and "abc" fails. The parsed value is
            // discarded, and param goes out with its original money string.
            Float.parseFloat(param.getMoney());
        } catch (Exception e) {
            toast("提现金额不是数字!");
            return;
        }


        if (TextUtils.isEmpty(param.getAlAccount())) {
            toast("支付宝账号不能为空");
            return;
        }

        if (TextUtils.isEmpty(param.getPhone())) {
            toast("手机号不为空");
            return;
        }

        if (param.getPhone().length() > 20) {
            toast("手机号码格式不正确");
            return;
        }

        if (TextUtils.isEmpty(param.getCheckCode())) {
            toast("验证码不能为空");
            return;
        }

        HttpService.executeHttp(new Runnable() {
            @Override
            public void run() {
                // The loading state goes to the same LiveData that the handleDefaultLoad observer
                // watches.
                HttpUtil.sendLoad(getTakeCashModelData());

                Call<HttpResult<TakeCashModel>> call = HttpService.getBrokerRetrofitService().takeCash(param);
                HttpUtil.sendResult(getTakeCashModelData(), call);
            }
        });
    }


    //绑定支付宝账户
    public void bindingZfbAccount(String aliTradeNo){

        // An empty trade number returns silently, with no toast and no request.
        if(TextUtils.isEmpty(aliTradeNo)){
            return;
        }

        HttpService.executeHttp(() -> {

            sendLoad(resultBindingZfbAccount);

            MyWalletBindingUnbindingZfbParam param = new MyWalletBindingUnbindingZfbParam();
            // Unlike the account screen, binding here sends only the trade number, with no account
            // or SMS code.
            param.setAliTradeNo(aliTradeNo);


            Call<HttpResult<String>> call = HttpService.getBrokerRetrofitService().agentUserBindingAliAccount(param);

            sendResult(resultBindingZfbAccount, call);
        });
    }
}
