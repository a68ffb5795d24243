/*
 * Asks the server whether a newer app version exists and publishes the answer in
 * getCheckUpdateData. The param, including the current version name, is built on the calling
 * thread. Only the network call goes through HttpService.executeHttp.
 */
package com.example.yunjj.app_business.viewModel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.VersionModel;
import cn.calmeto.http.param.CheckUpdateParam;

import com.solvitor.commonlib.App;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.PackageUtils;

import retrofit2.Call;

public class AgentSettingViewModel extends ViewModel {
    public final MutableLiveData<HttpResult<VersionModel>> getCheckUpdateData = new MutableLiveData<HttpResult<VersionModel>>();

    /**
     * 检查更新
     */
    public void checkUpdate() {
        CheckUpdateParam param = new CheckUpdateParam();
        // Only non-customer builds set an app id; customer builds send the param without one.
        if (!App.isCustomer()) {
            param.setAppId("newPublic");
        }
        String nowVersion = PackageUtils.getVersionName(App.getApp());
        if (TextUtils.isEmpty(nowVersion)) {
            AppToastUtil.toast("当前版本号获取失败，无法更新最新版本");
            return;
        }
        // 去掉版本号中的 "V" 前缀
        param.setCurVersion(nowVersion.toUpperCase().replace("V", ""));
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getCheckUpdateData);
            Call<HttpResult<VersionModel>> call = HttpService.getRetrofitService().checkUpdate(param);
            HttpUtil.sendResult(getCheckUpdateData, call);
        });
    }

}
