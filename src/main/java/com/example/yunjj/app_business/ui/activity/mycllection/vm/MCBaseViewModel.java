/*
 * Adds to the paged base view model one shared LiveData that each favorites subclass posts its
 * cancel-request result into.
 */
package com.example.yunjj.app_business.ui.activity.mycllection.vm;

import com.example.yunjj.business.page.fragment.PBaseViewModel;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.UnPeekLiveData;

public class MCBaseViewModel<D> extends PBaseViewModel<D> {
    /**
     * 取消收藏
     */
    public final UnPeekLiveData<HttpResult<String>> resultCollectCancel = new UnPeekLiveData<>();

}
