/*
 * Loads a search history of a chosen type and size from the shared DataRepository and exposes the
 * answer as LiveData; every request posts into the same holder, so observers see only the latest
 * answer.
 */
package com.example.yunjj.business.data.request;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.example.yunjj.business.data.bean.SearchHistoryBean;
import com.example.yunjj.business.data.bean.SearchHistoryType;
import com.example.yunjj.business.data.repository.DataRepository;
import com.example.yunjj.business.data.response.DataResult;

import java.util.List;

/**
 * Loads a search history into getSearchHistory().
 */
public class SearchHistoryRequest extends BaseRequest {

    private final MutableLiveData<DataResult<List<SearchHistoryBean>>> searchHistory = new MutableLiveData<>();

    public LiveData<DataResult<List<SearchHistoryBean>>> getSearchHistory() {
        return searchHistory;
    }

    public void requestSearchHistory(SearchHistoryType type, int limit) {
        // postValue lets the repository answer from a background thread, and the value still
        // reaches observers on the main thread.
        DataRepository.getInstance().getSearchHistory(type, limit, searchHistory::postValue);
    }

    /**
     * The new-house search history.
     */
    public void requestProjectSearchHistory(int limit) {
        requestSearchHistory(SearchHistoryType.CURRENCY, limit);
    }
}
