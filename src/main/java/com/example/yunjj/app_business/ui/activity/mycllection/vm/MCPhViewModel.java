/*
 * Loads pages of the agent's favorited projects and cancels a single project favorite. Each
 * request runs inside HttpService.executeHttp. The page result goes to the inherited
 * pageModelData, and the cancel result goes to resultCollectCancel from MCBaseViewModel. Callers
 * observe those fields rather than receiving return values.
 */
package com.example.yunjj.app_business.ui.activity.mycllection.vm;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.agent.mycollection.AgentProjectCollectVO;
import cn.calmeto.http.model.agent.mycollection.MyCollectionService;
import cn.calmeto.http.param.AgentColloctionProjectParam;
import cn.calmeto.http.param.PhCollectParam;

import com.solvitor.commonlib.http.HttpUtil;

import retrofit2.Call;

public class MCPhViewModel extends MCBaseViewModel<AgentProjectCollectVO> {

    /**
     * The agent ID comes from the logged-in user here, while collectCancel takes it from the item
     * being removed.
     */
    public void collectPage(int pageNumber) {
        HttpService.executeHttp(() -> {
            PhCollectParam param = new PhCollectParam();
            param.setAgentId(AppUserUtil.getInstance().getUserId());
            param.setPageNo(pageNumber);

            Call call =
                    MyCollectionService.get().phCollectPage(param);
            HttpUtil.sendResult(pageModelData, call);
        });
    }

    public void collectCancel(AgentProjectCollectVO model) {
        HttpService.executeHttp(() -> {
            AgentColloctionProjectParam param = new AgentColloctionProjectParam();
            param.setAgentId(model.agentId);
            param.setProjectId(model.projectId);
            // The request goes to the project collect endpoint with favorites set to false, so
            // this call cancels the favorite instead of adding one.
            param.setFavorites(false);

            Call call = HttpService.getBrokerRetrofitService().agentCollectionProject(param);
            HttpUtil.sendResult(resultCollectCancel, call);
        });
    }

}
