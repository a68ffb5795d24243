/*
 * Lets a broker choose which projects appear as the store's recommended banners and submit that
 * choice. listAgentShopProject loads candidate projects into agentShopRecommendProjectList.
 * Entries that were already present sit in sumDefSelectListData and are toggled by their selected
 * flag, while entries added during this session sit in newSelectListData. add and remove route a
 * model to one list or the other, the count methods total both lists, and editStoreBanner sends
 * their merge. A deptId of 0 means the logged-in broker's own department is used.
 */
package com.example.yunjj.app_business.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.AgentShopAdListModel;
import cn.calmeto.http.model.AgentStoreAdProjectBean;
import cn.calmeto.http.model.ProjectBean;
import cn.calmeto.http.model.agent.rent.vo.RentalHouseAndRoomVO;
import cn.calmeto.http.model.agent.sh.vo.ShProjectPageVO;

import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

/**
 * description: 选择店铺推荐
 */
public class SelectStoreBannerViewModel extends ViewModel {
    public static final int MAX_SELECTED = 6;
    public int deptId;
    public final MutableLiveData<HttpResult<AgentStoreAdProjectBean>> agentShopRecommendProjectList = new MutableLiveData<>();
    public final MutableLiveData<List<ProjectBean>> recommendNewProjectList = new MutableLiveData<>();//新房
    public final MutableLiveData<List<ShProjectPageVO>> recommendSHProjectList = new MutableLiveData<>();//二手房
    public final MutableLiveData<List<RentalHouseAndRoomVO>> recommendRHProjectList = new MutableLiveData<>();//租房
    public final MutableLiveData<HttpResult<Boolean>> editStoreBanner = new MutableLiveData<>();
    /**
     * add and remove never delete entries here; they only flip selected, so merge and the counts
     * must skip unselected ones.
     */
    public final List<AgentShopAdListModel> sumDefSelectListData = new ArrayList<>();
    /**
     * Holds models not found in sumDefSelectListData, kept free of duplicates by the contains
     * check in add.
     */
    public final List<AgentShopAdListModel> newSelectListData = new ArrayList<>();
    public final MutableLiveData<Integer> selectedNumber = new MutableLiveData<>();

    //获取推荐项目列表
    public void getAgentShopRecommendProjectList() {
        listAgentShopProject();
    }

    private void listAgentShopProject() {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(agentShopRecommendProjectList);
            HashMap<String, Object> map = new HashMap<>();
            // Falls back when no deptId was set: deptId 0 sends the broker's getDepartmentId(),
            // while deptId 12 sends 12.
            map.put("id", deptId == 0 ? AppUserUtil.getInstance().getBrokerUserInfo().getDepartmentId() : deptId);
            Call<HttpResult<AgentStoreAdProjectBean>> call =
                    HttpService.getBrokerRetrofitService().agentShopAdProjectList(map);
            HttpUtil.sendResult(agentShopRecommendProjectList, call);
        });
    }


    /**
     * Selected defaults come first in their stored order, then every newly added entry; unselected
     * defaults are left out.
     */
    private ArrayList<AgentShopAdListModel> merge() {
        ArrayList<AgentShopAdListModel> data = new ArrayList<>();
        if (!sumDefSelectListData.isEmpty()) {
            for (AgentShopAdListModel model : sumDefSelectListData) {
                if (model.selected) {
                    data.add(model);
                }
            }
        }
        if (!newSelectListData.isEmpty()) {
            data.addAll(newSelectListData);
        }
        return data;
    }

    public void editStoreBanner() {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(editStoreBanner);
            HashMap<String, Object> map = new HashMap<>();
            map.put("adList", merge());
            int setDeptId = deptId == 0 ? AppUserUtil.getInstance().getBrokerUserInfo().getDepartmentId() : deptId;
            map.put("deptId", setDeptId);
            Call<HttpResult<Boolean>> call =
                    HttpService.getBrokerRetrofitService().agentShopEditDeptAd(map);
            HttpUtil.sendResult(editStoreBanner, call);
        });
    }

    /**
     * Counts new entries plus selected defaults: two of three defaults selected plus one new entry
     * gives 3. setValue must be called on the main thread.
     */
    public void updateSumNumber() {
        int sumNumber = newSelectListData.size();
        for (AgentShopAdListModel model : sumDefSelectListData) {
            if (model.selected) {
                sumNumber++;
            }
        }
        selectedNumber.setValue(sumNumber);
    }

    public int getSumNumber() {
        int sumNumber = newSelectListData.size();
        for (AgentShopAdListModel model : sumDefSelectListData) {
            if (model.selected) {
                sumNumber++;
            }
        }
        return sumNumber;
    }

    /**
     * Matching uses the model's equals through indexOf; a default entry is only deselected and
     * stays in its list, while a new entry is dropped.
     */
    public void remove(AgentShopAdListModel model) {
        if (model == null) {
            return;
        }
        int i = sumDefSelectListData.indexOf(model);
        if (i >= 0) {
            sumDefSelectListData.get(i).selected = false;
        } else {
            newSelectListData.remove(model);
        }
    }

    /**
     * A default match is reselected; otherwise the model is appended once, so adding the same new
     * model twice leaves one copy.
     */
    public void add(AgentShopAdListModel model) {
        int i = sumDefSelectListData.indexOf(model);
        if (i >= 0) {
            sumDefSelectListData.get(i).selected = true;
        } else {
            if (!newSelectListData.contains(model)) {
                newSelectListData.add(model);
            }
        }
    }
}
