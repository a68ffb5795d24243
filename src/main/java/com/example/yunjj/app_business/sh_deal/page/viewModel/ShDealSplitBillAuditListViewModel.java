/*
 * Fetches one page of split-bill audit records, either those the user is to audit or those the
 * user submitted, according to type. getList serializes reqParam to JSON and back with Gson to get
 * a separate copy, then sets the page number on that copy. It hands the chosen call to
 * HttpUtil.sendResult with pageModelData and posts no loading state first.
 */
package com.example.yunjj.app_business.sh_deal.page.viewModel;

import androidx.annotation.IntDef;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.agent.sh_deal.ShDealService;
import cn.calmeto.http.model.agent.sh_deal.param.ShDealSplitBillAuditListParam;
import cn.calmeto.http.model.agent.sh_deal.vo.ShDealSplitBillAuditListVO;

import com.example.yunjj.business.page.fragment.PBaseViewModel;
import com.google.gson.Gson;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.util.GsonUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import retrofit2.Call;

public class ShDealSplitBillAuditListViewModel extends PBaseViewModel<ShDealSplitBillAuditListVO> {

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({TYPE_MY_AUDIT, TYPE_MY_SUBMIT})
    public @interface TYPE {
    }

    public static final int TYPE_MY_AUDIT = 1;

    public static final int TYPE_MY_SUBMIT = 2;


    public ShDealSplitBillAuditListParam reqParam = new ShDealSplitBillAuditListParam();

    /**
     * Left unset it is 0, which getList treats like TYPE_MY_SUBMIT.
     */
    public @TYPE
    int type;

    public void getList(int pageNumber) {
        HttpService.executeHttp(() -> {
            Gson gson = GsonUtils.getGson();
            ShDealSplitBillAuditListParam newParam = gson.fromJson(
                    gson.toJson(reqParam),
                    ShDealSplitBillAuditListParam.class
            );

            newParam.setPageNumber(pageNumber);

            Call request;

            // Both calls take the same param type, so one copy serves either branch.
            if (type == TYPE_MY_AUDIT) {
                request = ShDealService.get().splitBillAuditList(newParam);
            } else {
                request = ShDealService.get().splitBillMySubmitList(newParam);
            }

            HttpUtil.sendResult(pageModelData, request);
        });
    }
}
