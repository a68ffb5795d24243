/*
 * Holds one tab's type and turns page, single-row and delete requests into ChoosingService calls
 * run through HttpService.executeHttp. Page results go to pageModelData and single-row results to
 * singleItemUpdateData, both inherited from PBaseViewModel, while deletes report a loading state
 * and then the result on resultDelete. If the tab is not set before the first request, every call
 * uses SALE.
 */
package com.example.yunjj.app_business.ui.activity.choosing.page.fragment;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.agent.choosing.api.ChoosingService;
import cn.calmeto.http.model.agent.choosing.vo.ChoosingPageVO;
import cn.calmeto.http.param.IdPageSizeParam;
import cn.calmeto.http.param.IdParam;

import com.example.yunjj.app_business.ui.activity.choosing.page.ChoosingTabEnum;
import com.example.yunjj.business.page.fragment.PBaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.UnPeekLiveData;

import retrofit2.Call;

public class ChoosingPageViewModel extends PBaseViewModel<ChoosingPageVO> {

    /**
     * Null until setTabEnum is called; readers go through getTabEnumNonNull.
     */
    private ChoosingTabEnum tabEnum;

    public void setTabEnum(ChoosingTabEnum tabEnum) {
        this.tabEnum = tabEnum;
    }

    @NonNull
    public ChoosingTabEnum getTabEnumNonNull() {
        return tabEnum == null ? ChoosingTabEnum.SALE : tabEnum;
    }

    /**
     * Requests one page filtered by the tab's type id; the page size is whatever IdPageSizeParam
     * holds unless set.
     */
    public void getPage(int pageNumber) {
        IdPageSizeParam param = new IdPageSizeParam(getTabEnumNonNull().getTypeId());
        param.setPageNumber(pageNumber);

        HttpService.executeHttp(() -> {
            Call<HttpResult<PageModel<ChoosingPageVO>>> call = ChoosingService.get().selectRoomPage(param);
            HttpUtil.sendResult(pageModelData, call);
        });
    }

    /**
     * Reuses the paging endpoint as a single-row fetch: with page size 1 the page number is the
     * row position, e.g. position 3 asks for pageNumber 3 of size 1.
     */
    public void updateTheItem(int position) {
        IdPageSizeParam param = new IdPageSizeParam(getTabEnumNonNull().getTypeId());
        param.setPageNumber(position);
        param.setPageSize(1);

        HttpService.executeHttp(() -> {
            Call<HttpResult<PageModel<ChoosingPageVO>>> call = ChoosingService.get().selectRoomPage(param);
            HttpUtil.sendResult(singleItemUpdateData, call);
        });
    }


    /**
     * Carries the delete outcome together with the deleted VO as its extra object; the fragment
     * removes that VO on success.
     */
    public final MutableLiveData<HttpResult<Boolean>> resultDelete = new UnPeekLiveData<>();

    public void choosingDelete(ChoosingPageVO pageVO) {
        IdParam param = new IdParam(pageVO.id);

        HttpService.executeHttp(() -> {
            // The loading state is sent before the call so observers see progress first; pageVO
            // goes to sendResult as the extra the fragment reads back.
            HttpUtil.sendLoad(resultDelete);

            Call<HttpResult<Boolean>> call = ChoosingService.get().selectRoomRemoveById(param);
            HttpUtil.sendResult(resultDelete, call, pageVO);
        });
    }
}
