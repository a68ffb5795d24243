/*
 * Holds the keyword, date range and status filter as UnPeekLiveData so that screens sharing one
 * instance can exchange them. It has no methods or requests of its own. type and keyWord are plain
 * fields next to the keyword LiveData and are not kept in sync with it.
 */
package com.example.yunjj.app_business.viewModel.deal;

import androidx.lifecycle.ViewModel;

import com.solvitor.commonlib.util.UnPeekLiveData;

import java.util.ArrayList;

public class ReportFilterOrSearchViewModel extends ViewModel {
    public final UnPeekLiveData<String> keyword = new UnPeekLiveData<>();
    public final UnPeekLiveData<String> startDate = new UnPeekLiveData<>();
    public final UnPeekLiveData<String> endDate = new UnPeekLiveData<>();
    public final UnPeekLiveData<ArrayList<Integer>> statusList = new UnPeekLiveData<>();

    public final UnPeekLiveData<Boolean> request = new UnPeekLiveData<>();//是否需要更新数据
    public final UnPeekLiveData<Boolean> clearSearchPager = new UnPeekLiveData<>();

    public String type;
    public String keyWord;
}
