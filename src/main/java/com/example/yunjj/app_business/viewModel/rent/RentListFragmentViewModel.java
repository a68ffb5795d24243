/*
 * Backs the rental listing screen with two jobs: fetching pages of rental listings and keeping a
 * search history of at most ten entries. reqRentHouseList sends the caller's form with a fixed
 * status and publishes the response to secondHandHouseStoreData. The search history lives only in
 * searchHistoryData until saveSearchHistory writes it to DataRepository under RH_SEARCH_LIST. The
 * add, delete and clear methods change the list held by that LiveData in place and then republish
 * it with setValue, so they must run on the main thread.
 */
package com.example.yunjj.app_business.viewModel.rent;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.CityListModel;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.agent.rent.api.RentalPageService;
import cn.calmeto.http.model.agent.rent.form.RentalHousePageForm;
import cn.calmeto.http.model.agent.rent.vo.RentalHousePageVO;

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

public class RentListFragmentViewModel extends ViewModel {

    //租房列表
    public MutableLiveData<HttpResult<PageModel<RentalHousePageVO>>> secondHandHouseStoreData = new MutableLiveData<>();
    //城市列表
    public MutableLiveData<HttpResult<List<CityListModel>>> cityListData = new MutableLiveData<>();

    public final MutableLiveData<List<SearchHistoryBean>> searchHistoryData = new MutableLiveData<>();
    public final SearchHistoryRequest searchHistoryRequest = new SearchHistoryRequest();

    public int current = 1;
    private static final int PAGE_SIZE = 20;

    /**
     * 获取出租房源
     */
    public void reqRentHouseList(RentalHousePageForm rentalHousePageForm) {
        // The form is changed inside the background task, so the caller's own object ends up with
        // status 62 whatever it held before. The form's page number goes to sendResult along with
        // the call.
        HttpService.executeHttp(() -> {
            //状态固定传 62
            rentalHousePageForm.status = 62;
            Call<HttpResult<PageModel<RentalHousePageVO>>> call = RentalPageService.get().rentalPage(rentalHousePageForm);
            HttpUtil.sendResult(secondHandHouseStoreData, call, rentalHousePageForm.getPageNumber());
        });
    }
    public void addSearchHistory(SearchHistoryBean value){
        List<SearchHistoryBean> searchHistoryList = searchHistoryData.getValue();
        if (searchHistoryList == null) {
            searchHistoryList = new ArrayList<>();
        }
        // Matching uses SearchHistoryBean.equals. A repeated search only refreshes the existing
        // entry's createTime and re-sorts. It returns early, so the list never grows and the size
        // cap below is skipped.
        if (searchHistoryList.contains(value)) {
            for (SearchHistoryBean searchHistoryBean : searchHistoryList) {
                if (searchHistoryBean.equals(value)) {
                    searchHistoryBean.setCreateTime(value.getCreateTime());
                    Collections.sort(searchHistoryList);
                    searchHistoryData.setValue(searchHistoryList);
                    return;
                }
            }
        } else {
            // New entries go in at the front, but the sort below reorders by the bean's compareTo,
            // so their final place depends on that ordering.
            searchHistoryList.add(0, value);
        }

        Collections.sort(searchHistoryList);
        // This keeps only the first ten entries after sorting. For example, an eleventh add drops
        // whatever sorts last. subList returns a view backed by the longer list.
        if (searchHistoryList.size() > 10) {
            searchHistoryList = searchHistoryList.subList(0, 10);
            searchHistoryData.setValue(searchHistoryList);
        } else {
            searchHistoryData.setValue(searchHistoryList);
        }
    }

    public void deleteSearchHistory(SearchHistoryBean value) {
        List<SearchHistoryBean> value1 = searchHistoryData.getValue();
        if (value1 == null) {
            return;
        }
        // Removal matches by equals. An entry not in the list changes nothing, yet the list is
        // still republished.
        value1.remove(value);
        searchHistoryData.setValue(value1);
    }

    public void saveSearchHistory() {
        List<SearchHistoryBean> value = searchHistoryData.getValue();
        // Publishes whatever the LiveData holds, which is null if nothing has been set yet.
        DataRepository.getInstance().clearOldAndSaveSearchHistory(SearchHistoryType.RH_SEARCH_LIST, value);
    }

    public void clearSearchHistory() {
        List<SearchHistoryBean> value = searchHistoryData.getValue();
        if (value == null) {
            return;
        }
        // Clears the shared list in place, then removes the stored RH_SEARCH_LIST history as well.
        value.clear();
        searchHistoryData.setValue(value);
        DataRepository.getInstance().clearSearchHistory(SearchHistoryType.RH_SEARCH_LIST);
    }
}
