/*
 * Keeps the achievement-contrast deal search history in LiveData as a sorted list with at most ten
 * visible entries, and persists or clears it through DataRepository under one fixed history type.
 * add, delete and clear edit the current list in place and then republish it so observers refresh.
 * saveSearchHistory writes whichever list is current.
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

public class ShDealAchievementContrastSearchHistoryViewModel extends ViewModel {
    public final MutableLiveData<List<SearchHistoryBean>> searchHistoryData = new MutableLiveData<>();
    public final SearchHistoryRequest searchHistoryRequest = new SearchHistoryRequest();


    public void addSearchHistory(SearchHistoryBean searchHistoryBean) {
        List<SearchHistoryBean> value = searchHistoryData.getValue();
        if (value == null) {
            value = new ArrayList<>();
        }

        // Matching uses the bean's equals, so a repeat search only refreshes the stored entry's
        // time and re-sorts; no duplicate is added.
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

            // Collections.sort is stable, so inserting at 0 first keeps the new entry ahead of any
            // entry that compares equal to it.
            value.add(0, searchHistoryBean);
            Collections.sort(value);
            // Example: ten stored entries plus one new one makes eleven; after sorting, the first
            // ten are published and the entry that sorts last drops out of view.
            if (value.size() > 10) {
                List<SearchHistoryBean> searchHistoryBeans = value.subList(0, 10);
                searchHistoryData.setValue(searchHistoryBeans);
            } else {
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

    public void saveSearchHistory(){
        List<SearchHistoryBean> value = searchHistoryData.getValue();
        DataRepository.getInstance().clearOldAndSaveSearchHistory(SearchHistoryType.SH_PROJECT_ACHIEVEMENT_CONTRAST_DEAL, value);
    }

    public void clearSearchHistory() {
        List<SearchHistoryBean> value = searchHistoryData.getValue();
        // Returns before touching the repository when no list has ever been published.
        if (value == null) {
            return;
        }
        value.clear();
        searchHistoryData.setValue(value);

        DataRepository.getInstance().clearSearchHistory(SearchHistoryType.SH_PROJECT_ACHIEVEMENT_CONTRAST_DEAL);
    }
}
