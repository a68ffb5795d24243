/*
 * Keeps the filters and paging state for a transaction list and turns each page request into a
 * TransactionParam for TransactionQueryRequest.
 */
package com.example.yunjj.app_business.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.param.TransactionParam;

import com.example.yunjj.app_business.domain.request.TransactionQueryRequest;

public class TransactionQueryViewModel extends ViewModel {


    public final int pageSize = 50;

    public final TransactionQueryRequest transactionQueryRequest;

    public final MutableLiveData<Boolean> enableLoadMore = new MutableLiveData<>();

    public final MutableLiveData<Boolean> isEmptyPage = new MutableLiveData<>();

    public int pages;

    public int current;

    /**
     * Both trade filters start at -1 and are sent as they are until a caller changes them.
     * dateTime starts null.
     */
    public int tradeType = -1;

    public int tradeStatus = -1;

    public String dateTime;
    public TransactionQueryViewModel() {

        transactionQueryRequest = new TransactionQueryRequest();

        // Load-more starts disabled. isEmptyPage gets no initial value.
        enableLoadMore.setValue(false);
    }


    public void getData(int pageNo) {

        // Every request reads the current filter fields, so set them before calling getData. The
        // page size is always 50.
        transactionQueryRequest.requestTransactionBeanData(new TransactionParam(pageNo,pageSize,tradeType,tradeStatus,dateTime));
    }

}
