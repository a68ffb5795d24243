/*
 * Fetches the about-us content for the agent app and publishes it through getAboutUsData, calling
 * sendLoad before the request and sendResult after it.
 */
package com.example.yunjj.app_business.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.BaseParam;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.AboutUsModel;

import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;

import retrofit2.Call;

/**
 * @description 经纪人 关于我们
 */
public class AgentAboutUsViewModel extends ViewModel {

    public final MutableLiveData<HttpResult<AboutUsModel>> getAboutUsData = new MutableLiveData<>();

    /**
     * 获取关于我们数据
     */
    public void getAboutUsData() {
        HttpService.executeHttp(new Runnable() {
            @Override
            public void run() {
                HttpUtil.sendLoad(getAboutUsData);
                // A fresh BaseParam is sent with no values set here, and the call goes to the
                // general retrofit service rather than the broker one.
                Call<HttpResult<AboutUsModel>> call = HttpService.getRetrofitService().aboutUs(new BaseParam());
                HttpUtil.sendResult(getAboutUsData, call);
            }
        });
    }

}
