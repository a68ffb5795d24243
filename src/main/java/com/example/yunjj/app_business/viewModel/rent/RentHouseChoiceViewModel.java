/*
 * Backs a screen for picking rental houses and rooms across several modes held in model. It loads
 * community statistics, room-level house pages and rental source pages, and it sends selected room
 * ids to online or store recommendation. It also keeps a search history list in searchHistoryData
 * and persists it through DataRepository. deptId and communityId are plain fields read inside the
 * request lambdas, so the values they hold when a lambda runs are the ones sent. The two project
 * lists, maxSize, pages, selectedNumber and enableLoadMore are screen state that these methods do
 * not touch.
 */
package com.example.yunjj.app_business.viewModel.rent;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.agent.rent.api.RentalPageService;
import cn.calmeto.http.model.agent.rent.form.RentalDeptForm;
import cn.calmeto.http.model.agent.rent.form.RentalHousePageForm;
import cn.calmeto.http.model.agent.rent.vo.EstateRentalVO;
import cn.calmeto.http.model.agent.rent.vo.RentalCommunityVO;
import cn.calmeto.http.model.agent.rent.vo.RentalHouseAndRoomVO;
import cn.calmeto.http.model.agent.rent.vo.RentalHousePageVO;
import cn.calmeto.http.param.IdParam;

import com.example.yunjj.business.data.bean.SearchHistoryBean;
import com.example.yunjj.business.data.bean.SearchHistoryType;
import com.example.yunjj.business.data.repository.DataRepository;
import com.example.yunjj.business.data.request.SearchHistoryRequest;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.UnPeekLiveData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class RentHouseChoiceViewModel extends ViewModel {

    /**
     * 通过数据
     */
    public final List<EstateRentalVO> defSelectProjectList = new ArrayList<>();

    /**
     * 新通过数据
     */
    public final List<EstateRentalVO> newSelectProjectList = new ArrayList<>();

    /**
     * 模式  1:上架房源和房间 3:推7-15+30+线上推广 4:推门店房源 5:同步到其他门店 6:加入版本
     */
    public int model;

    public int deptId;

    /**
     * 最大可选数量
     */
    public int maxSize;

    /**
     * 项目id
     */
    public Integer communityId;
    /**
     * 当前页码
     */
    public int pages;

    /**
     * 每页数量
     */
    public final int pageSize = 20;


    /**
     * 推荐小区列表
     */
    public final MutableLiveData<HttpResult<List<RentalCommunityVO>>> rStatisticsCommunity = new MutableLiveData<>();
    /**
     * Loads communities for the department in deptId, wrapped in an IdParam. No sendLoad precedes
     * this request.
     */
    public void getRStatisticsCommunityList() {
        HttpService.executeHttp(() -> {
            Call<HttpResult<List<RentalCommunityVO>>> call = RentalPageService.get().getRentalStatisticsCommunity(new IdParam(deptId));
            HttpUtil.sendResult(rStatisticsCommunity, call);
        });
    }


    /**
     * 添加房源，上架房源和房间 改为根据小区分组
     */
    public final MutableLiveData<HttpResult<PageModel<RentalHouseAndRoomVO>>> rentalHouseList = new MutableLiveData<>();
    /**
     * The caller's form is changed in place: any deptId, shelves, rentalStatus or communityId the
     * caller set is overwritten before the request.
     */
    public void getRentalHouseList(RentalHousePageForm form) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(rentalHouseList);
            RentalDeptForm form2 = new RentalDeptForm();
            // Four filters are set here. shelves is always 1 and rentalStatus always 2; deptId and
            // communityId come from the fields, so a null communityId is written as null.
            form.deptId = deptId;
            form.shelves = 1;
            form.rentalStatus = 2;
            form.communityId = communityId;
            Call<HttpResult<PageModel<RentalHouseAndRoomVO>>> call = RentalPageService.get().getRentalListRoomV2(form);
            HttpUtil.sendResult(rentalHouseList, call);
        });
    }

    /**
     * 添加房源，推7-15+30+线上推广、推门店房源、同步到其他门店、加入版本
     */
    public final MutableLiveData<HttpResult<PageModel<RentalHousePageVO>>> rentSourceList = new MutableLiveData<>();
    public void reqRentSourceList(RentalHousePageForm form) {
        HttpService.executeHttp(() -> {
            // status 62 and visible 1 are written onto the caller's form, replacing its values.
            // The form's page number goes to sendResult as an extra argument.
            form.status = 62;
            form.visible = 1;
            Call<HttpResult<PageModel<RentalHousePageVO>>> call = RentalPageService.get().rentalPage(form);
            HttpUtil.sendResult(rentSourceList, call, form.getPageNumber());
        });
    }

    /** 上架到线上推广 **/
    public UnPeekLiveData<HttpResult<Boolean>> editOnlineRentHouse = new UnPeekLiveData<>();
    /**
     * The ids go as one list under rentalRoomIds, with editType 3, to agentShopEditShopProject.
     * Unlike editShopRentHouse, no deptId is sent.
     */
    public void editOnLineRentHouse(ArrayList<Integer> rentalRoomIds) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(editOnlineRentHouse);
            HashMap<String, Object> params = new HashMap<>();
            params.put("rentalRoomIds", rentalRoomIds);
            params.put("editType", 3);
            Call<HttpResult<Boolean>> call = HttpService.getBrokerRetrofitService().agentShopEditShopProject(params);
            HttpUtil.sendResult(editOnlineRentHouse, call);
        });
    }

    /** 推荐到门店房源 **/
    public UnPeekLiveData<HttpResult<Boolean>> editShopRentHouse = new UnPeekLiveData<>();
    /**
     * Same payload as editOnLineRentHouse plus deptId from the field, sent to
     * agentShopEditDeptRecommend.
     */
    public void editShopRentHouse(ArrayList<Integer> rentalRoomIds) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(editShopRentHouse);
            HashMap<String, Object> params = new HashMap<>();
            params.put("rentalRoomIds", rentalRoomIds);
            params.put("deptId", deptId);
            params.put("editType", 3);
            Call<HttpResult<Boolean>> call = HttpService.getBrokerRetrofitService().agentShopEditDeptRecommend(params);
            HttpUtil.sendResult(editShopRentHouse, call);
        });
    }

    /**历史搜索数据**/
    public final MutableLiveData<List<SearchHistoryBean>> searchHistoryData = new MutableLiveData<>();
    public final SearchHistoryRequest searchHistoryRequest = new SearchHistoryRequest();
    /**
     * Keeps the history ordered by SearchHistoryBean's natural ordering and trims it only when a
     * new entry is added.
     */
    public void addSearchHistory(SearchHistoryBean history) {
        List<SearchHistoryBean> oldList = searchHistoryData.getValue();
        if (oldList == null) {
            oldList = new ArrayList<>();
        }
        // A duplicate, by equals, is not added again. The first equal entry takes the new
        // createTime, the list is re-sorted and republished, and the method returns without a size
        // check.
        if (oldList.contains(history)) {
            for (SearchHistoryBean h : oldList) {
                if (h.equals(history)) {
                    h.setCreateTime(history.getCreateTime());
                    Collections.sort(oldList);
                    searchHistoryData.setValue(oldList);
                    break;
                }
            }
            return;
        }

        // Inserting at index 0 is not the final position: the sort that follows decides the order.
        oldList.add(0, history);
        Collections.sort(oldList);

        // With 11 entries after adding, subList(0, 10) publishes the first ten. subList returns a
        // view over oldList, not a separate list.
        if (oldList.size() > 10) {
            List<SearchHistoryBean> list = oldList.subList(0, 10);
            searchHistoryData.setValue(list);
        } else {
            searchHistoryData.setValue(oldList);
        }
    }
    /**
     * Removes the entry from the published list in place and republishes the same instance. Does
     * nothing if no list has been set.
     */
    public void deleteSearchHistory(SearchHistoryBean history) {
        List<SearchHistoryBean> oldList = searchHistoryData.getValue();
        if (oldList == null) {
            return;
        }
        oldList.remove(history);
        searchHistoryData.setValue(oldList);
    }
    /**
     * Hands the current list to the repository under RH_ADD_SEARCH_LIST; it is null if no value
     * was ever set.
     */
    public void saveSearchHistory() {
        List<SearchHistoryBean> oldList = searchHistoryData.getValue();
        DataRepository.getInstance().clearOldAndSaveSearchHistory(SearchHistoryType.RH_ADD_SEARCH_LIST, oldList);
    }
    /**
     * Empties the in-memory list and republishes it, then clears the stored history. If no list
     * was ever set, it returns early and the stored history is also left as is.
     */
    public void clearSearchHistory() {
        List<SearchHistoryBean> oldList = searchHistoryData.getValue();
        if (oldList == null) {
            return;
        }
        oldList.clear();
        searchHistoryData.setValue(oldList);
        DataRepository.getInstance().clearSearchHistory(SearchHistoryType.RH_ADD_SEARCH_LIST);
    }

    /**
     * 已选楼盘数据
     */
    public final MutableLiveData<Integer> selectedNumber = new MutableLiveData<>();

    public final MutableLiveData<Boolean> enableLoadMore = new MutableLiveData<>();
}
