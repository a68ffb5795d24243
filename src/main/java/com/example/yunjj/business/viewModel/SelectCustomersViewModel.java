package com.example.yunjj.business.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.solvitor.commonlib.base.BaseViewModel;

/**
 * State of picking customers from the conversations: the "selected" count text and whether the
 * popup with the selection is shown.
 */
public class SelectCustomersViewModel extends BaseViewModel {

    private final MutableLiveData<String> selectedCountStringData = new MutableLiveData<>();
    private boolean popupShow;

    public MutableLiveData<String> getSelectedCountStringData() {
        return selectedCountStringData;
    }

    public boolean isPopupShow() {
        return popupShow;
    }
}
