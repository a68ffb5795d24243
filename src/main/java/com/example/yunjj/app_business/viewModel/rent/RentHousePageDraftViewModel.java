/*
 * Lists and deletes saved rental drafts. getDraftPage requests one page of drafts into the
 * inherited pageModelData, and deleteDraft reports through resultDeleteDraft. Neither call sends a
 * loading state first.
 */
package com.example.yunjj.app_business.viewModel.rent;

import androidx.lifecycle.MutableLiveData;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.agent.rent.api.RentalPageService;
import cn.calmeto.http.model.agent.rent.vo.RentalDraftPageVO;
import cn.calmeto.http.param.IdParam;
import cn.calmeto.http.param.PageSizeParam;

import com.example.yunjj.business.page.fragment.PBaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;

import retrofit2.Call;

public class RentHousePageDraftViewModel extends PBaseViewModel<RentalDraftPageVO> {

    public final MutableLiveData<HttpResult<String>> resultDeleteDraft = new MutableLiveData<>();

    public void getDraftPage(int pageNumber) {
        // Only the page number is set; other PageSizeParam fields keep their defaults.
        PageSizeParam form = new PageSizeParam();
        form.setPageNumber(pageNumber);

        HttpService.executeHttp(()->{
            Call<PageModel<RentalDraftPageVO>> call = RentalPageService.get().rentalDraftPage(form);
            HttpUtil.sendResult(pageModelData, call);
        });
    }

    public void deleteDraft(int draftId, Object extra) {
        HttpService.executeHttp(()->{
            Call<String> call = RentalPageService.get().rentalDelDraft(new IdParam(draftId));
            // extra is passed to sendResult unchanged, next to the delete result.
            HttpUtil.sendResult(resultDeleteDraft, call, extra);
        });
    }

}
