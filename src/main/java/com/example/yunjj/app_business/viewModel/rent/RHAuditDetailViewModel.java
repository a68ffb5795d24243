/*
 * Loads audit details for one record whose id the caller sets on the id field before calling
 * applyDetail. The type argument picks both the endpoint and the live data. Type 1 queries apply
 * details into agentRentalApplyDetails, and every other type queries check details into
 * agentRentalCheckDetail.
 */
package com.example.yunjj.app_business.viewModel.rent;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.agent.rent.vo.RhAuditAddEditRoleOwnerDetailBean;
import cn.calmeto.http.model.agent.rent.vo.RhAuditSelectDetailBean;

import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;

import java.util.HashMap;

import retrofit2.Call;

public class RHAuditDetailViewModel extends ViewModel {

    public final MutableLiveData<HttpResult<RhAuditSelectDetailBean>> agentRentalApplyDetails = new MutableLiveData<>();

    public final MutableLiveData<HttpResult<RhAuditAddEditRoleOwnerDetailBean>> agentRentalCheckDetail = new MutableLiveData<>();

    /**
     * Set this before applyDetail: with the default 0, the request carries 0 as its id or
     * objectId.
     */
    public int id;

    public void applyDetail(int type) {
        HttpService.executeHttp(() -> {
            HashMap<String, Object> params = new HashMap<>();
            if (type == 1) {
                params.put("id", id);
                HttpUtil.sendLoad(agentRentalApplyDetails);
                Call<HttpResult<RhAuditSelectDetailBean>> call = HttpService.getBrokerRetrofitService().agentRentalApplyDetails(params);
                // type is passed to sendResult as an extra argument, as in the other branch.
                HttpUtil.sendResult(agentRentalApplyDetails, call, type);
            } else {
                // dataType is 1 when type is 2 and 2 for every other non-1 type, so type 3 sends
                // dataType 2. In this branch the record id goes under objectId, not id.
                params.put("dataType", type == 2 ? 1 : 2);
                params.put("objectId", id);
                HttpUtil.sendLoad(agentRentalCheckDetail);
                Call<HttpResult<RhAuditAddEditRoleOwnerDetailBean>> call = HttpService.getBrokerRetrofitService().agentRentalCheckDetail(params);
                HttpUtil.sendResult(agentRentalCheckDetail, call, type);
            }
        });
    }
}
