/*
 * Fetches pages of special-price rooms and the city list from the broker Retrofit service on
 * background tasks, and sends each result to a private LiveData that callers reach through its
 * getter. The requests do not update current, pages or enableLoadMore. After each page arrives,
 * the caller must move current forward and set pages and enableLoadMore from the result. The page
 * request and the city request are independent and can run in either order.
 */
package com.example.yunjj.app_business.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.BaseParam;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.CityListModel;
import cn.calmeto.http.model.GetBannerModel;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.agent.special.RoomListBean;
import cn.calmeto.http.model.agent.special.SpecialPageParam;

import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;

import java.util.List;

import retrofit2.Call;

public class SpecialRoomViewModel extends ViewModel {
    /**
     * Paging state held for the caller. current starts at 1, and pages stays 0 until the caller
     * copies it from a result.
     */
    public int current = 1;
    public int pages;
    public final MutableLiveData<Boolean> enableLoadMore = new MutableLiveData<>();

    /**
     * Kept private and exposed through getters. The getters still return the mutable LiveData.
     */
    private final MutableLiveData<HttpResult<PageModel<RoomListBean>>> specialPageListData =
            new MutableLiveData<>();
    private final MutableLiveData<HttpResult<List<CityListModel>>> cityListData =
            new MutableLiveData<>();

    private final MutableLiveData<HttpResult<List<GetBannerModel>>> bannerData =
            new MutableLiveData<>();


    public MutableLiveData<HttpResult<List<CityListModel>>> getCityListData() {
        return cityListData;
    }

    public MutableLiveData<HttpResult<PageModel<RoomListBean>>> getSpecialPageListData() {
        return specialPageListData;
    }

    public MutableLiveData<HttpResult<List<GetBannerModel>>> getBannerData() {
        return bannerData;
    }

    /**
     * A loading state is sent only for a non-null param with isShowLoad. A null param is sent as a
     * default SpecialPageParam.
     */
    public void getSpecialPageList(SpecialPageParam param) {
        HttpService.executeHttp(new Runnable() {
            @Override
            public void run() {
                if (param != null && param.isShowLoad) {
                    // The getter returns the same field, so the loading state and the result go to
                    // one LiveData, and observers see them in that order.
                    HttpUtil.sendLoad(getSpecialPageListData());
                }

                Call<HttpResult<PageModel<RoomListBean>>> call =
                        HttpService.getBrokerRetrofitService().getSpecialPageList(param == null ? new SpecialPageParam() : param);
                HttpUtil.sendResult(getSpecialPageListData(), call);
            }
        });
    }

    /**
     * No loading state is sent before the city list request.
     */
    public void getCityList() {
        HttpService.executeHttp(new Runnable() {
            @Override
            public void run() {
                // The city list request carries only a default BaseParam, so it has no filter and
                // no paging.
                Call<HttpResult<List<CityListModel>>> call =
                        HttpService.getBrokerRetrofitService().getCityList(new BaseParam());
                HttpUtil.sendResult(getCityListData(), call);
            }
        });
    }
}
