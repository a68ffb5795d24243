/*
 * Keeps paging, filter and countdown state for an order list and sends page requests through
 * PurchaseOrderRequest; each request carries the page number plus the fixed page size of 10.
 */
package com.example.yunjj.app_business.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.param.PurchaseOrderParam;

import com.example.yunjj.app_business.domain.request.PurchaseOrderRequest;
import com.example.yunjj.app_business.domain.request.SeizeOrderRequest;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class PurchaseOrderViewModel extends ViewModel {
    public int pages;
    public int current;
    public final int pageSize = 10;
    public ArrayList<String> wyTerm;
    public ArrayList<String> channelTerm;
    public int countDown;
    /**
     * enableLoadMore is set to false in the constructor, so it has a value from the start, while
     * isEmptyPage stays unset until written elsewhere.
     */
    public final MutableLiveData<Boolean> enableLoadMore = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isEmptyPage = new MutableLiveData<>();

    public final PurchaseOrderRequest purchaseOrderRequest = new PurchaseOrderRequest();
    public final SeizeOrderRequest seizeOrderRequest = new SeizeOrderRequest();
    public final AtomicBoolean seizeAtomic = new AtomicBoolean(false);

    public PurchaseOrderViewModel() {
        enableLoadMore.setValue(false);
    }

    public void getData(int pageNumber) {
        getData(false, pageNumber);
    }

    /**
     * break_off goes to requestPurchaseOrderData unchanged; the one-argument overload always
     * passes false.
     */
    public void getData(boolean break_off, int pageNumber) {
        PurchaseOrderParam param = new PurchaseOrderParam(pageNumber, pageSize);
        purchaseOrderRequest.requestPurchaseOrderData(break_off, param);
    }
}
