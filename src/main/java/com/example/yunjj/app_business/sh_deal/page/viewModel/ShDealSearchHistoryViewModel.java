/*
 * Manages the deal search history as a LiveData list that add keeps sorted and capped at ten
 * visible entries, and that delete and clear edit in place before republishing. saveSearchHistory
 * replaces the stored history for searchHistoryType in DataRepository with the current list.
 * clearSearchHistory empties the history both in memory and in storage.
 */
package com.example.yunjj.app_business.sh_deal.page.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.yunjj.business.data.bean.SearchHistoryBean;
import com.example.yunjj.business.data.bean.SearchHistoryType;
import com.example.yunjj.business.data.repository.DataRepository;
import com.example.yunjj.business.data.request.SearchHistoryRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShDealSearchHistoryViewModel extends ViewModel {
    public final MutableLiveData<List<SearchHistoryBean>> searchHistoryData = new MutableLiveData<>();
    public final SearchHistoryRequest searchHistoryRequest = new SearchHistoryRequest();

    //搜索类型
    public SearchHistoryType searchHistoryType = SearchHistoryType.SH_PROJECT_DEAL;

    public void addSearchHistory(SearchHistoryBean searchHistoryBean) {
        List<SearchHistoryBean> value = searchHistoryData.getValue();
        if(value==null) {
            value = new ArrayList<>();
        }

        // Duplicate detection relies on SearchHistoryBean.equals; the matched entry takes the new
        // create time, and the list is re-sorted by the bean's own ordering.
        if (value.contains(searchHistoryBean)) {
            for (SearchHistoryBean bean : value) {
                if (bean.equals(searchHistoryBean)) {
                    bean.setCreateTime(searchHistoryBean.getCreateTime());
                    Collections.sort(value);
                    searchHistoryData.setValue(value);
                    break;
                }
            }
        } else {

            // Adding at index 0 before a stable sort places the new entry first among entries that
            // compare equal.
            value.add(0, searchHistoryBean);
            Collections.sort(value);
            // Example: a full list of ten gains an eleventh entry; the published value is a
            // ten-entry view and the entry that sorts last is hidden.
            if (value.size() > 10 ){
                List<SearchHistoryBean> searchHistoryBeans = value.subList(0, 10);
                searchHistoryData.setValue(searchHistoryBeans);
            }else{
                searchHistoryData.setValue(value);
            }
        }

    }

    public void deleteSearchHistory(SearchHistoryBean searchHistoryBean) {
        List<SearchHistoryBean> value = searchHistoryData.getValue();

        if (value == null) {
            return;
        }

        value.remove(searchHistoryBean);

        searchHistoryData.setValue(value);
    }

    public void saveSearchHistory() {
        List<SearchHistoryBean> value = searchHistoryData.getValue();

        DataRepository.getInstance().clearOldAndSaveSearchHistory(searchHistoryType, value);
    }

    public void clearSearchHistory() {
        List<SearchHistoryBean> value = searchHistoryData.getValue();
        // Nothing is cleared in storage when no list has been published yet.
        if (value == null) {
            return;
        }
        value.clear();
        searchHistoryData.setValue(value);

        DataRepository.getInstance().clearSearchHistory(searchHistoryType);
    }
}
