/*
 * Runs paged project searches for brokers and keeps an in-memory list of recent search terms.
 * Search results arrive in getProjectPageListData, and the history lives in searchHistoryData.
 * Adding, deleting and clearing each change the current list and then set it again, so observers
 * refresh. saveSearchHistory writes that list to DataRepository in place of what was stored, and
 * clearSearchHistory also wipes the stored copy. Search terms are reported as statistics events
 * only when statisticsType is set.
 */
package com.example.yunjj.app_business.viewModel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.ProjectBean;
import cn.calmeto.http.param.UserProjectPageListParam;

import com.example.yunjj.business.data.bean.SearchHistoryBean;
import com.example.yunjj.business.data.event.KeySearch;
import com.example.yunjj.business.data.repository.DataRepository;
import com.example.yunjj.business.data.request.SearchHistoryRequest;
import com.example.yunjj.business.util.AppStatisticsManage;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;

public class BrokerSearchHousesViewModel extends ViewModel {
    public final MutableLiveData<HttpResult<PageModel<ProjectBean>>> getProjectPageListData = new MutableLiveData<HttpResult<PageModel<ProjectBean>>>();

    public final MutableLiveData<List<SearchHistoryBean>> searchHistoryData = new MutableLiveData<>();

    /**
     * Names the statistics source; when it is null or empty, reportSearchAction reports nothing.
     */
    public String statisticsType;
    /**
     * 搜索
     *
     * @param param
     */
    public void search(UserProjectPageListParam param) {
        if (param == null) {
            return;
        }
        HttpService.executeHttp(() -> {
            if (param.isShowLoad) {
                HttpUtil.sendLoad(getProjectPageListData);
            }
            // The page size is forced to 20 on every search, overriding whatever the caller put in
            // param.
            param.setPageSize(20);
            Call<HttpResult<PageModel<ProjectBean>>> call = HttpService.getBrokerRetrofitService().getProjectPageList(param);
            HttpUtil.sendResult(getProjectPageListData, call);
        });
    }

    /**
     * 搜索事件上报
     *
     * @param content
     */
    public void reportSearchAction(String content) {
        if (!TextUtils.isEmpty(statisticsType)) {
            AppStatisticsManage.getInstance().event(
                    new KeySearch(statisticsType, content));
        }
    }

    public final SearchHistoryRequest searchHistoryRequest = new SearchHistoryRequest();

    /**
     * 添加搜索历史
     *
     * @param history
     */
    public void addSearchHistory(SearchHistoryBean history) {
        List<SearchHistoryBean> searchHistoryBeans = searchHistoryData.getValue();
        // With no history loaded yet, a fresh list is started so the first term can still be
        // added.
        if (searchHistoryBeans == null) {
            searchHistoryBeans = new ArrayList<>();
        }
        upDateSearchHistory(history, searchHistoryBeans);
    }

    private void upDateSearchHistory(SearchHistoryBean newData, List<SearchHistoryBean> searchHistoryBeans) {
        // Duplicates are found by SearchHistoryBean.equals. A matching entry takes the new entry's
        // createTime, and then the list is re-sorted by the bean's natural ordering.
        if (searchHistoryBeans.contains(newData)) {
            for (SearchHistoryBean history : searchHistoryBeans) {
                if (history.equals(newData)) {
                    history.setCreateTime(newData.getCreateTime());
                    Collections.sort(searchHistoryBeans);
                    searchHistoryData.setValue(searchHistoryBeans);
                    break;
                }
            }
        } else {
            // New terms go in front, and then the sort sets the final order. Past 10 entries, only
            // the first 10 after sorting are kept, so an 11th term drops whichever entry sorts
            // last.
            searchHistoryBeans.add(0, newData);
            Collections.sort(searchHistoryBeans);
            if (searchHistoryBeans.size() > 10) {
                searchHistoryBeans = searchHistoryBeans.subList(0, 10);
                searchHistoryData.setValue(searchHistoryBeans);
            } else {
                searchHistoryData.setValue(searchHistoryBeans);
            }
        }
    }

    /**
     * 删除搜索历史
     *
     * @param history
     */
    public void deleteSearchHistory(SearchHistoryBean history) {
        List<SearchHistoryBean> searchHistoryBeans = searchHistoryData.getValue();
        if (searchHistoryBeans == null) {
            return;
        }
        searchHistoryBeans.remove(history);
        searchHistoryData.setValue(searchHistoryBeans);
    }

    /**
     * 保存搜索历史
     */
    public void saveSearchHistory() {
        List<SearchHistoryBean> searchHistoryBeans = searchHistoryData.getValue();
        // The current value may be null if nothing was ever added; it is passed to the repository
        // as is.
        DataRepository.getInstance().clearOldAndSaveProjectSearchHistory(searchHistoryBeans);
    }

    /**
     * 清除所有搜索历史
     */
    public void clearSearchHistory() {
        List<SearchHistoryBean> searchHistoryBeans = searchHistoryData.getValue();
        if (searchHistoryBeans == null) {
            return;
        }
        searchHistoryBeans.clear();
        searchHistoryData.setValue(searchHistoryBeans);
        // Observers are updated first, and then the stored history is removed as well.
        DataRepository.getInstance().clearProjectSearchHistory();
    }

}
