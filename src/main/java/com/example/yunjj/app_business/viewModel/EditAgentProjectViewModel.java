/*
 * Sends edits to a shop's or department's lists of new projects, second-hand homes, rentals and
 * banner ads. Each edit method builds a map with the ids, an editType and a department id. It then
 * runs the request through HttpService.executeHttp, which posts a loading state and then the
 * server's result into the one shared editAgentProject LiveData. Callers set dataType, and deptId
 * if needed, before calling an edit method.
 */
package com.example.yunjj.app_business.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.HttpService;

import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * dataType chooses the endpoint: 1 edits the shop's own list and 2 edits the department's
 * recommendations.
 */
public class EditAgentProjectViewModel extends ViewModel {


    /**
     * Shared by every edit method, so when two calls are in flight both post their loading state
     * and result into this one value.
     */
    public MutableLiveData<HttpResult<Boolean>> editAgentProject = new MutableLiveData<>();

    /**
     * listType is not read anywhere in this class.
     */
    public int listType = 0;
    /**
     * Read on the calling thread when an edit method starts, so changing it afterwards does not
     * change which endpoint that call uses.
     */
    public int dataType = 0;//1 编辑门店项目  2 编辑部门推荐
    /**
     * Unlike dataType, this is read inside each task. A value set after an edit method returns,
     * but before its task runs, is the one sent.
     */
    public int deptId = 0;


    /**
     * Ignores dataType and always calls the department ad endpoint.
     */
    public void editStoreBanner(List<StoreBanner> list){
        HttpService.executeHttp(() -> {

            HttpUtil.sendLoad(editAgentProject);

            Map<String, Object> map = new HashMap<>();
            // The list is not checked, so a null or empty list is passed to the request as given.
            map.put("adList", list);
            // A deptId of 0 means the logged-in broker's department, read when the task runs.
            map.put("deptId", deptId == 0 ? AppUserUtil.getInstance().getBrokerUserInfo().getDepartmentId() : deptId);

            Call<HttpResult<Boolean>> call = HttpService.getBrokerRetrofitService().agentShopEditDeptAd(map);
            HttpUtil.sendResult(editAgentProject, call);
        });

    }

    /**
     * Both branches put the same keys and editType 1 into the map; only the service method
     * differs.
     */
    public void editAgentProject(List<Integer> listId){

        // When dataType is neither 1 nor 2, no request is sent and editAgentProject receives
        // nothing.
        if (dataType == 1){

            HttpService.executeHttp(() -> {

                HttpUtil.sendLoad(editAgentProject);

                Map<String, Object> map = new HashMap<>();
                map.put("projectIds", listId);
                // editType names the kind of item: 1 for new projects, 2 for second-hand homes, 3
                // for rentals.
                map.put("editType", 1);
                map.put("deptId", deptId == 0 ? AppUserUtil.getInstance().getBrokerUserInfo().getDepartmentId() : deptId);

                Call<HttpResult<Boolean>> call = HttpService.getBrokerRetrofitService().agentShopEditShopProject(map);
                HttpUtil.sendResult(editAgentProject, call);
            });

        }else if (dataType == 2){

            HttpService.executeHttp(() -> {

                HttpUtil.sendLoad(editAgentProject);

                Map<String, Object> map = new HashMap<>();
                map.put("projectIds", listId);
                // Same editType as the shop branch, since editType names the kind of item, not the
                // endpoint.
                map.put("editType", 1);
                map.put("deptId", deptId == 0 ? AppUserUtil.getInstance().getBrokerUserInfo().getDepartmentId() : deptId);

                Call<HttpResult<Boolean>> call = HttpService.getBrokerRetrofitService().agentShopEditDeptRecommend(map);
                HttpUtil.sendResult(editAgentProject, call);
            });
        }

    }

    /**
     * Uses the same dataType dispatch as editAgentProject with editType 2; here the two branches
     * also differ in the key used for the ids.
     */
    public void editSecondHand(List<Integer> listId){
        if (dataType == 1){

            HttpService.executeHttp(() -> {

                HttpUtil.sendLoad(editAgentProject);

                Map<String, Object> map = new HashMap<>();
                // The shop endpoint takes second-hand ids under shProjectIds.
                map.put("shProjectIds", listId);
                map.put("editType", 2);
                map.put("deptId", deptId == 0 ? AppUserUtil.getInstance().getBrokerUserInfo().getDepartmentId() : deptId);

                Call<HttpResult<Boolean>> call = HttpService.getBrokerRetrofitService().agentShopEditShopProject(map);
                HttpUtil.sendResult(editAgentProject, call);
            });

        }else if (dataType == 2){

            HttpService.executeHttp(() -> {

                HttpUtil.sendLoad(editAgentProject);

                Map<String, Object> map = new HashMap<>();
                // The recommend endpoint takes second-hand ids under shIds, not shProjectIds.
                map.put("shIds", listId);
                map.put("editType", 2);
                map.put("deptId", deptId == 0 ? AppUserUtil.getInstance().getBrokerUserInfo().getDepartmentId() : deptId);

                Call<HttpResult<Boolean>> call = HttpService.getBrokerRetrofitService().agentShopEditDeptRecommend(map);
                HttpUtil.sendResult(editAgentProject, call);
            });
        }
    }

    /**
     * With dataType 1 or 2 the map is identical, rentalRoomIds plus editType 3, so only the
     * endpoint changes; any other dataType sends nothing.
     */
    public void editRentHouse(List<Integer> listId){
        if (dataType == 1){

            HttpService.executeHttp(() -> {

                HttpUtil.sendLoad(editAgentProject);

                Map<String, Object> map = new HashMap<>();
                // Rentals use rentalRoomIds for both endpoints.
                map.put("rentalRoomIds", listId);
                map.put("editType", 3);
                map.put("deptId", deptId == 0 ? AppUserUtil.getInstance().getBrokerUserInfo().getDepartmentId() : deptId);

                Call<HttpResult<Boolean>> call = HttpService.getBrokerRetrofitService().agentShopEditShopProject(map);
                HttpUtil.sendResult(editAgentProject, call);
            });

        }else if (dataType == 2){

            HttpService.executeHttp(() -> {

                HttpUtil.sendLoad(editAgentProject);

                Map<String, Object> map = new HashMap<>();
                map.put("rentalRoomIds", listId);
                map.put("editType", 3);
                map.put("deptId", deptId == 0 ? AppUserUtil.getInstance().getBrokerUserInfo().getDepartmentId() : deptId);

                Call<HttpResult<Boolean>> call = HttpService.getBrokerRetrofitService().agentShopEditDeptRecommend(map);
                HttpUtil.sendResult(editAgentProject, call);
            });
        }
    }

    /**
     * One entry of adList, sent with its type and objectId.
     */
    public static class StoreBanner {
        /**
         * Both fields are sent as set and default to 0 when left unset.
         */
        public int type;
        public int objectId;
    }

}
