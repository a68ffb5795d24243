/*
 * Loads the status counts for the commission screen and the detail of a poster image, each into
 * its own LiveData through HttpService.executeHttp. The paging fields and listCount are plain
 * public state shared with the screen; neither request reads them.
 */
package com.example.yunjj.app_business.viewModel.deal;

import android.util.Pair;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.AdvertPosterBean;
import cn.calmeto.http.model.AgentCommPayTicketStatusCountModel;
import cn.calmeto.http.param.PosterImageDetailParam;

import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;

import java.util.HashMap;

import retrofit2.Call;

/**
 * 成交佣金
 */
public class KnotCommissionViewModel extends ViewModel {
    public int current;
    public int pages;
    public int pageSize = 20;
    public int position;

    public final MutableLiveData<HttpResult<AgentCommPayTicketStatusCountModel>> agentCommPayTicketStatusCount = new MutableLiveData<>();

    public final MutableLiveData<HttpResult<AdvertPosterBean>> posterImageDetailLiveData = new MutableLiveData<>();

    public final MutableLiveData<Pair<Integer, Integer>> listCount = new MutableLiveData<>();

    /**
     * 员工待解佣订单分类统计
     */
    public void agentCommPayTicketStatusCount() {
        HttpService.executeHttp(() -> {

            // The count request carries an empty parameter map. Unlike getPosterDetail, it makes
            // no sendLoad call before sending.
            HashMap<String, Object> data = new HashMap<>();

            Call<HttpResult<AgentCommPayTicketStatusCountModel>> call = HttpService.getBrokerRetrofitService().agentCommPayTicketStatusCount(data);
            HttpUtil.sendResult(agentCommPayTicketStatusCount, call);
        });
    }

    public void getPosterDetail(int imageId) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(posterImageDetailLiveData);
            // The image id travels in a PosterImageDetailParam object rather than a HashMap.
            Call<HttpResult<AdvertPosterBean>> call = HttpService.getBrokerRetrofitService().getPosterImageDetail(new PosterImageDetailParam(imageId));
            HttpUtil.sendResult(posterImageDetailLiveData, call);
        });
    }
}
