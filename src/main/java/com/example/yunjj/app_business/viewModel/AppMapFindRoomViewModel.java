/*
 * Fetches map data for the city-based room finder: the projects in a city, the same projects
 * grouped by town, and the list of selectable cities. Callers set the public cityId before calling
 * the two project queries. Each of the three methods posts a loading result and then the server
 * response into its own LiveData.
 */
package com.example.yunjj.app_business.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.BaseParam;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.CityListModel;
import cn.calmeto.http.model.FindCityProjectInMapModel;
import cn.calmeto.http.model.ProjectWithTownModel;

import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;

import java.util.List;

import retrofit2.Call;

public class AppMapFindRoomViewModel extends ViewModel {

    public final MutableLiveData<HttpResult<List<ProjectWithTownModel>>> cityProjectMap =
            new MutableLiveData<HttpResult<List<ProjectWithTownModel>>>();
    public final MutableLiveData<HttpResult<List<FindCityProjectInMapModel>>> findCityProjectInMap =
            new MutableLiveData<HttpResult<List<FindCityProjectInMapModel>>>();
    public final MutableLiveData<HttpResult<List<CityListModel>>> cityListData = new MutableLiveData<HttpResult<List<CityListModel>>>();

    /**
     * Read inside each request lambda, so the value in effect when the request runs is the one
     * sent. It stays 0 if never assigned.
     */
    public int cityId;
    public String cityName;

    public void findCityProjectInMap() {
        HttpService.executeHttp(() -> {
            BaseParam param = new BaseParam();
            param.setCityId(cityId);
            HttpUtil.sendLoad(findCityProjectInMap);
            Call<HttpResult<List<FindCityProjectInMapModel>>> call = HttpService.getBrokerRetrofitService().findCityProjectInMap(param);
            HttpUtil.sendResult(findCityProjectInMap, call);
        });
    }

    public void cityProjectMap() {
        HttpService.executeHttp(() -> {
            BaseParam param = new BaseParam();
            param.setCityId(cityId);
            HttpUtil.sendLoad(cityProjectMap);
            Call<HttpResult<List<ProjectWithTownModel>>> call = HttpService.getBrokerRetrofitService().cityProjectMap(param);
            HttpUtil.sendResult(cityProjectMap, call);
        });
    }


    /**
     * 获取城市列表
     */
    public void getCityList() {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(cityListData);
            BaseParam param = new BaseParam();
            // The city list takes no filter, so an empty BaseParam is sent.
            Call<HttpResult<List<CityListModel>>> call = HttpService.getBrokerRetrofitService().getCityList(param);
            HttpUtil.sendResult(cityListData, call);
        });
    }


}
