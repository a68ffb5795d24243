/*
 * Loads the paged list of released second-hand houses and keeps the search history for that list.
 * reqReleaseShList normalizes the caller's parameters, copies them and sends the page request into
 * secondHandHouseStoreData. The history methods edit the single list held in searchHistoryData in
 * place and republish it. saveSearchHistory writes that list to DataRepository under SH_PROJECT,
 * replacing what was stored, and clearSearchHistory empties both the list and the stored copy.
 */
package com.example.yunjj.app_business.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.agent.sh.vo.ShProjectPageVO;
import cn.calmeto.http.param.SecondHandHouseListParam;

import com.example.yunjj.business.data.bean.SearchHistoryBean;
import com.example.yunjj.business.data.bean.SearchHistoryType;
import com.example.yunjj.business.data.repository.DataRepository;
import com.example.yunjj.business.data.request.SearchHistoryRequest;
import com.google.gson.Gson;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.GsonUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;

public class SecondHandHouseListViewModel extends ViewModel {

    private MutableLiveData<HttpResult<PageModel<ShProjectPageVO>>> secondHandHouseStoreData = new MutableLiveData<>();
    private static final int PAGE_SIZE = 20;

    public MutableLiveData<HttpResult<PageModel<ShProjectPageVO>>> getSecondHandHouseStoreData() {
        return secondHandHouseStoreData;
    }

    public void reqReleaseShList(SecondHandHouseListParam param) {
        // The caller's param object is changed in place: page size is fixed at 20, a dataType of 0
        // becomes 1, and status is always overwritten with 62.
        param.setPageSize(PAGE_SIZE);
        if (param.dataType == 0)
            param.dataType = 1;
        param.status = 62;
        //在异步操作开始前复制参数
        Gson gson = GsonUtils.getGson();
        // Round-tripping through JSON yields a separate object for the lambda to capture, so edits
        // the caller makes to param after this returns don't reach the request or the page number
        // passed to sendResult.
        SecondHandHouseListParam param2 = gson.fromJson(gson.toJson(param), SecondHandHouseListParam.class);

        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getSecondHandHouseStoreData());

            Call<HttpResult<PageModel<ShProjectPageVO>>> call =
                    HttpService.getBrokerRetrofitService().listSecondHandHouse(param2);

            HttpUtil.sendResult(getSecondHandHouseStoreData(), call, param2.getPageNumber());

        });
    }

    public int current = 1;
    public final MutableLiveData<List<SearchHistoryBean>> searchHistoryData = new MutableLiveData<>();
    public final SearchHistoryRequest searchHistoryRequest = new SearchHistoryRequest();

    public void addSearchHistory(SearchHistoryBean searchHistory) {
        List<SearchHistoryBean> history;

        // The existing list object is reused and mutated, so observers receive the same instance
        // again after setValue.
        List<SearchHistoryBean> oldValue = searchHistoryData.getValue();
        if (oldValue == null) {
            history = new ArrayList<>();

        } else {
            history = oldValue;
        }

        // A duplicate is detected with equals; instead of being added again, the matching entry
        // takes the new createTime and the list is re-sorted, so its length doesn't change.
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

            // Example: with ten entries, the new one makes eleven; after sorting by the bean's
            // compareTo, only the first ten are published and the last one is dropped.
            history.add(0, searchHistory);

            // 排序
            Collections.sort(history);

            // 最多十条
            if (history.size() > 10) {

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

        // history is null if nothing was ever added, and it is passed to the repository as is.
        List<SearchHistoryBean> history = searchHistoryData.getValue();

        // 覆盖更新
        DataRepository.getInstance()
                .clearOldAndSaveSearchHistory(SearchHistoryType.SH_PROJECT, history);
    }

    public void clearSearchHistory() {

        List<SearchHistoryBean> history = searchHistoryData.getValue();

        if (history == null) {
            return;
        }

        history.clear();

        searchHistoryData.setValue(history);

        // 清空数据
        DataRepository.getInstance().clearSearchHistory(SearchHistoryType.SH_PROJECT);
    }
}
