/*
 * Loads one page of payment audit records, using type to choose between the list the user must
 * audit and the list the user submitted. getList copies reqParam via a Gson round-trip and sets
 * the page number on the copy, so the shared filters stay unchanged. It passes the chosen call to
 * HttpUtil.sendResult with pageModelData, and posts no loading state here.
 */
package com.example.yunjj.app_business.sh_deal.page.viewModel;

import androidx.annotation.IntDef;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.agent.sh_deal.ShDealService;
import cn.calmeto.http.model.agent.sh_deal.param.ShDealPaymentAuditListParam;
import cn.calmeto.http.model.agent.sh_deal.vo.ShDealPaymentAuditListVO;

import com.example.yunjj.business.page.fragment.PBaseViewModel;
import com.google.gson.Gson;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.util.GsonUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import retrofit2.Call;

public class ShDealPaymentAuditListViewModel extends PBaseViewModel<ShDealPaymentAuditListVO> {


    @Retention(RetentionPolicy.SOURCE)
    @IntDef({TYPE_MY_AUDIT, TYPE_MY_SUBMIT})
    public @interface TYPE {
    }

    public static final int TYPE_MY_AUDIT = 1;
    public static final int TYPE_MY_SUBMIT = 2;


    public ShDealPaymentAuditListParam reqParam = new ShDealPaymentAuditListParam();

    /**
     * Meant to hold one of the TYPE constants; left unset, this int is 0.
     */
    public @TYPE
    int type;

    public void getList(int pageNumber) {
        HttpService.executeHttp(() -> {
            Gson gson = GsonUtils.getGson();
            ShDealPaymentAuditListParam newParam = gson.fromJson(
                    gson.toJson(reqParam),
                    ShDealPaymentAuditListParam.class
            );

            newParam.setPageNumber(pageNumber);

            Call request;

            // Only 1 selects paymentAuditList; 2, 0 or any other value selects
            // paymentMySubmitList.
            if (type == TYPE_MY_AUDIT) {
                request = ShDealService.get().paymentAuditList(newParam);
            } else {
                request = ShDealService.get().paymentMySubmitList(newParam);
            }

            HttpUtil.sendResult(pageModelData, request);
        });
    }
}
