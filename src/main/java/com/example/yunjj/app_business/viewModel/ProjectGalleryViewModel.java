/*
 * Fetches the picture data of one project through the broker service, with AgentProjectDetailParam
 * carrying the project id. It exposes a loading state and then the result in agentProjectPicData
 * for the view to observe.
 */
package com.example.yunjj.app_business.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.AgentProjectPicModel;
import cn.calmeto.http.param.AgentProjectDetailParam;

import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import retrofit2.Call;

public class ProjectGalleryViewModel extends ViewModel {

    public final MutableLiveData<HttpResult<AgentProjectPicModel>> agentProjectPicData = new MutableLiveData<>();

    public void getProjectPicList(int projectId) {
        HttpService.executeHttp(() -> {
            // Every call reuses the same LiveData, so a later request replaces the state that
            // observers see for an earlier one.
            HttpUtil.sendLoad(agentProjectPicData);
            AgentProjectDetailParam param = new AgentProjectDetailParam(projectId);
            Call<Model<AgentProjectPicModel>> call = HttpService.getBrokerRetrofitService().
                    getAgentProjectPicList(param);
            HttpUtil.sendResult(agentProjectPicData, call);
        });
    }

}
