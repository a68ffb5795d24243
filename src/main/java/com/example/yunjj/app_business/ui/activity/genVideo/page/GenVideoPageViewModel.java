/*
 * Issues the requests for the generated-video list: full pages, single-row refreshes and
 * deletions. List and row requests are filtered by the object id and type currently held in the
 * helper singleton. Results are posted to LiveData that the paging base class and the fragment
 * observe.
 */
package com.example.yunjj.app_business.ui.activity.genVideo.page;

import androidx.lifecycle.MutableLiveData;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.agent.genVideo.api.GenVideoService;
import cn.calmeto.http.model.agent.genVideo.form.GenVideoPageForm;
import cn.calmeto.http.model.agent.genVideo.vo.GenVideoVO;
import cn.calmeto.http.param.IdParam;

import com.example.yunjj.app_business.ui.activity.genVideo.helper.GenVideoExchangeHelper;
import com.example.yunjj.business.page.fragment.PBaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.UnPeekLiveData;

import retrofit2.Call;

public class GenVideoPageViewModel extends PBaseViewModel<GenVideoVO> {
    /**
     * 删除结果
     */
    public final MutableLiveData<HttpResult<Boolean>> resultDelete = new UnPeekLiveData<>();

    @Override
    public void getPage(int pageNumber) {
        GenVideoPageForm form = new GenVideoPageForm();
        form.setPageNumber(pageNumber);
        form.objectId = GenVideoExchangeHelper.INSTANCE.objectId;
        form.type = GenVideoExchangeHelper.INSTANCE.getVideoTypeEnum().type;

        // Unlike delete, no loading state is posted for page loads.
        HttpService.executeHttp(() -> {
            Call<HttpResult<PageModel<GenVideoVO>>> call = GenVideoService.get().genVideoPage(form);
            HttpUtil.sendResult(pageModelData, call);
        });
    }

    @Override
    public void updateTheItem(int position) {
        // Reuses the page endpoint with page size 1 and the adapter position as the page number,
        // so position 5 requests page 5 of one-item pages. The result goes to singleItemUpdateData
        // instead of pageModelData.
        GenVideoPageForm form = new GenVideoPageForm();
        form.setPageNumber(position);
        form.setPageSize(1);
        form.objectId = GenVideoExchangeHelper.INSTANCE.objectId;
        form.type = GenVideoExchangeHelper.INSTANCE.getVideoTypeEnum().type;

        HttpService.executeHttp(() -> {
            Call<HttpResult<PageModel<GenVideoVO>>> call = GenVideoService.get().genVideoPage(form);
            HttpUtil.sendResult(singleItemUpdateData, call);
        });
    }

    public void delete(GenVideoVO genVideoVO) {
        IdParam param = new IdParam(genVideoVO.videoId);

        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(resultDelete);
            Call<HttpResult<Boolean>> call = GenVideoService.get().genVideoDelete(param);
            // The deleted item is attached to the result so the observer can remove that exact
            // row.
            HttpUtil.sendResult(resultDelete, call, genVideoVO);
        });
    }
}
