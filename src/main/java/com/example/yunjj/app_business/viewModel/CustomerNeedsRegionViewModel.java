/*
 * Loads the city list used to choose a customer's intended region and publishes it on
 * getCityListData.
 */
package com.example.yunjj.app_business.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.BaseParam;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.CityListModel;

import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;

import java.util.List;

import retrofit2.Call;

public class CustomerNeedsRegionViewModel extends ViewModel {

    public final MutableLiveData<HttpResult<List<CityListModel>>> getCityListData = new MutableLiveData<>();

    public void getCityList(){
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getCityListData);
            // Uses the general Retrofit service, not the broker service that the other screens in
            // this package use.
            Call<HttpResult<List<CityListModel>>> call = HttpService.getRetrofitService().getCityList(new BaseParam());
            HttpUtil.sendResult(getCityListData, call);
        });
    }
}
