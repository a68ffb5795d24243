/*
 * Loads the agents that can maintain a rental and saves the chosen maintainer. getMaintainer fills
 * getMaintainerData through the broker Retrofit service. editRentMaintainer posts a plain map to
 * the rental detail service and reports through resultEdit. The two calls share no state; each
 * takes its ids as arguments.
 */
package com.example.yunjj.app_business.viewModel.rent;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.agent.MaintainerVO;
import cn.calmeto.http.model.agent.rent.api.RentalDetailService;
import cn.calmeto.http.param.IdParam;

import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.UnPeekLiveData;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class RentHouseMaintainerViewModel extends ViewModel {

    public final MutableLiveData<HttpResult<List<MaintainerVO>>> getMaintainerData = new MutableLiveData<>();
    public final UnPeekLiveData<HttpResult<String>> resultEdit = new UnPeekLiveData<>();

    public void getMaintainer(int rentalId) {

        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getMaintainerData);

            IdParam params = new IdParam();
            params.setId(rentalId);

            // Here the call's type already wraps the list in HttpResult, unlike the Call<String>
            // requests elsewhere, and sendResult accepts it as is.
            Call<HttpResult<List<MaintainerVO>>> call = HttpService.getBrokerRetrofitService().maintainerSelectAgentList(params);
            HttpUtil.sendResult(getMaintainerData, call);
        });
    }


    public void editRentMaintainer(int projectId, int deptId, String maintainerAgentId) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(resultEdit);

            // The body is an untyped map, so the key names id, agentId and deptId must match what
            // the endpoint reads. id carries projectId.
            HashMap<String, Object> map = new HashMap<>();
            map.put("id", projectId);
            map.put("agentId", maintainerAgentId);
            map.put("deptId", deptId);

            // menRole is always 1 in this method.
            map.put("menRole", 1);

            Call<HttpResult<String>> call = RentalDetailService.get().editRentMaintainerAndKeyMan(map);
            HttpUtil.sendResult(resultEdit, call);
        });
    }


}
