/*
 * Loads one page of signed second-hand deal records for the achievement-contrast list. It copies
 * the shared filter object, stamps a page number on the copy and passes the resulting call to the
 * inherited pageModelData. Callers set filters on reqParam and then call getShDealList for each
 * page they need.
 */
package com.example.yunjj.app_business.sh_deal.page.viewModel;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.agent.sh_deal.ShDealService;
import cn.calmeto.http.model.agent.sh_deal.param.ShDealSignListParam;
import cn.calmeto.http.model.agent.sh_deal.vo.ShDealSignListVO;

import com.example.yunjj.business.page.fragment.PBaseViewModel;
import com.google.gson.Gson;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.util.GsonUtils;

import retrofit2.Call;

public class ShDealAchievementContrastListViewModel extends PBaseViewModel<ShDealSignListVO> {
    /**
     * Filter state kept across pages; getShDealList reads it but never writes it.
     */
    public ShDealSignListParam reqParam = new ShDealSignListParam();

    public void getShDealList(int pageNumber) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(pageModelData);
            Gson gson = GsonUtils.getGson();
            // copy the request params so the page number does not alter reqParam
            ShDealSignListParam newParam = gson.fromJson(
                    gson.toJson(reqParam),
                    ShDealSignListParam.class
            );

            newParam.setPageNumber(pageNumber);

            Call request;
            request = ShDealService.get().signList(newParam);

            HttpUtil.sendResult(pageModelData, request);
        });
    }
}
