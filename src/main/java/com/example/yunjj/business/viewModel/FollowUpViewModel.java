package com.example.yunjj.business.viewModel;

import androidx.lifecycle.MutableLiveData;

import cn.calmeto.http.HttpService;

import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adds a follow-up record to a customer: its kind, text, pictures and the next follow-up time.
 */
public class FollowUpViewModel extends BaseViewModel {

    /**
     * The customer's user id and CRM id.
     */
    public String userId;
    public int customerId;
    /**
     * The next follow-up (ms), 0 for none.
     */
    public long nextFollowTime;

    public final MutableLiveData<HttpResult<Boolean>> addFollow = new MutableLiveData<>();

    /**
     * @param pictures the addresses of the uploaded pictures
     */
    public void addFollow(int type, String content, long nextFollowTime, List<String> pictures) {
        Map<String, Object> map = new HashMap<>();
        map.put("customerId", customerId);
        map.put("userId", userId);
        map.put("type", type);
        map.put("content", content);
        if (nextFollowTime > 0) {
            map.put("nextFollowTime", nextFollowTime);
        }
        map.put("pictures", pictures);
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(addFollow);
            HttpUtil.sendResult(addFollow, HttpService.getRetrofit().create(FollowApi.class).addCrmFollow(map));
        });
    }

    /**
     * The follow-up call, which BrokerRetrofitService does not declare.
     */
    interface FollowApi {
        @POST("agent/addCrmFollow")
        Call<HttpResult<Boolean>> addCrmFollow(@Body Map<String, Object> body);
    }
}
