/*
 * Requests pages of rental listings into the inherited pageModelData and loads the city list. The
 * personal and store list methods each fill a RentalHousePageForm with a fixed dataType plus their
 * status and filters, then share reqRentHouseList for the request. getCityList runs its request
 * synchronously inside executeHttp. On success it caches the cities in AppUserUtil and posts them
 * to cityListData.
 */
package com.example.yunjj.app_business.viewModel.rent;

import androidx.lifecycle.MutableLiveData;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.BaseParam;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.CityListModel;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.agent.rent.api.RentalPageService;
import cn.calmeto.http.model.agent.rent.form.RentalHousePageForm;
import cn.calmeto.http.model.agent.rent.vo.RentalHousePageVO;

import com.example.yunjj.business.page.fragment.PBaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;

import java.util.List;

import retrofit2.Call;

public class RentHousePageViewModel extends PBaseViewModel<RentalHousePageVO> {

    public final MutableLiveData<HttpResult<List<CityListModel>>> cityListData = new MutableLiveData<>();

    /**
     * Status filter for the personal list. It starts at -1 and is copied into the form on each
     * reqPersonalRentHouseList call.
     */
    public int verifyStatus = -1;


    private void postCityListData(HttpResult<List<CityListModel>> response) {
        // A failed response, or one without data, posts nothing. cityListData keeps its previous
        // value and the AppUserUtil cache is not overwritten.
        if (response.isSuccess() && response.getData() != null){
            AppUserUtil.getInstance().setCityList(response.getData());
            // postValue can be called from any thread, unlike setValue.
            cityListData.postValue(response);
        }
    }

    public void reqPersonalRentHouseList(int pageNumber) {
        RentalHousePageForm form = new RentalHousePageForm();
        form.setPageNumber(pageNumber);
        form.status = verifyStatus;
        // Personal requests use dataType 1, and store requests use dataType 2.
        form.dataType = 1;
        reqRentHouseList(form);
    }




    public void reqStoreRentHouseList(int pageNumber, int filterCityId, int filterAreaId, int shelves, List<Integer> roomCount) {
        RentalHousePageForm form = new RentalHousePageForm();
        form.setPageNumber(pageNumber);
        form.projectCityId = filterCityId;
        form.areaId = filterAreaId;
        form.shelves = shelves;
        form.dataType = 2;
        // The store list always sends status 62 and ignores verifyStatus.
        form.status = 62;
        form.roomCount = roomCount;
        reqRentHouseList(form);
    }

    private void reqRentHouseList(RentalHousePageForm form) {
        HttpService.executeHttp(()->{
            Call<HttpResult<PageModel<RentalHousePageVO>>> call = RentalPageService.get().rentalPage(form);
            HttpUtil.sendResult(pageModelData, call);
        });
    }

    /**
     * 获取城市数据
     */
    public void getCityList() {
        HttpService.executeHttp(() -> {
            // HttpUtil.excuteHttp returns the HttpResult directly rather than posting it to a
            // holder, so postCityListData can check it before anything is published.
            HttpResult<List<CityListModel>> response = HttpUtil.excuteHttp(HttpService.getBrokerRetrofitService().getCityList(new BaseParam()));
            postCityListData(response);
        });
    }


}
