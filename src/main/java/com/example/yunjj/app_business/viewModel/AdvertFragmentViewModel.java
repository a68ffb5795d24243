/*
 * Holds per-fragment advert state (the category and a position) and reports a copy-text use to the
 * server.
 */
package com.example.yunjj.app_business.viewModel;

import androidx.lifecycle.ViewModel;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.AdvertCategoryModel;
import cn.calmeto.http.param.IdParam;

import com.solvitor.commonlib.http.HttpUtil;

public class AdvertFragmentViewModel extends ViewModel {

    public AdvertCategoryModel labelModel;

    public int currentPosition;

    /**
     * 记录文案
     * @param id
     */
    public void recordText(int id){
        HttpService.executeHttp(() -> {
            IdParam param = new IdParam();
            param.setId(id);
            // The returned result is discarded, so nothing reaches the UI whether the call
            // succeeds or fails.
            HttpUtil.excuteHttp(HttpService.getBrokerRetrofitService().advertRecordText(param));
        });
    }
}
