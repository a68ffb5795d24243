/*
 * Loads pages of favorited rentals and cancels a favorite by rental ID. Both requests run through
 * HttpService.executeHttp and post to the LiveData fields inherited from the base view models. The
 * screen that owns this model observes those fields.
 */
package com.example.yunjj.app_business.ui.activity.mycllection.vm;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.agent.mycollection.MyCollectionService;
import cn.calmeto.http.model.agent.rent.api.RentalDetailService;
import cn.calmeto.http.model.agent.rent.vo.RentalHousePageVO;
import cn.calmeto.http.param.IdParam;
import cn.calmeto.http.param.PageSizeParam;

import com.solvitor.commonlib.http.HttpUtil;

import java.util.HashMap;

import retrofit2.Call;

public class MCRhViewModel extends MCBaseViewModel<RentalHousePageVO> {

    /**
     * The page number is the only parameter sent. No agent ID is set, unlike the project version.
     */
    public void collectPage(int pageNumber) {
        HttpService.executeHttp(() -> {
            PageSizeParam param = new PageSizeParam();
            param.setPageNumber(pageNumber);

            Call call = MyCollectionService.get().rhCollectPage(param);
            HttpUtil.sendResult(pageModelData, call);
        });
    }

    /**
     * The request carries only the rental ID, wrapped in an IdParam. Its result lands in the same
     * resultCollectCancel field that the other favorite models use.
     */
    public void collectCancel(int rentalId) {
        HttpService.executeHttp(() -> {
            new HashMap<>();
            Call call = RentalDetailService.get().rentalCollect(new IdParam(rentalId));
            HttpUtil.sendResult(resultCollectCancel, call);
        });
    }

}
