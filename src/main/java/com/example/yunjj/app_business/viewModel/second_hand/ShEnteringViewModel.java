/*
 * Backs the second-hand listing entry screens. Each request method wraps a Retrofit call in
 * HttpService.executeHttp and passes the call to HttpUtil.sendResult, so observers receive the
 * outcome on that method's own LiveData field. Most of these methods first call HttpUtil.sendLoad
 * on the same field. The submit-style methods deep-clone the caller's AgentShProjectForm before
 * the request, so later edits to the on-screen form do not reach the copy being sent. Saving a
 * draft and submitting also record the community name in a search history list, which is held in
 * searchHistoryData and persisted through DataRepository.
 */
package com.example.yunjj.app_business.viewModel.second_hand;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.agent.sh.api.ShProjectDetailService;
import cn.calmeto.http.model.agent.sh.api.ShRealCheckService;
import cn.calmeto.http.model.agent.sh.form.AgentCheckShProjectForm;
import cn.calmeto.http.model.agent.sh.form.AgentProjectDetailForm;
import cn.calmeto.http.model.agent.sh.form.AgentShProjectForm;
import cn.calmeto.http.model.agent.sh.vo.AgentRealCheckDetailVO;
import cn.calmeto.http.model.agent.sh.vo.OpShProjectContactVO;
import cn.calmeto.http.model.agent.sh.vo.ShProjectAddConditionVO;
import cn.calmeto.http.model.agent.sh.vo.ShProjectDetailVO;
import cn.calmeto.http.param.IdParam;

import com.example.yunjj.business.data.bean.SearchHistoryBean;
import com.example.yunjj.business.data.bean.SearchHistoryType;
import com.example.yunjj.business.data.repository.DataRepository;
import com.example.yunjj.business.data.request.SearchHistoryRequest;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.CloneUtils;
import com.solvitor.commonlib.util.UnPeekLiveData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;

public class ShEnteringViewModel extends ViewModel {

    public boolean isInEditProject = false; //是否是编辑商品
    public final AgentShProjectForm mShProjectForm = new AgentShProjectForm(); //二手房发布表单

    public final UnPeekLiveData<HttpResult<ShProjectDetailVO>> shProjectData = new UnPeekLiveData<>(); //二手房初始数据
    public final UnPeekLiveData<HttpResult<AgentRealCheckDetailVO>> realCheckDetailVOData =
            new UnPeekLiveData<>(); //获取实勘详情

    public final UnPeekLiveData<HttpResult<String>> shEditProjectData = new UnPeekLiveData<>(); //编辑二手房数据
    public final UnPeekLiveData<HttpResult<String>> shEnteringData = new UnPeekLiveData<>(); //二手房录入数据

    public final UnPeekLiveData<HttpResult<Integer>> resultDataForAddOrEditShDraft = new UnPeekLiveData<>(); //二手房录盘信息保存草稿
    public final UnPeekLiveData<HttpResult<ShProjectDetailVO>> shDraftDetailModelData = new UnPeekLiveData<>(); //二手房录盘信息详情
    public final UnPeekLiveData<HttpResult<ShProjectAddConditionVO>> shAddConditionData =
            new UnPeekLiveData<>(); //二手房录入选项

    public final UnPeekLiveData<HttpResult<String>> resultCheckProjectData = new UnPeekLiveData<>(); //二手房楼盘信息审核

    public final UnPeekLiveData<Integer> startShAgentListFragment = new UnPeekLiveData<>(); //跳转二手房录盘页

    public final UnPeekLiveData<Boolean> requiredContractData = new UnPeekLiveData<>();

    public int communityCityAcnType; //社区操作权限
    public int communityDeptAcnType; //所属部门操作权限
    public boolean communityPublicType;//公盤标识开关
    public boolean communityPrivateType;//私盤标识开关

    public final UnPeekLiveData<List<OpShProjectContactVO>> contactLiveData = new UnPeekLiveData<>();

    /**
     * Only addSearchHistory writes this list in the shown code, and when it adds a new entry it
     * trims the list to its first 10 after sorting.
     */
    public final MutableLiveData<List<SearchHistoryBean>> searchHistoryData = new MutableLiveData<>();
    public final SearchHistoryRequest searchHistoryCommunityRequest = new SearchHistoryRequest();//房源需要缓存小区名称


    /**
     * Adds the name as a new entry stamped with the current time, then reads the list back and
     * persists it under the same history type. The read must come after addSearchHistory: its
     * setValue updates the value synchronously, so the stored list includes this entry. Because
     * setValue is used, this must run on the main thread.
     */
    public void saveSearchHistory(String name) {
        addSearchHistory(new SearchHistoryBean(SearchHistoryType.SH_ADD_COMMUNITY_SUB_SAVE,
                name, System.currentTimeMillis()));
        List<SearchHistoryBean> historyBeanList = searchHistoryData.getValue();
        DataRepository.getInstance().clearOldAndSaveSearchHistory(SearchHistoryType.SH_ADD_COMMUNITY_SUB_SAVE,
                historyBeanList);
    }

    /**
     * An entry already present (matched by equals) only gets its create time refreshed and the
     * list re-sorted, with no size change. A new entry is inserted at index 0, the list is sorted
     * by SearchHistoryBean's own ordering, and the result is cut to 10 items.
     */
    public void addSearchHistory(SearchHistoryBean historyBean) {
        List<SearchHistoryBean> historyList = searchHistoryData.getValue();
        if (historyList == null) {
            historyList = new ArrayList<SearchHistoryBean>();
        }

        if (historyList.contains(historyBean)) {
            for (SearchHistoryBean bean : historyList) {
                if (bean.equals(historyBean)) {
                    bean.setCreateTime(historyBean.getCreateTime());
                    Collections.sort(historyList);
                    searchHistoryData.setValue(historyList);
                    return;
                }
            }
            return;
        }
        historyList.add(0, historyBean);
        Collections.sort(historyList);
        // Example: 10 stored entries plus a new one make 11 after sorting, and subList(0, 10)
        // keeps the first 10 in sorted order and drops the last.
        if (historyList.size() > 10) {
            List<SearchHistoryBean> newList = historyList.subList(0, 10);
            searchHistoryData.setValue(newList);
        } else {
            searchHistoryData.setValue(historyList);
        }
    }


    /**
     * 获取录入选项
     */
    public ShProjectAddConditionVO getAddConditionVO() {
        // Falls back to an empty ShProjectAddConditionVO when nothing has arrived yet, when the
        // request failed, or when it carried no data, so callers never receive null.
        HttpResult<ShProjectAddConditionVO> result = shAddConditionData.getValue();
        if (result == null || !result.isSuccess() || result.getData() == null) {
            return new ShProjectAddConditionVO();
        }
        return result.getData();
    }

    /**
     * 获取录入选项
     */
    public void getAddCondition(int shProjectId) {
        // No sendLoad call comes before this request, so observers get only the result and not a
        // loading state.
        HttpService.executeHttp(() -> {
            Call<HttpResult<ShProjectAddConditionVO>> call = ShRealCheckService.get().getAddCondition(new IdParam(shProjectId));
            HttpUtil.sendResult(shAddConditionData, call);
        });
    }

    /**
     * isAdd is handed to sendResult together with the call.
     */
    public void addOrEditShDraft(AgentShProjectForm form, boolean isAdd) {
        //请求数据时要使用form的副本，请求完成前修改副本
        AgentShProjectForm formCopy = CloneUtils.deepClone(form, AgentShProjectForm.class);
        // History is recorded from the copy on the calling thread, before the request is queued.
        saveSearchHistory(formCopy.getCommunityName());
        // The draft is saved under its draft id: the copy's id is overwritten with shDraftId, and
        // the caller's form is left unchanged.
        formCopy.setId(formCopy.getShDraftId());

        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(resultDataForAddOrEditShDraft);
            Call<Integer> call = HttpService.getBrokerRetrofitService().shAddOrEditDraft(formCopy);
            HttpUtil.sendResult(resultDataForAddOrEditShDraft, call, isAdd);
        });
    }

    /**
     * 获取二手房录盘草稿
     */
    public void shGetDraftDetail(Integer id) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(shDraftDetailModelData);
            Call<ShProjectDetailVO> call = HttpService.getBrokerRetrofitService().shGetDraftDetail(new IdParam(id));
            HttpUtil.sendResult(shDraftDetailModelData, call);
        });
    }

    /**
     * 编辑时获取数据
     *
     * @param shProjectId 楼盘id
     */
    public void ShGetEditProjectDetail(int shProjectId) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(shProjectData);
            AgentProjectDetailForm form = new AgentProjectDetailForm(shProjectId);
            // Type 1 is sent with every edit-detail request, and the result is published on
            // shProjectData.
            form.setType(1);
            Call<ShProjectDetailVO> call = ShProjectDetailService.get().getSecondHandProjectDetail(form);
            HttpUtil.sendResult(shProjectData, call);
        });
    }

    /**
     * 获取实勘详情
     *
     * @param shProjectId 楼盘id
     */
    public void realCheckDetail(int shProjectId) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(realCheckDetailVOData);
            Call<HttpResult<AgentRealCheckDetailVO>> call = ShRealCheckService.get().realCheckDetail(new IdParam(shProjectId));
            HttpUtil.sendResult(realCheckDetailVOData, call);
        });
    }


    /**
     * 编辑二手房数据
     */
    public void editSubmit(AgentShProjectForm shProjectForm) {
        //请求时要使用form的副本
        AgentShProjectForm formCopy = CloneUtils.deepClone(shProjectForm, AgentShProjectForm.class);
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(shEditProjectData);
            Call<String> call = HttpService.getBrokerRetrofitService().secondHandEditProject(formCopy);
            HttpUtil.sendResult(shEditProjectData, call);
        });
    }

    /**
     * 提交审核请求
     */
    public void submit(AgentShProjectForm shProjectForm) {
        //请求时要使用form的副本
        AgentShProjectForm formCopy = CloneUtils.deepClone(shProjectForm, AgentShProjectForm.class);
        // Unlike editSubmit, submission also records the community name in search history before
        // the request.
        saveSearchHistory(formCopy.getCommunityName());
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(shEnteringData);
            Call<String> call = HttpService.getBrokerRetrofitService().secondHandEntering(formCopy);
            HttpUtil.sendResult(shEnteringData, call);
        });
    }

    /**
     * 楼盘信息审核
     */
    public void checkProject(AgentCheckShProjectForm shCheckForm, Object data) {
        // Empty building and unit strings are turned into null on the caller's own form, which is
        // not cloned here, so the caller sees the change.
        if (TextUtils.isEmpty(shCheckForm.building)) shCheckForm.building = null;
        if (TextUtils.isEmpty(shCheckForm.unit)) shCheckForm.unit = null;
        HttpService.executeHttp(() -> {
            Call<HttpResult<String>> call = ShProjectDetailService.get().secondHandCheckProject(shCheckForm);
            // data is handed to sendResult together with the call.
            HttpUtil.sendResult(resultCheckProjectData, call, data);
        });
    }

    /**
     * realIndex must be a valid index into the current list, or List.remove throws; if there is no
     * list yet, nothing happens. The same list instance is set again so observers are notified of
     * the removal.
     */
    public void removeContactByPosition(int realIndex) {
        List<OpShProjectContactVO> list = contactLiveData.getValue();
        if (list != null) {
            list.remove(realIndex);
            contactLiveData.setValue(list);
        }
    }
}
