/*
 * Loads the detail of one special-price room by its id from the broker Retrofit service on a
 * background task, sending a loading state and then the result to specialPriceRoomDetailData.
 */
package com.example.yunjj.app_business.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.agent.special.AgentSpecialRoomDetailModel;
import cn.calmeto.http.param.IdParam;

import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;

import retrofit2.Call;

public class SpecialRoomDetailViewModel extends ViewModel {
    public final MutableLiveData<HttpResult<AgentSpecialRoomDetailModel>> specialPriceRoomDetailData =
            new MutableLiveData<>();

    /**
     * The loading state is sent before each request. The id is wrapped in an IdParam.
     */
    public void getSpecialPriceRoomDetail(int id) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(specialPriceRoomDetailData);

            // Nothing is cached, so each call fetches again, even for the same id.
            Call<HttpResult<AgentSpecialRoomDetailModel>> call =
                    HttpService.getBrokerRetrofitService().getSpecialPriceRoomDetail(new IdParam(id));
            HttpUtil.sendResult(specialPriceRoomDetailData, call);
        });
    }
}
