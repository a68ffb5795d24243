/*
 * Loads pages of CRM visitors for the management screen. Each page is published on a single
 * MutableLiveData after a loading state is sent.
 */
package com.example.yunjj.app_business.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.AgentCrmVisitorModel;
import cn.calmeto.http.model.PageModel;

import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;

import java.util.HashMap;

import retrofit2.Call;

public class CustomerManagementVisitorViewModel extends ViewModel {

    public final MutableLiveData<HttpResult<PageModel<AgentCrmVisitorModel>>> agentCrmIndexVisitorPage = new MutableLiveData<>();

    public int pageNumber = 1;

    /**
     * Convenience overload that reads the pageNumber field, which the caller advances or resets
     * between loads.
     */
    public void agentCrmIndexVisitorPage() {
        agentCrmIndexVisitorPage(pageNumber);
    }

    public void agentCrmIndexVisitorPage(int pageNumber) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(agentCrmIndexVisitorPage);
            HashMap<String, Object> param = new HashMap<>();
            param.put("pageNumber", pageNumber);
            final Call<HttpResult<PageModel<AgentCrmVisitorModel>>> call = HttpService.getBrokerRetrofitService().agentCrmIndexVisitorPage(
                    param);
            HttpUtil.sendResult(agentCrmIndexVisitorPage, call);
        });
    }
}
