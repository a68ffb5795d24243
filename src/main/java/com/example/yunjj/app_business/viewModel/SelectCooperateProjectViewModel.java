/*
 * Supports picking cooperating projects: it loads paged project lists and the city list, and sends
 * the chosen projects to one of three save endpoints. The two list loaders share
 * getProjectListData. The online-store edit and the store-recommend edit share editOperatorResult,
 * so an observer of either LiveData gets the same result type from both requests. Every save
 * builds its id list with getSelectIds, keeping the order of the selected projects.
 */
package com.example.yunjj.app_business.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.BaseParam;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.AddProfileProjectModel;
import cn.calmeto.http.model.CityListModel;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.ProjectBean;
import cn.calmeto.http.param.AddOnlineStoreProjectParam;
import cn.calmeto.http.param.AddProfileProjectParam;
import cn.calmeto.http.param.UserProjectPageListParam;

import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class SelectCooperateProjectViewModel extends ViewModel {
    public final MutableLiveData<HttpResult<PageModel<ProjectBean>>> getProjectListData = new MutableLiveData<>();
    public final MutableLiveData<HttpResult<List<CityListModel>>> getCityListData = new MutableLiveData<>();
    public final MutableLiveData<HttpResult<Boolean>> editOperatorResult = new MutableLiveData<>();
    public final MutableLiveData<HttpResult<List<AddProfileProjectModel>>> addAgentProfileProject = new MutableLiveData<>();
    public int current;
    public int maxSelectCount;

    /**
     * Final containers for the screen to fill; the save methods take their list as an argument
     * instead of reading these.
     */
    public final ArrayList<ProjectBean> defSelectProjectList = new ArrayList<>();
    public final ArrayList<ProjectBean> newSelectProjectList = new ArrayList<>();


    public void getProfileProjectList(final UserProjectPageListParam param) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getProjectListData);
            Call<HttpResult<PageModel<ProjectBean>>> call = HttpService
                    .getBrokerRetrofitService().getProfileProjectList(param);

            HttpUtil.sendResult(getProjectListData, call);
        });
    }

    public void getCityList() {
        HttpService.executeHttp(() -> {
            // The city list comes from the general retrofit service rather than the broker one,
            // with an empty BaseParam, and no loading state is sent first.
            Call<HttpResult<List<CityListModel>>> call = HttpService
                    .getRetrofitService().getCityList(new BaseParam());

            HttpUtil.sendResult(getCityListData, call);
        });
    }

    /**
     * 保存改动的合作楼盘
     */
    public void updateOnlineStoreProject(List<ProjectBean> selectProjectList) {
        // A null selection returns before any request, so editOperatorResult receives nothing; an
        // empty list still sends a request with no ids.
        if (selectProjectList == null) {
            return;
        }

        final AddOnlineStoreProjectParam param = new AddOnlineStoreProjectParam();
        final List<Integer> ids = getSelectIds(selectProjectList);
        param.setProjectIds(ids);

        // The agent id is read from AppUserUtil when the method is called, before the request is
        // queued.
        final String agentId = AppUserUtil.getInstance().getUserId();
        param.setAgentId(agentId);

        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(editOperatorResult);

            Call<HttpResult<Boolean>> call = HttpService
                    .getBrokerRetrofitService().updateAgentProject(param);

            HttpUtil.sendResult(editOperatorResult, call);
        });

    }

    /**
     * 我的主页：添加经纪人主页楼盘
     */
    public void addAgentProfileProject(List<ProjectBean> selectProjectList) {
        // Same guard as above: null sends nothing, and an empty list sends an empty id list.
        if (selectProjectList == null) {
            return;
        }

        final AddProfileProjectParam param = new AddProfileProjectParam();
        final List<Integer> ids = getSelectIds(selectProjectList);
        param.setProjectId(ids);

        final String agentId = AppUserUtil.getInstance().getUserId();
        param.setAgentId(agentId);

        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(addAgentProfileProject);

            Call<HttpResult<List<AddProfileProjectModel>>> call = HttpService
                    .getBrokerRetrofitService().addProfileProject(param);

            HttpUtil.sendResult(addAgentProfileProject, call);
        });

    }

    /**
     * Walks the list by index and converts each projectId with Integer.valueOf, so the id order
     * matches the selection order and duplicates are kept.
     */
    private List<Integer> getSelectIds(List<ProjectBean> selectProjectList) {
        List<Integer> ids = new ArrayList<>();

        for (int i = 0; i < selectProjectList.size(); i++) {
            ids.add(Integer.valueOf(selectProjectList.get(i).getProjectId()));
        }

        return ids;
    }

    /**
     * 搜索合作楼盘
     *
     * @param param 参数
     */
    public void getCooperateProjectList(final UserProjectPageListParam param) {

        HttpService.executeHttp(() -> {
            // Uses the same LiveData as getProfileProjectList and differs only in the endpoint,
            // listProject.
            HttpUtil.sendLoad(getProjectListData);

            Call<HttpResult<PageModel<ProjectBean>>> call = HttpService
                    .getBrokerRetrofitService().listProject(param);

            HttpUtil.sendResult(getProjectListData, call);
        });

    }

    /**
     * 编辑门店推荐楼盘
     */
    public void editStoreRecommendProject(int deptId, List<ProjectBean> selectProjectList) {
        // The request body is a plain map with projectIds, deptId and a fixed editType of 1; there
        // is no null guard here, so selectProjectList must not be null.
        final HashMap<String, Object> paramsMap = new HashMap<>();

        final List<Integer> ids = getSelectIds(selectProjectList);
        paramsMap.put("projectIds", ids);

        paramsMap.put("deptId", deptId);
        paramsMap.put("editType", 1);

        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(editOperatorResult);

            Call<HttpResult<Boolean>> call = HttpService
                    .getBrokerRetrofitService().agentShopEditDeptRecommend(paramsMap);

            HttpUtil.sendResult(editOperatorResult, call);
        });
    }
}
