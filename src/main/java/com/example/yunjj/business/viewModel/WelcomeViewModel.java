/*
 * Runs two startup requests. The start-page content is posted to a LiveData. The system config is
 * never posted; it sets the image URL bases and the IM user id prefix directly.
 */
package com.example.yunjj.business.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.SystemInitModel;
import cn.calmeto.http.model.UserStartPageModel;

import com.example.yunjj.business.util.AppIMManager;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.OsThumbUtil;

import retrofit2.Call;

public class WelcomeViewModel extends ViewModel {

    public final MutableLiveData<HttpResult<UserStartPageModel>> getUserStartPage = new MutableLiveData<>();

    public void getUserStartPage(){
        // No loading state is sent before the request.
        HttpService.executeHttp(() -> {
            Call<HttpResult<UserStartPageModel>> call = HttpService.getRetrofitService().getUserStartPage();
            HttpUtil.sendResult(getUserStartPage,call);
        });
    }

    public void initSystem(){
        HttpService.executeHttp(() -> {

            // Called synchronously inside the executeHttp block, so the result is used directly.
            HttpResult<SystemInitModel> result = HttpUtil.excuteHttp(HttpService.getRetrofitService().getSystemInitConfig());
            //初始化cos 地址
            if (result.isSuccess()){
                // Both the image URLs and the IM prefix come from the same data object, so they
                // are set together or not at all.
                if (result.getData() != null){
                    OsThumbUtil.initCosUrl(result.getData().originalUrl,result.getData().cdnUrl);

                    //初始化IM用户id前缀
                    AppIMManager.ins().setImUserIdPrefix(result.getData().imPrefix);
                }
            }
        });
    }
}
