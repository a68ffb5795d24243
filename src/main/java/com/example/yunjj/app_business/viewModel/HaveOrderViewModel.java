/*
 * Keeps paging state for a purchase-order list and hands fetching to HavePurchaseOrderRequest,
 * asking for 10 items per page.
 */
package com.example.yunjj.app_business.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.param.HavePurchaseOrderParam;

import com.example.yunjj.app_business.domain.request.HavePurchaseOrderRequest;

public class HaveOrderViewModel extends ViewModel {

    public final int pageSize = 10;
    public int pages;
    public final MutableLiveData<Boolean> enableLoadMore = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isEmptyPage = new MutableLiveData<>();

    public int current;

    public final HavePurchaseOrderRequest havePurchaseOrderRequest = new HavePurchaseOrderRequest();

    public HaveOrderViewModel(){
        // Load-more starts disabled, so observers see false before any page arrives.
        enableLoadMore.setValue(false);
    }

    public void getData(boolean isRefresh, int current) {
        // The page comes from the argument, not the current field, and isRefresh is passed through
        // unchanged.
        havePurchaseOrderRequest.requestHavePurchaseOrderData(isRefresh, new HavePurchaseOrderParam(current, pageSize));
    }

}
