package com.example.yunjj.business.page.fragment;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.UnPeekLiveData;

import cn.calmeto.http.model.PageModel;

/**
 * View model of a paged list: getPage posts the page to pageModelData; updateTheItem posts one
 * item again (a page of size 1 numbered by the item's position) to singleItemUpdateData.
 */
public abstract class PBaseViewModel<T> extends ViewModel {

    public final MutableLiveData<HttpResult<PageModel<T>>> pageModelData = new MutableLiveData<>();
    public final MutableLiveData<HttpResult<PageModel<T>>> singleItemUpdateData = new UnPeekLiveData<>();

    public void getPage(int pageNumber) {
    }

    public void updateTheItem(int position) {
    }
}
