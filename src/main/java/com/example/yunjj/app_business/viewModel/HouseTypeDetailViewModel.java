/*
 * Fetches the detail of one house type by id and publishes loading and then the result through
 * getProjectHousesDetailData.
 */
package com.example.yunjj.app_business.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.ProjectHousesDetailModel;
import cn.calmeto.http.param.ProjectHousesDetailParam;

import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;

import retrofit2.Call;

public class HouseTypeDetailViewModel extends ViewModel {

    public final MutableLiveData<HttpResult<ProjectHousesDetailModel>> getProjectHousesDetailData = new MutableLiveData<>();

    public void getProjectHousesDetail(int housesId){
        HttpService.executeHttp(()->{
            HttpUtil.sendLoad(getProjectHousesDetailData);

            // This request goes through getRetrofitService rather than the broker service used by
            // the neighbouring view models; the id is wrapped in ProjectHousesDetailParam.
            Call<HttpResult<ProjectHousesDetailModel>> call = HttpService.getRetrofitService().getProjectHousesDetail(new ProjectHousesDetailParam(housesId));
            HttpUtil.sendResult(getProjectHousesDetailData, call);
        });
    }

}
