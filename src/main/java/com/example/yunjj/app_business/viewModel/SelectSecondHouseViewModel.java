/*
 * Drives a screen that assigns second-hand houses to a store. It fetches per-community house
 * counts, pages through the store's shelved houses, and sends the chosen house ids to put on or
 * off the shelf. Every request reads deptId, and the paging request also reads communityId, from
 * the fields when the request runs. Results go to three separate LiveData objects.
 */
package com.example.yunjj.app_business.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.AgentOnlineShopCommunityHouseNumModel;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.agent.sh.vo.ShProjectPageVO;

import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class SelectSecondHouseViewModel extends ViewModel {
    /**
     * 已选择的房源
     */
    public final List<ShProjectPageVO> defSelectProjectList = new ArrayList<>();

    public final List<ShProjectPageVO> newSelectProjectList = new ArrayList<>();
    public int maxSelectCount;
    public int deptId;
    //当前传过来的社区
    public int communityId = -1;
    public int dataType;
    public MutableLiveData<HttpResult<List<AgentOnlineShopCommunityHouseNumModel>>> agentOnlineShopCommunityHouseNum = new MutableLiveData<>();
    public MutableLiveData<HttpResult<PageModel<ShProjectPageVO>>> agentShopDeptShelveShProject = new MutableLiveData<>();
    public MutableLiveData<HttpResult<Boolean>> editAgentProject = new MutableLiveData<>();
    /**
     * The requests never advance pageNumber; the screen must update it after a page loads so that
     * agentShopDeptShelveShProjectLoadMore asks for the next one.
     */
    public int pageNumber = 1;

    /**
     * 门店上架，房源分配里面所有社区下房源数量
     */
    public void agentOnlineShopCommunityHouseNum() {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(agentOnlineShopCommunityHouseNum);

            final HashMap<String, Object> paramsMap = new HashMap<>();
            paramsMap.put("deptId", deptId);

            Call<HttpResult<List<AgentOnlineShopCommunityHouseNumModel>>> call = HttpService
                    .getBrokerRetrofitService().agentOnlineShopCommunityHouseNum(paramsMap);
            HttpUtil.sendResult(agentOnlineShopCommunityHouseNum, call);
        });
    }

    /**
     * 门店上架房源列表，加载第一页
     */
    public void agentShopDeptShelveShProject() {
        agentShopDeptShelveShProject(1);
    }

    public void agentShopDeptShelveShProjectLoadMore() {
        // Example: with pageNumber still at 1, this requests page 2.
        agentShopDeptShelveShProject(pageNumber + 1);
    }

    /**
     * The parameter shadows the pageNumber field, so this method sends the given page and leaves
     * the field alone; page size is fixed at 20.
     */
    public void agentShopDeptShelveShProject(int pageNumber) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(agentShopDeptShelveShProject);

            final HashMap<String, Object> paramsMap = new HashMap<>();
            paramsMap.put("deptId", deptId);

            if (communityId != -1 && communityId != 0) {
                paramsMap.put("communityId", communityId);
            }

            paramsMap.put("pageSize", 20);
            paramsMap.put("pageNumber", pageNumber);
            Call<HttpResult<PageModel<ShProjectPageVO>>> call = HttpService
                    .getBrokerRetrofitService().agentShopDeptShelveShProject(paramsMap);
            HttpUtil.sendResult(agentShopDeptShelveShProject, call);
        });
    }

    /**
     * 房源上下架
     */
    public void editAgentProject(List<Integer> selectShProjectList) {
        // dataType picks the endpoint. A value of 1 sends the ids as shProjectIds to
        // agentShopEditShopProject, and 2 sends them as shIds with deptId to
        // agentShopEditDeptRecommend, both with editType 2. Any other value sends nothing, and
        // editAgentProject receives no update.
        if (dataType == 1) {
            HttpService.executeHttp(() -> {
                HttpUtil.sendLoad(editAgentProject);

                final HashMap<String, Object> paramsMap = new HashMap<>();
                paramsMap.put("shProjectIds", selectShProjectList);
                paramsMap.put("editType", 2);
                Call<HttpResult<Boolean>> call = HttpService
                        .getBrokerRetrofitService().agentShopEditShopProject(paramsMap);
                HttpUtil.sendResult(editAgentProject, call);
            });
        } else if (dataType == 2) {
            HttpService.executeHttp(() -> {
                HttpUtil.sendLoad(editAgentProject);
                final HashMap<String, Object> paramsMap = new HashMap<>();
                paramsMap.put("shIds", selectShProjectList);
                paramsMap.put("deptId", deptId);
                paramsMap.put("editType", 2);
                Call<HttpResult<Boolean>> call = HttpService
                        .getBrokerRetrofitService().agentShopEditDeptRecommend(paramsMap);
                HttpUtil.sendResult(editAgentProject, call);
            });

        }
    }
}
