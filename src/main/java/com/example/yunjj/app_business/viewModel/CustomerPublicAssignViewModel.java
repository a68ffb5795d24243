/*
 * Backs a screen that assigns a public-pool customer to an agent. It pages through the agent list,
 * filtered by a search key and by the logged-in broker's department and user id. It then posts the
 * assignment and can check beforehand whether the customer already exists. Each request runs
 * inside HttpService.executeHttp, posts a loading state to its own LiveData and then the call's
 * result. The assignment reads agentId and poolId from public fields, so callers set those first.
 */
package com.example.yunjj.app_business.viewModel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.AgentManageModel;
import cn.calmeto.http.param.AgentManageParam;

import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class CustomerPublicAssignViewModel extends ViewModel {


    public final MutableLiveData<HttpResult<AgentManageModel>> getAgentManage = new MutableLiveData<>();
    public final MutableLiveData<HttpResult<Integer>> agentCrmPubPoolAssigned = new MutableLiveData<>();
    public final MutableLiveData<HttpResult<Boolean>> agentCrmPubPoolCheckExist = new MutableLiveData<>();

    public final MutableLiveData<Integer> selectPosition = new MutableLiveData<>();

    public int customerId;
    public String poolId;
    public String agentId;
    public String searchKey;

    public int pageNumber = 1;

    /**
     * deptId and ownerId are read once, when the view model is constructed. A later change to the
     * logged-in broker's info does not reach these fields.
     */
    public int deptId = AppUserUtil.getInstance().getBrokerUserInfo()
            .getDepartmentId();
    public String ownerId = AppUserUtil.getInstance().getBrokerUserInfo().getUserId();

    /**
     * Uses the pageNumber field, so paging only moves if the caller changes pageNumber before
     * calling.
     */
    public void getAgentManage(){
        getAgentManage(pageNumber);
    }

    public void getAgentManage(int page){

        HttpService.executeHttp(() -> {

            HttpUtil.sendLoad(getAgentManage);

            AgentManageParam param = new AgentManageParam();
            // The same search key is sent both as keyWord and through setKey. Page size is fixed
            // at 15 and type at 1.
            param.keyWord = searchKey;
            param.setKey(searchKey);
            param.setPageNumber(page);
            param.setDeptId(deptId);
            param.setOwnerId(ownerId);
            param.setPageSize(15);
            param.setType(1);

            Call<HttpResult<AgentManageModel>> call = HttpService.getBrokerRetrofitService().getAgentManage(param);

            HttpUtil.sendResult(getAgentManage, call);

        });
    }

    public void agentCrmPubPoolAssigned(){

        // agentId and poolId are read when the background task runs, not when this method is
        // called. They must already hold the chosen agent and pool.
        HttpService.executeHttp(() -> {

            HttpUtil.sendLoad(agentCrmPubPoolAssigned);

            Map<String, Object> map = new HashMap<>();
            map.put("agentId", agentId);
            map.put("poolId", poolId);

            Call<HttpResult<Integer>> call = HttpService.getBrokerRetrofitService().agentCrmPubPoolAssigned(map);
            HttpUtil.sendResult(agentCrmPubPoolAssigned, call);
        });
    }

    /**
     * The parameters shadow the customerId and agentId fields, so those fields are ignored here.
     * Only present values are sent: a customerId of 0 or less and null or empty strings are left
     * out. For example, (0, "", "a1") sends only agentId.
     */
    public void agentCrmPubPoolCheckExist(int customerId, String phone, String agentId){

        HttpService.executeHttp(() -> {

            HttpUtil.sendLoad(agentCrmPubPoolCheckExist);

            Map<String, Object> map = new HashMap<>();
            if (customerId > 0){
                map.put("customerId", customerId);
            }
            if (!TextUtils.isEmpty(phone)){
                map.put("phone", phone);
            }

            if (!TextUtils.isEmpty(agentId)){
                map.put("agentId", agentId);
            }

            Call<HttpResult<Boolean>> call = HttpService.getBrokerRetrofitService().agentCrmPubPoolCheckExist(map);
            HttpUtil.sendResult(agentCrmPubPoolCheckExist, call);
        });

    }
}
