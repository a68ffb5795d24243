/*
 * Holds a TransactionDetailRequest, created with the view model, and a LiveData for the loaded
 * transaction.
 */
package com.example.yunjj.app_business.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.model.TransactionBean;

import com.example.yunjj.app_business.domain.request.TransactionDetailRequest;

public class TransactionDetailViewModel extends ViewModel {

    public final TransactionDetailRequest transactionQueryRequest;

    /**
     * Nothing in this class sets it, so it starts with no value.
     */
    public final MutableLiveData<TransactionBean> transactionBeanLiveData = new MutableLiveData<>();


    public TransactionDetailViewModel() {
        transactionQueryRequest = new TransactionDetailRequest();
    }

}
