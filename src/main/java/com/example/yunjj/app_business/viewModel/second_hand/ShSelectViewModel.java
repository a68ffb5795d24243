/*
 * Tracks which second-hand listings are chosen in a picker and sends the chosen set to the server.
 * originSelectList holds the entries that were selected at the start, and currentSelectList holds
 * the live selection. reverseSelection toggles items in the live selection within the
 * single-select or maxNum limits and posts each changed item. The two edit methods turn
 * getSelectProjectList into an id list and report loading and the outcome on editAgentProject.
 */
package com.example.yunjj.app_business.viewModel.second_hand;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.agent.sh.vo.ShProjectPageVO;

import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.AppToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class ShSelectViewModel extends ViewModel {


    /**
     * Only setOriginSelectList adds to this list, so calling that method twice keeps both batches.
     */
    private final ArrayList<ShProjectPageVO> originSelectList = new ArrayList<>();//初始选中数据

    public MutableLiveData<ShProjectPageVO> changeSelectLiveData = new MutableLiveData<>();
    public MutableLiveData<HttpResult<Boolean>> editAgentProject = new MutableLiveData<>();//编辑房源组

    private final ArrayList<ShProjectPageVO> currentSelectList = new ArrayList<>();

    //编辑标识
    public boolean isSelect;
    //最大可选数量
    public int maxNum;
    //是否是单选
    public boolean singleSelect;


    //反选
    public void reverseSelection(ShProjectPageVO selectItem) {
        // An item that is already selected is removed in either mode. In single-select mode only
        // the entry at index 0 is dropped before the new item is added, and maxNum is not checked.
        // In multi-select mode with maxNum 3 and three items chosen, a fourth tap shows a toast
        // and changes nothing.
        if (currentSelectList.contains(selectItem)) {
            currentSelectList.remove(selectItem);
            changeSelectLiveData.postValue(selectItem);
        } else {
            if (singleSelect) {
                if (currentSelectList.size() > 0) {
                    ShProjectPageVO oldItem = currentSelectList.get(0);
                    currentSelectList.remove(oldItem);
                }
                currentSelectList.add(selectItem);
                changeSelectLiveData.postValue(selectItem);
            } else {
                if (currentSelectList.size() < maxNum) {
                    currentSelectList.add(selectItem);
                    changeSelectLiveData.postValue(selectItem);
                } else {
                    AppToastUtil.toast("最多可选" + maxNum + "个二手房源");
                }
            }
        }
    }


    /**
     * 添加默认选中数据
     *
     * @param originSelectList 添加数据
     */
    public void setOriginSelectList(ArrayList<ShProjectPageVO> originSelectList) {
        // A null list is ignored. Otherwise the live selection is reset to the accumulated initial
        // list, and null is posted so observers refresh without a specific item.
        if (originSelectList != null) {
            this.originSelectList.addAll(originSelectList);
            currentSelectList.clear();
            currentSelectList.addAll(this.originSelectList);
            changeSelectLiveData.postValue(null);
        }
    }

    public boolean isSelect(ShProjectPageVO shProjectPageVO) {
        return currentSelectList.contains(shProjectPageVO);
    }

    /**
     * Returns the internal list itself, so any change the caller makes alters the selection
     * directly.
     */
    public ArrayList<ShProjectPageVO> getCurrentSelectList() {
        return currentSelectList;
    }

    /**
     * 获取有效选择数据 (不变+新选)
     */
    public ArrayList<ShProjectPageVO> getSelectProjectList() {
        // Keeps initial items that are still selected, in their original order, then appends newly
        // chosen ones in selection order; deselected initial items are left out. Example: initial
        // [A, B] and current [C, B] give [B, C].
        ArrayList<ShProjectPageVO> selectList = new ArrayList<>();

        for (ShProjectPageVO shProjectListVO : originSelectList) {
            if (currentSelectList.contains(shProjectListVO)) {
                selectList.add(shProjectListVO);
            }
        }
        for (ShProjectPageVO shProjectListVO : currentSelectList) {
            if (!originSelectList.contains(shProjectListVO)) {
                selectList.add(shProjectListVO);
            }
        }
        return selectList;
    }

    //编辑网店房源
    public void editOnlineStoreShList() {
        List<ShProjectPageVO> selectList = getSelectProjectList();
        // Ids are gathered before executeHttp, so the request uses the selection as it stood when
        // this method was called.
        List<Integer> shIds = new ArrayList<>();
        for (ShProjectPageVO vo : selectList) {
            shIds.add(vo.id);
        }
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(editAgentProject);
            HashMap<String, Object> params = new HashMap<>();
            params.put("shProjectIds", shIds);
            params.put("editType", 2);
            Call<HttpResult<Boolean>> call = HttpService.getBrokerRetrofitService().agentShopEditShopProject(params);
            HttpUtil.sendResult(editAgentProject, call);
        });
    }

    //编辑门店推荐组
    public void editStoreRecommendShList(int deptId) {
        List<ShProjectPageVO> selectList = getSelectProjectList();
        List<Integer> shIds = new ArrayList<>();
        for (ShProjectPageVO vo : selectList) {
            shIds.add(vo.id);
        }
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(editAgentProject);
            HashMap<String, Object> params = new HashMap<>();
            // This request sends the id list under shIds and adds deptId, while the online-store
            // request uses shProjectIds; both send editType 2.
            params.put("shIds", shIds);
            params.put("deptId", deptId);
            params.put("editType", 2);
            Call<HttpResult<Boolean>> call = HttpService.getBrokerRetrofitService().agentShopEditDeptRecommend(params);
            HttpUtil.sendResult(editAgentProject, call);
        });
    }

}
