/*
 * Loads the advert category labels for one container into labelLiveData, choosing the category
 * kind from the type string that the caller sets before calling getLabelList.
 */
package com.example.yunjj.app_business.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.AdvertCategoryModel;
import cn.calmeto.http.param.IdParam;

import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;

import java.util.List;

import retrofit2.Call;

public class AdvertContainerViewModel extends ViewModel {

    public String type;

    public final MutableLiveData<HttpResult<List<AdvertCategoryModel>>> labelLiveData = new MutableLiveData<>();

    public void getLabelList(){
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(labelLiveData);
            // 图片类型为 2，其余为 1
            int catType = 1;
            // Because the constant comes first in equals, a null type throws nothing and falls
            // through to 1: "image" gives catType 2, and any other value, e.g. "text", gives 1.
            if ("image".equals(type)){
                catType = 2;
            }
            Call<HttpResult<List<AdvertCategoryModel>>> call = HttpService.getBrokerRetrofitService().advertGetCatPosterListV2(new IdParam(catType));
            HttpUtil.sendResult(labelLiveData, call);
        });
    }

}
