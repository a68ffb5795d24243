/*
 * Loads a commission pay ticket's detail by id and submits an order against a ticket. Each request
 * runs through HttpService.executeHttp and delivers its result to its own LiveData. The caller
 * must set id before calling agentCommPayTicketDetail, because that request takes no parameter and
 * reads the field when the task runs.
 */
package com.example.yunjj.app_business.viewModel.deal;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.AgentCOmmPayTicketOrderModel;
import cn.calmeto.http.model.KcDetailModel;

import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;

import java.util.HashMap;

import retrofit2.Call;

public class KcDetailViewModel extends ViewModel {

    public int id;//详情id

    public final MutableLiveData<HttpResult<KcDetailModel>> agentCommPayTicketDetail = new MutableLiveData<>();
    public final MutableLiveData<HttpResult<AgentCOmmPayTicketOrderModel>> agentCommPayTicketOrder = new MutableLiveData<>();

    public void agentCommPayTicketDetail() {
        HttpService.executeHttp(() -> {
            HashMap<String, Object> data = new HashMap<>();
            // id is sent unconditionally, so an unset field goes out as 0.
            data.put("id", id);

            HttpUtil.sendLoad(agentCommPayTicketDetail);
            Call<HttpResult<KcDetailModel>> call = HttpService.getBrokerRetrofitService().agentCommPayTicketDetail(data);
            HttpUtil.sendResult(agentCommPayTicketDetail, call);
        });
    }

    /**
     * Takes both ids as arguments and leaves the id field alone, so calling it does not change
     * which detail the other request loads.
     */
    public void agentCommPayTicketOrder(int orderId, int ticketId) {
        HttpService.executeHttp(() -> {
            HashMap<String, Object> data = new HashMap<>();
            data.put("orderId", orderId);
            data.put("ticketId", ticketId);

            HttpUtil.sendLoad(agentCommPayTicketOrder);
            Call<HttpResult<AgentCOmmPayTicketOrderModel>> call = HttpService.getBrokerRetrofitService().agentCommPayTicketOrder(data);
            HttpUtil.sendResult(agentCommPayTicketOrder, call);
        });
    }
}
