/*
 * Backs a community picker that pages through either rental or second-hand communities and keeps
 * two separate search histories. getCommunityList picks its endpoint from isRental when the
 * request runs and feeds getSecondHandCommunityData. addSearchHistory and
 * addSearchHistoryCommunity share one helper that works on whichever LiveData it is given. Delete,
 * save and clear act only on searchHistoryData and persist under SH_ADD_COMMUNITY.
 */
package com.example.yunjj.app_business.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.SecondHandCommunityBean;
import cn.calmeto.http.param.SecondHandCommunityParam;

import com.example.yunjj.business.data.bean.SearchHistoryBean;
import com.example.yunjj.business.data.bean.SearchHistoryType;
import com.example.yunjj.business.data.repository.DataRepository;
import com.example.yunjj.business.data.request.SearchHistoryRequest;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;

public class SecondHandSelectCommunityViewModel extends ViewModel {
    public final MutableLiveData<HttpResult<PageModel<SecondHandCommunityBean>>> getSecondHandCommunityData = new MutableLiveData<>();
    /**
     * 分页,总页数
     */
    public int pages;

    public void getCommunityList(SecondHandCommunityParam param) {
        HttpService.executeHttp(() -> {

            //发送Loading信息
            HttpUtil.sendLoad(getSecondHandCommunityData);

            Call<HttpResult<PageModel<SecondHandCommunityBean>>> call;
            // isRental is read inside the lambda, so its value when the request runs, not when
            // getCommunityList was called, decides between rentalCommunity and
            // secondHandCommunity.
            if(isRental) {
                call = HttpService.getBrokerRetrofitService().rentalCommunity(param);
            }else {
                call = HttpService.getBrokerRetrofitService().secondHandCommunity(param);
            }

            HttpUtil.sendResult(getSecondHandCommunityData, call);
        });
    }


    public final MutableLiveData<List<SearchHistoryBean>> searchHistoryData = new MutableLiveData<>();
    public final MutableLiveData<List<SearchHistoryBean>> searchHistoryCommunityData = new MutableLiveData<>();
    public final SearchHistoryRequest searchHistoryRequest = new SearchHistoryRequest();
    public final SearchHistoryRequest searchHistoryCommunityRequest = new SearchHistoryRequest();
    /**
     * pageSize is fixed at 20 but getCommunityList sends param exactly as given, so callers must
     * copy current and pageSize into param themselves.
     */
    public int current = 1;
    public final int pageSize = 20;

    public void addSearchHistory(SearchHistoryBean searchHistory) {
        addSearchHistory(searchHistory, searchHistoryData);
    }

    public void addSearchHistoryCommunity(SearchHistoryBean searchHistory) {
        addSearchHistory(searchHistory, searchHistoryCommunityData);
    }

    /**
     * The LiveData parameter shadows the field of the same name, so this helper edits only the
     * list handed in by the public wrapper that called it.
     */
    private void addSearchHistory(SearchHistoryBean searchHistory, MutableLiveData<List<SearchHistoryBean>> searchHistoryData) {
        List<SearchHistoryBean> history;
        List<SearchHistoryBean> oldValue = searchHistoryData.getValue();
        if (oldValue == null) {
            history = new ArrayList<>();
        } else {
            history = oldValue;
        }
        // An equal entry already present just takes the new createTime and is re-sorted; a new
        // entry is inserted at the front, the list is sorted, and the published list is cut to the
        // first ten.
        if (history.contains(searchHistory)) {
            // 更新记录时间
            for (SearchHistoryBean bean : history) {
                if (bean.equals(searchHistory)) {
                    bean.setCreateTime(searchHistory.getCreateTime());
                    break;
                }
            }
            // 排序
            Collections.sort(history);
            searchHistoryData.setValue(history);

        } else {
            history.add(0, searchHistory);
            // 排序
            Collections.sort(history);
            // 最多十条
            if (history.size() > 10) {
                // The published value is a subList view over the eleven-item list: entries 0 to 9
                // are shown, while the backing list still holds the eleventh.
                List<SearchHistoryBean> subList = history.subList(0, 10);
                searchHistoryData.setValue(subList);
            } else {
                searchHistoryData.setValue(history);
            }
        }
    }

    public void deleteSearchHistory(SearchHistoryBean bean) {
        List<SearchHistoryBean> history = searchHistoryData.getValue();
        if (history == null) {
            return;
        }
        history.remove(bean);
        searchHistoryData.setValue(history);
    }

    public void saveSearchHistory() {
        List<SearchHistoryBean> history = searchHistoryData.getValue();
        // 覆盖更新
        DataRepository.getInstance()
                .clearOldAndSaveSearchHistory(SearchHistoryType.SH_ADD_COMMUNITY, history);
    }

    public void clearSearchHistory() {
        // The list is emptied in place and republished before the stored SH_ADD_COMMUNITY history
        // is cleared in the repository; a null list returns early and leaves the stored history
        // untouched.
        List<SearchHistoryBean> history = searchHistoryData.getValue();
        if (history == null) {
            return;
        }
        history.clear();
        searchHistoryData.setValue(history);
        // 清空数据
        DataRepository.getInstance().clearSearchHistory(SearchHistoryType.SH_ADD_COMMUNITY);
    }

    public final MutableLiveData<Boolean> enableLoadMore = new MutableLiveData<>();

    public boolean isRental = false;
}
