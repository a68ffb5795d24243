/*
 * Holds paging state and a filter for a visitor list and forwards each page request to
 * VisitorRequest with a fixed page size of 20.
 */
package com.example.yunjj.app_business.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.yunjj.app_business.domain.request.VisitorRequest;

public class VisitorViewModel extends ViewModel {
    public Integer filterType;
    public int current = 1;
    public int pages;
    public final int pageSize = 20;
    public final VisitorRequest visitorRequest;
    public final MutableLiveData<Boolean> enableLoadMore;

    public VisitorViewModel() {
        enableLoadMore = new MutableLiveData<>();
        visitorRequest = new VisitorRequest();
    }



    public void getData(int pageNo) {
        // filterType is an Integer and may still be null here. It is passed on unchanged.
        visitorRequest.requestVisitor(filterType,pageNo,pageSize);
    }


}
