/*
 * Runs the special-price room search for SpecialRoomSearchActivity and delivers the paged result
 * to specialPageListData. initObserver connects that LiveData to handleDefaultLoad for the owner.
 */
package com.example.yunjj.app_business.viewModel;

import androidx.lifecycle.MutableLiveData;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.agent.special.RoomListBean;
import cn.calmeto.http.model.agent.special.SpecialPageParam;

import com.example.yunjj.app_business.ui.activity.SpecialRoomSearchActivity;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;

import retrofit2.Call;

/**
 * 特价房搜索中间页
 */
public class SpecialRoomSearchViewModel extends BaseViewModel<SpecialRoomSearchActivity> {
    public final MutableLiveData<HttpResult<PageModel<RoomListBean>>> specialPageListData =
            new MutableLiveData<>();

    @Override
    protected void initObserver() {
        specialPageListData.observe(owner, this::handleDefaultLoad);
    }


    public void search(SpecialPageParam param) {
        HttpService.executeHttp(new Runnable() {
            @Override
            public void run() {
                // sendLoad runs only for a non-null param with isShowLoad set. A null param also
                // makes the request fall back to a new default SpecialPageParam.
                if (param != null && param.isShowLoad) {
                    sendLoad(specialPageListData);
                }

                Call<HttpResult<PageModel<RoomListBean>>> call =
                        HttpService.getBrokerRetrofitService().getSpecialPageList(param == null ? new SpecialPageParam() : param);
                HttpUtil.sendResult(specialPageListData, call);
            }
        });
    }
}
