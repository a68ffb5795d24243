/*
 * Supplies the cities of the agent's store and picks a default city from them.
 * getAgentShopCityList requests the list for a department and, when the request fails or returns
 * no data, posts a one-city list built from the cached user city instead. getDefCity then chooses
 * a (city code, area code) pair from a list, preferring the codes passed in extraParam, then the
 * user's city, then the first entry, with -1 meaning no area.
 */
package com.example.yunjj.app_business.viewModel;

import android.util.Pair;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.CityListModel;
import cn.calmeto.http.param.IdParam;

import com.example.yunjj.app_business.ui.fragment.second_hand.ShListFragment;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.NumberUtil;
import com.solvitor.commonlib.util.PairPrimary;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 经纪人门店城市
 */
public class AgentCityViewModel extends ViewModel {

    public MutableLiveData<List<CityListModel>> agentShopCityListLiveData = new MutableLiveData<>();

    public Pair<Integer, Integer> selectCity;

    public Pair<Integer, Integer> getDefCity(List<CityListModel> list, ArrayList<PairPrimary> extraParam) {
        // An empty list returns the user's cached city code without checking it against anything;
        // a null list throws here.
        if (list.isEmpty()){
            LogUtil.e(ShListFragment.class.getName(), "获取城市失败，不应该为空");
            return new Pair<>(AppUserUtil.getInstance().getCityCode(), -1);
        }
        if (extraParam != null && !extraParam.isEmpty()){
            int cityCode = -1;
            int areaCode = -1;
            // A later cityCode entry that matches overwrites an earlier one, and one that doesn't
            // match keeps the previous value. For example, entries cityCode "310" and areaCode
            // "5", with 310 in the list, return (310, 5).
            for (PairPrimary pp: extraParam){
                if ("cityCode".equals(pp.first)){
                    int code = NumberUtil.stringToInt(pp.second);
                    for (CityListModel model: list){
                        if (model.getId() == code){
                            cityCode = model.getId();
                            break;
                        }
                    }
                }else if ("areaCode".equals(pp.first)){
                    areaCode = NumberUtil.stringToInt(pp.second);
                }
            }
            // The area code is returned only together with a matched city; if no cityCode matched,
            // both values from extraParam are dropped and the fallbacks below apply.
            if (cityCode > -1){
                return new Pair<>(cityCode,areaCode);
            }
        }
        for (CityListModel model: list){
            if (AppUserUtil.getInstance().getCityCode() == model.getId()){
                return new Pair<>(model.getId(), -1);
            }
        }
        return new Pair<>(list.get(0).getId(), -1);
    }

    public void getAgentShopCityList() {
        // Takes the department from the logged-in broker's user info.
        getAgentShopCityList(AppUserUtil.getInstance().getBrokerUserInfo().getDepartmentId());
    }

    public void getAgentShopCityList(int deptId) {
        HttpService.executeHttp(() -> {
            HttpResult<List<CityListModel>> result = HttpUtil.excuteHttp(HttpService.getBrokerRetrofitService().getAgentShopCityList(new IdParam(deptId)));
            // A success with an empty list still takes this branch and is posted as is; getDefCity
            // handles that case by logging.
            if (result.isSuccess() && result.getData() != null){
                List<CityListModel> data = result.getData();
                agentShopCityListLiveData.postValue(data);
            }else{
                // 请求失败时回退到当前缓存城市
                CityListModel cacheCity = null;
                if (AppUserUtil.getInstance().getCityList() != null){
                    for (CityListModel model: AppUserUtil.getInstance().getCityList()){
                        if (model.getId() == AppUserUtil.getInstance().getCityCode()){
                            cacheCity = model;
                            break;
                        }
                    }
                }
                if (cacheCity == null){
                    cacheCity = new CityListModel();
                    cacheCity.setId(AppUserUtil.getInstance().getCityCode());
                    cacheCity.setName(AppUserUtil.getInstance().getCity());
                }
                List<CityListModel> data = new ArrayList<>();
                data.add(cacheCity);
                agentShopCityListLiveData.postValue(data);
            }
        });
    }
}
