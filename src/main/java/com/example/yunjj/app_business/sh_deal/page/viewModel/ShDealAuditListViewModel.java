/*
 * Fetches one page of deal audit records: either those awaiting the user's audit or those the user
 * submitted, depending on type. getList copies reqParam through a Gson round-trip, so setting the
 * page number leaves the shared filter untouched. It then hands the call to the inherited
 * pageModelData, and it posts no loading state first.
 */
package com.example.yunjj.app_business.sh_deal.page.viewModel;

import androidx.annotation.IntDef;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.agent.sh_deal.ShDealService;
import cn.calmeto.http.model.agent.sh_deal.param.ShDealAuditListParam;
import cn.calmeto.http.model.agent.sh_deal.vo.ShDealAuditListVO;

import com.example.yunjj.business.page.fragment.PBaseViewModel;
import com.google.gson.Gson;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.util.GsonUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import retrofit2.Call;

public class ShDealAuditListViewModel extends PBaseViewModel<ShDealAuditListVO> {
    public ShDealAuditListParam reqParam = new ShDealAuditListParam();

    /**
     * Source-only IntDef that lets lint restrict type to the two constants below.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({TYPE_MY_AUDIT, TYPE_MY_SUBMIT})
    public @interface TYPE {
    }

    public static final int TYPE_MY_AUDIT = 1;
    public static final int TYPE_MY_SUBMIT = 2;
    /**
     * Defaults to 0 until set; getList treats any value other than TYPE_MY_AUDIT, 0 included, as a
     * request for the submitted list.
     */
    public @TYPE
    int type;

    public void getList(int pageNumber) {
        HttpService.executeHttp(() -> {
            Gson gson = GsonUtils.getGson();
            ShDealAuditListParam newParam = gson.fromJson(
                    gson.toJson(reqParam),
                    ShDealAuditListParam.class
            );

            newParam.setPageNumber(pageNumber);

            Call request;

            if (type == TYPE_MY_AUDIT) {
                request = ShDealService.get().auditList(newParam);
            } else {
                request = ShDealService.get().mySubmitList(newParam);
            }

            HttpUtil.sendResult(pageModelData, request);
        });
    }


}
