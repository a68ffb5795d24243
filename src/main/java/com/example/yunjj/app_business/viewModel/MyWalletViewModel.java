/*
 * Loads the broker's wallet and exposes the result through getAgentWalletData. initObserver only
 * applies handleDefaultLoad, so screens observe the getter to read the wallet itself.
 */
package com.example.yunjj.app_business.viewModel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import cn.calmeto.http.BaseParam;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.AgentWalletModel;

import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;

import retrofit2.Call;

public class MyWalletViewModel extends BaseViewModel<LifecycleOwner> {

    private final MutableLiveData<HttpResult<AgentWalletModel>> agentWalletData = new MutableLiveData<>();

    public MutableLiveData<HttpResult<AgentWalletModel>> getAgentWalletData() {
        return agentWalletData;
    }


    @Override
    protected void initObserver() {

        getAgentWalletData().observe(owner, new Observer<HttpResult<AgentWalletModel>>() {
            @Override
            public void onChanged(HttpResult<AgentWalletModel> result) {
                handleDefaultLoad(result);
            }
        });


    }

    /**
     * 获取我的钱包数据
     */
    public void getAgentWallet() {
        // No HttpUtil.sendLoad is called before this request, unlike takeCash, so observers get
        // only the final result.
        HttpService.executeHttp(new Runnable() {
            @Override
            public void run() {

                // The wallet endpoint is sent a fresh BaseParam with no fields set here.
                Call<HttpResult<AgentWalletModel>> call = HttpService.getBrokerRetrofitService().agentUserWallet(new BaseParam());
                HttpUtil.sendResult(agentWalletData, call);


            }
        });

    }


}
