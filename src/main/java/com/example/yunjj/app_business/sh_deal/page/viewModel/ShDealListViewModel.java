/*
 * Requests one page of second-hand deal records for the deal list. A loading state is posted,
 * reqParam is copied through Gson and the copy gets the page number. The list call then goes to
 * HttpUtil.sendResult with the inherited pageModelData.
 */
package com.example.yunjj.app_business.sh_deal.page.viewModel;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.agent.sh_deal.ShDealService;
import cn.calmeto.http.model.agent.sh_deal.param.ShDealListParam;
import cn.calmeto.http.model.agent.sh_deal.vo.ShDealListVO;

import com.example.yunjj.business.page.fragment.PBaseViewModel;
import com.google.gson.Gson;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.util.GsonUtils;

import retrofit2.Call;

public class ShDealListViewModel extends PBaseViewModel<ShDealListVO> {

    public ShDealListParam reqParam = new ShDealListParam();

    public void getShDealList(int pageNumber) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(pageModelData);
            Gson gson = GsonUtils.getGson();
            // Because of the copy, page changes never leak into reqParam, which keeps only the
            // caller's filters.
            ShDealListParam newParam = gson.fromJson(
                    gson.toJson(reqParam),
                    ShDealListParam.class
            );

            newParam.setPageNumber(pageNumber);

            Call request = ShDealService.get().list(newParam);

            HttpUtil.sendResult(pageModelData, request);
        });
    }


}
