/*
 * Holds the bill-summary search history as a sorted LiveData list capped at ten visible entries.
 * It saves or clears that list in DataRepository under searchHistoryType, which defaults to
 * SH_PROJECT_DEAL and can be reassigned before saving or clearing. Each edit changes the current
 * list in place and republishes it so observers redraw.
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

public class ShDealBillSummarySearchHistoryViewModel extends ViewModel {
    public final MutableLiveData<List<SearchHistoryBean>> searchHistoryData = new MutableLiveData<>();
    public final SearchHistoryRequest searchHistoryRequest = new SearchHistoryRequest();

    //搜索类型
    public SearchHistoryType searchHistoryType = SearchHistoryType.SH_PROJECT_DEAL;


    public void addSearchHistory(SearchHistoryBean searchHistoryBean) {
        List<SearchHistoryBean> value = searchHistoryData.getValue();
        if(value==null) {
            value = new ArrayList<>();
        }

        // A bean equal to an existing one only copies its create time onto that entry before the
        // list is re-sorted, so a repeat search moves an entry rather than duplicating it.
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

            value.add(0, searchHistoryBean);
            Collections.sort(value);
            // With eleven entries after sorting, subList(0, 10) publishes a view of the first ten,
            // and the entry sorting last is hidden.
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

        // remove drops only the first entry equal to the argument; the same list is then set again
        // to notify observers.
        value.remove(searchHistoryBean);

        searchHistoryData.setValue(value);
    }

    public void saveSearchHistory() {
        List<SearchHistoryBean> value = searchHistoryData.getValue();
        DataRepository.getInstance().clearOldAndSaveSearchHistory(searchHistoryType, value);
    }

    public void clearSearchHistory() {
        List<SearchHistoryBean> value = searchHistoryData.getValue();
        if (value == null) {
            return;
        }
        value.clear();
        searchHistoryData.setValue(value);

        DataRepository.getInstance().clearSearchHistory(searchHistoryType);
    }
}
