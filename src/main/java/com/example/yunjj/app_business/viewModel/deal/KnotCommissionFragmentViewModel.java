/*
 * Requests pages of commission tickets and publishes each page through agentCommPayTicketPage,
 * adding the stage and keyword filters only when they are given. current drives paging: the
 * request asks for current + 1 on load-more and page 1 otherwise. It never changes current itself,
 * so whoever observes the result must store the page it received.
 */
package com.example.yunjj.app_business.viewModel.deal;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.OwnerDeptGetDeptCommissionPageModel;
import cn.calmeto.http.model.PageModel;

import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;

import java.util.HashMap;

import retrofit2.Call;

public class KnotCommissionFragmentViewModel extends ViewModel {
    /**
     * The last page loaded, counted from 1. It starts at 1 to match the first request.
     */
    public int current = 1;

    public int pageSize = 20;

    public final MutableLiveData<HttpResult<PageModel<OwnerDeptGetDeptCommissionPageModel>>> agentCommPayTicketPage = new MutableLiveData<>();


    /**
     * 分页查询员工待解佣订单
     */
    public void agentCommPayTicketPage(int payCommStage, boolean loadMore, String keyword) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(agentCommPayTicketPage);

            HashMap<String, Object> data = new HashMap<>();
            // A stage of 0 leaves payCommStage out of the request.
            if (payCommStage != 0) {
                data.put("payCommStage",payCommStage);
            }
            // With current = 1, load-more asks for page 2 and a refresh asks for page 1. Two
            // load-more calls without updating current both ask for page 2.
            data.put("pageNumber", loadMore ? current + 1 : 1);
            data.put("pageSize", pageSize);

            if (!TextUtils.isEmpty(keyword)) {
                data.put("keyword",keyword);
            }

            Call<HttpResult<PageModel<OwnerDeptGetDeptCommissionPageModel>>> call = HttpService.getBrokerRetrofitService().agentCommPayTicketPage(data);
            HttpUtil.sendResult(agentCommPayTicketPage, call);
        });
    }

    /**
     * Passes "" as the keyword, which the isEmpty check then drops from the request.
     */
    public void agentCommPayTicketPage(int payCommStage, boolean loadMore) {
        agentCommPayTicketPage(payCommStage, loadMore, "");
    }
}
