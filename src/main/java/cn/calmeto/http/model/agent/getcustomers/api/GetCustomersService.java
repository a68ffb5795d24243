/*
 * Declares the single Retrofit GET that loads all of the customer-acquisition home data in one
 * response.
 */
package cn.calmeto.http.model.agent.getcustomers.api;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.agent.getcustomers.vo.AgentGetCustomersModel;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import retrofit2.Call;
import retrofit2.http.GET;

/**
 * The get-customers tab.
 */
public interface GetCustomersService {
    /**
     * Builds a fresh proxy from the shared Retrofit instance each time it is called.
     */
    static GetCustomersService get() {
        return HttpService.getRetrofit().create(GetCustomersService.class);
    }

    @GET("agent/getCustomers/agentGetCustomersModelData")
    Call<HttpResult<AgentGetCustomersModel>> agentGetCustomersModelData();
}
