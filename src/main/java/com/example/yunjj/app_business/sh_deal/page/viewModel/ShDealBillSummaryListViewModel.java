/*
 * Loads one page of split-bill summary records. list posts a loading state, copies reqParam via
 * Gson and sets the requested page on the copy. It then passes the listOfSplitBillSummary call,
 * with pageModelData, to HttpUtil.sendResult.
 */
package com.example.yunjj.app_business.sh_deal.page.viewModel;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.agent.sh_deal.ShDealService;
import cn.calmeto.http.model.agent.sh_deal.param.ShDealSplitBillSummaryListParam;
import cn.calmeto.http.model.agent.sh_deal.vo.ShDealSplitBillSummaryListVO;

import com.example.yunjj.business.page.fragment.PBaseViewModel;
import com.google.gson.Gson;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.util.GsonUtils;

import retrofit2.Call;

public class ShDealBillSummaryListViewModel extends PBaseViewModel<ShDealSplitBillSummaryListVO> {

    /**
     * Filters shared by every page request; the copy made in list keeps the page number out of
     * them.
     */
    public ShDealSplitBillSummaryListParam reqParam = new ShDealSplitBillSummaryListParam();

    public void list(int pageNumber) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(pageModelData);
            Gson gson = GsonUtils.getGson();
            // Only fields that Gson serializes carry over to the copy.
            ShDealSplitBillSummaryListParam newParam = gson.fromJson(
                    gson.toJson(reqParam),
                    ShDealSplitBillSummaryListParam.class
            );

            newParam.setPageNumber(pageNumber);

            Call request;
            request = ShDealService.get().listOfSplitBillSummary(newParam);

            HttpUtil.sendResult(pageModelData, request);
        });
    }


}
