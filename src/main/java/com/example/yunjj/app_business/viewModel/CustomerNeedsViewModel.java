/*
 * Adds or edits a CRM customer with their needs. For a new customer, agentCrmPubPoolCheckExist can
 * run first by phone and agent. The form param travels with its result so that the observer can go
 * on to call add. add fills the pool type, appointed agent and visitor id from this ViewModel's
 * fields before sending. edit sends the param as given. gender, level and the two house-type lists
 * hold form selections that start with fixed defaults.
 */
package com.example.yunjj.app_business.viewModel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.CrmCustomerDetails;
import cn.calmeto.http.param.CustomerNeedsParam;

import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.UnPeekLiveData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

/**
 * 新增客户 编辑客户
 */
public class CustomerNeedsViewModel extends ViewModel {

    //目标用户
    public String userId;
    // 客户id
    public int customerId;

    //是否放入公海 决定type
    public boolean addToPublicPool;

    //指定经纪人 需要的id
    public String appointAgentId;

    //新增客户时的访客Id
    public Integer visitorId;

    //编辑时使用
    public CrmCustomerDetails model;

    // 新增为MutableLiveData
    public final MutableLiveData<HttpResult<Boolean>> addCustomerLivedata = new MutableLiveData<>();
    // 编辑为MutableLiveData
    public final MutableLiveData<HttpResult<Boolean>> editCustomerLivedata = new MutableLiveData<>();

    //检查是否存在
    public final UnPeekLiveData<HttpResult<Boolean>> agentCrmPubPoolCheckExist = new UnPeekLiveData<>();

    //添加时的隐藏手机号
    public String hiddenPhone = null;

    /**
     * The form starts with gender 1 and level 3 until the user changes them.
     */
    public final MutableLiveData<Integer> gender = new MutableLiveData<>(1);
    public final MutableLiveData<Integer> level = new MutableLiveData<>(3);

    /**
     * Chosen house types for buying and for renting, kept apart so each list can be edited on its
     * own.
     */
    public final List<String> selectHouseType = new ArrayList<>();
    public final List<String> selectRentHouseType = new ArrayList<>();



    /**
     * 新增客户
     */
    public void add(CustomerNeedsParam params) {
        // type  type=1:直接保留  type=2:放入公海
        params.type = addToPublicPool ? 2 : 1;
        // These fields are written into the caller's param object on the calling thread, before
        // the request is queued, so the sent request always carries the current settings.
        params.specifyAgent = appointAgentId;
        params.visitorId = visitorId;
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(addCustomerLivedata);
            final Call<HttpResult<Boolean>> call = HttpService.getBrokerRetrofitService().addCustomerNeeds(params);
            HttpUtil.sendResult(addCustomerLivedata, call);
        });
    }

    /**
     * 编辑客户
     */
    public void edit(CustomerNeedsParam param) {
        // Unlike add, no type, agent or visitor fields are filled, so the param must already be
        // complete.
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(editCustomerLivedata);
            final Call<HttpResult<Boolean>> call = HttpService.getBrokerRetrofitService().editCustomerNeeds(param);
            HttpUtil.sendResult(editCustomerLivedata, call);
        });
    }

    public void agentCrmPubPoolCheckExist(String phone, String agentId, CustomerNeedsParam param) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(agentCrmPubPoolCheckExist);
            final HashMap<String, Object> map = new HashMap<>();
            // Blank phone or agentId values are left out, so a check with both blank sends an
            // empty map.
            if (!TextUtils.isEmpty(phone)) {
                map.put("phone", phone);
            }

            if (!TextUtils.isEmpty(agentId)) {
                map.put("agentId", agentId);
            }

            final Call<HttpResult<Boolean>> call = HttpService.getBrokerRetrofitService().agentCrmPubPoolCheckExist(
                    map);
            // The form param is passed with the result so the observer can go on and submit the
            // same data once the check returns.
            HttpUtil.sendResult(agentCrmPubPoolCheckExist, call, param);
        });
    }

}
