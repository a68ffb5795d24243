/*
 * Holds a single Integer LiveData that several screens can observe and post to through one shared
 * ViewModel instance.
 */
package com.example.yunjj.app_business.ui.activity.mycllection.vm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class MCExtraViewModel extends ViewModel {
    /**
     * 总数变化的数据
     */
    public final MutableLiveData<Integer> totalChangedData = new MutableLiveData<>();
}
