/*
 * Drives the public customer pool list: paging through pool entries, claiming one, checking
 * whether a customer already exists, and reading the agent's claim count. Each method sends its
 * request through the broker Retrofit service and publishes on its own UnPeekLiveData. Several
 * calls hand extra context, such as a list position, a map or a flag, to HttpUtil.sendResult, so
 * the observer knows which row or case the reply belongs to.
 */
package com.example.yunjj.app_business.viewModel;

import android.text.TextUtils;

import androidx.lifecycle.ViewModel;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.AgentCrmPubPoolPageModel;
import cn.calmeto.http.model.AgentReceiveCountModel;
import cn.calmeto.http.model.PageModel;

import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.UnPeekLiveData;

import java.util.HashMap;

import retrofit2.Call;

public class CustomerManagementPublicViewModel extends ViewModel {

    public final UnPeekLiveData<HttpResult<PageModel<AgentCrmPubPoolPageModel>>> agentCrmPubPoolPage = new UnPeekLiveData<>();

    public final UnPeekLiveData<HttpResult<Integer>> agentCrmPubPoolReceive = new UnPeekLiveData<>();

    public final UnPeekLiveData<HttpResult<Boolean>> agentCrmPubPoolCheckExist = new UnPeekLiveData<>();

    public final UnPeekLiveData<HttpResult<AgentReceiveCountModel>> getAgentReceiveCount = new UnPeekLiveData<>();

    public AgentReceiveCountModel agentReceiveCountModel;

    /**
     * Page used by the no-argument overload; the caller advances or resets it.
     */
    public int pageNumber = 1;

    /**
     * Sent as the type parameter of every page request; it starts at 2 and the caller can change
     * it.
     */
    public int dataType = 2;

    /**
     * Static, so the value is shared by every instance and outlives any one ViewModel.
     */
    public static int applySize = 0; //记住申请数量

    public void agentCrmPubPoolPage() {
        agentCrmPubPoolPage(pageNumber);
    }

    public void agentCrmPubPoolPage(int pageNumber) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(agentCrmPubPoolPage);
            HashMap<String, Object> param = new HashMap<>();
            param.put("pageNumber", pageNumber);
            param.put("type", dataType);

            final Call<HttpResult<PageModel<AgentCrmPubPoolPageModel>>> call = HttpService.getBrokerRetrofitService().agentCrmPubPoolPage(
                    param);
            HttpUtil.sendResult(agentCrmPubPoolPage, call);
        });
    }

    /**
     * 领取接口
     */
    public void agentCrmPubPoolReceive(int position, int id) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(agentCrmPubPoolReceive);
            HashMap<String, Object> param = new HashMap<>();
            param.put("id", id);

            final Call<HttpResult<Integer>> call = HttpService.getBrokerRetrofitService().agentCrmPubPoolReceive(
                    param);
            // The list position travels with the result so the observer can update the row that
            // was claimed.
            HttpUtil.sendResult(agentCrmPubPoolReceive, call, position);
        });
    }


    public void agentCrmPubPoolCheckExist(int position, int poolId, int customerId, String userId) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(agentCrmPubPoolCheckExist);
            final HashMap<String, Object> param = new HashMap<>();
            // Each filter is optional: customerId is sent only when it is positive, and userId is
            // sent under the agentId key only when it is non-empty.
            if (customerId > 0) {
                param.put("customerId", customerId);
            }
            if (!TextUtils.isEmpty(userId)) {
                param.put("agentId", userId);
            }

            final Call<HttpResult<Boolean>> call = HttpService.getBrokerRetrofitService().agentCrmPubPoolCheckExist(
                    param);
            // position and poolId do not go to the server; they are bundled here and returned with
            // the result to identify the row.
            final HashMap<String, Object> map = new HashMap<>();
            map.put("position", position);
            map.put("poolId", poolId);
            HttpUtil.sendResult(agentCrmPubPoolCheckExist, call, map);
        });
    }

    /**
     * isLoad decides whether a loading state is sent first; isLogin is not sent to the server and
     * is only passed through with the result.
     */
    public void getAgentReceiveCount(boolean isLoad, boolean isLogin) {
        HttpService.executeHttp(() -> {
            if (isLoad) {
                HttpUtil.sendLoad(getAgentReceiveCount);
            }

            final Call<HttpResult<AgentReceiveCountModel>> call = HttpService.getBrokerRetrofitService().agentCrmDeptConfigGetAgentReceiveCount();
            HttpUtil.sendResult(getAgentReceiveCount, call, isLogin);
        });
    }

}
