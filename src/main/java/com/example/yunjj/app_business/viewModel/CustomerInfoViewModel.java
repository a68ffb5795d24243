/*
 * Loads and acts on one CRM customer for a detail screen. The caller first sets customerId or
 * userId, and after the details arrive it stores them in crmCustomerDetails. getCrmLog and the
 * getFull*Requirements builders read that stored value. Each request method sends a map of
 * parameters through the broker Retrofit service and publishes the response on its own LiveData.
 * The push, discard and status actions use UnPeekLiveData, and the detail and persona loads use
 * MutableLiveData. The three requirement lists are filled from outside; the builders add price and
 * area rows in front of their entries.
 */
package com.example.yunjj.app_business.viewModel;

import android.text.TextUtils;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.CrmCustomerDetails;
import cn.calmeto.http.model.CrmCustomerPersonas;
import cn.calmeto.http.model.CrmLogBean;
import cn.calmeto.http.model.PageModel;

import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.NumberUtil;
import com.solvitor.commonlib.util.UnPeekLiveData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class CustomerInfoViewModel extends ViewModel {

    public final MutableLiveData<HttpResult<CrmCustomerDetails>> customerDetailsLiveData = new MutableLiveData<>();

    /**
     * customerId takes priority over userId when detail is requested; a value of zero or less
     * makes getCustomerInfo fall back to userId.
     */
    public int customerId;
    public String userId;
    public int visitorId;
    //获取操作日志分页数据必须带上 pCustomerId与userId
    //取详情里获取
    public CrmCustomerDetails crmCustomerDetails;
    public int pages;


    /**
     * Extra label/value rows that the getFull*Requirements methods append after the rows they
     * derive from crmCustomerDetails.
     */
    public final List<Pair<String, String>> buyRequirements = new ArrayList<>();
    public final List<Pair<String, String>> rentRequirements = new ArrayList<>();
    public final List<Pair<String, String>> otherRequirements = new ArrayList<>();

    public final MutableLiveData<HttpResult<CrmCustomerPersonas>> personasData = new MutableLiveData<>();
    public final MutableLiveData<HttpResult<CrmCustomerPersonas>> personasRentData = new MutableLiveData<>();

    public final UnPeekLiveData<HttpResult<Boolean>> poolPush = new UnPeekLiveData<>();
    public final UnPeekLiveData<HttpResult<Boolean>> poolDiscard = new UnPeekLiveData<>();

    public final UnPeekLiveData<HttpResult<Boolean>> updateStatus = new UnPeekLiveData<>();

    public final UnPeekLiveData<HttpResult<PageModel<CrmLogBean>>> crmLog = new UnPeekLiveData<>();

    /**
     * Paging state kept for the caller; getCrmLog takes its page number as an argument and does
     * not read these fields.
     */
    public int current = 1;
    public final int pageSize = 20;

    public final MutableLiveData<Boolean> enableLoadMore = new MutableLiveData<>();

    public void getCustomerInfo(boolean showLoading) {
        HttpService.executeHttp(() -> {
            // The loading state is optional so a silent refresh can update the data without
            // showing progress first.
            if (showLoading) {
                HttpUtil.sendLoad(customerDetailsLiveData);
            }

            final Map<String, Object> params = new HashMap<>();
            // Sends exactly one key: customerId 0 sends {userId: userId}, and customerId 35 sends
            // {customerId: 35}.
            if (customerId <= 0) {
                params.put("userId", userId);
            } else {
                params.put("customerId", customerId);
            }

            final Call<HttpResult<CrmCustomerDetails>> call = HttpService.getBrokerRetrofitService()
                    .getCrmCustomerDetails(params);
            HttpUtil.sendResult(customerDetailsLiveData, call);
        });
    }

    public void getCustomerPersonasData() {
        // Fires two independent requests, one for buying and one for renting, each landing on its
        // own LiveData.
        getCustomerPersonasData(personasData);
        getCustomerPersonasData(personasRentData);
    }

    public void getCustomerPersonasData(MutableLiveData<HttpResult<CrmCustomerPersonas>> mutableLiveData) {
        HttpService.executeHttp(() -> {
            final Map<String, Object> params = new HashMap<>();
            params.put("id", userId);
            // The type is chosen by object identity: passing personasRentData sends type 2, and
            // any other LiveData, including personasData, sends type 1.
            params.put("type", mutableLiveData == personasRentData ? 2 : 1);
            final Call<HttpResult<CrmCustomerPersonas>> call = HttpService.getBrokerRetrofitService()
                    .getCustomerPersonasData(params);
            HttpUtil.sendResult(mutableLiveData, call);
        });
    }

    /**
     * 操作日志分页
     */
    public void getCrmLog(int pageNumber) {
        HttpService.executeHttp(() -> {
            final Map<String, Object> params = new HashMap<>();
            // pCustomerId is sent only after crmCustomerDetails has been stored; before that the
            // log request carries just userId and paging.
            if (crmCustomerDetails != null) {
                params.put("pCustomerId", crmCustomerDetails.pCustomerId);
            }
            params.put("userId", userId);
            params.put("pageNumber", pageNumber);
            // The page size is written as a literal here and matches the pageSize field value of
            // 20.
            params.put("pageSize", 20);
            final Call<HttpResult<PageModel<CrmLogBean>>> call = HttpService.getBrokerRetrofitService().getCrmLogPage(params);
            HttpUtil.sendResult(crmLog, call);
        });
    }

    /**
     * 转入公海
     */
    public void poolPush(String reason) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(poolPush);
            final Map<String, Object> params = new HashMap<>();
            // The customer to push is read from the customerId field at the moment the request
            // runs.
            params.put("id", customerId);
            params.put("reason", reason);
            final Call<HttpResult<Boolean>> call = HttpService.getBrokerRetrofitService().crmPoolPush(params);
            HttpUtil.sendResult(poolPush, call);
        });
    }

    /**
     * 切换客户状态
     */
    public void changeStatus(int customerStatus) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(updateStatus);
            final Map<String, Object> params = new HashMap<>();
            params.put("customerId", customerId);
            params.put("customerStatus", customerStatus);
            final Call<HttpResult<Boolean>> call = HttpService.getBrokerRetrofitService().crmStatusUpdate(params);
            HttpUtil.sendResult(updateStatus, call);
        });
    }

    /**
     * 舍弃客户
     */
    public void poolDiscard(String reason, int customerId) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(poolDiscard);
            final Map<String, Object> params = new HashMap<>();
            // This uses the customerId parameter, which hides the field, so a customer other than
            // the current one can be discarded.
            params.put("id", customerId);
            params.put("reason", reason);
            final Call<HttpResult<Boolean>> call = HttpService.getBrokerRetrofitService().crmPoolDiscard(params);
            HttpUtil.sendResult(poolDiscard, call);
        });
    }

    /**
     * crmCustomerDetails must be set before calling, because it is dereferenced without a check. A
     * budget row comes first, then an area row, each only when its range text is not empty, then
     * the buyRequirements entries.
     */
    public List<Pair<String, String>> getFullBuyRequirements() {
        List<Pair<String, String>> result = new ArrayList<>();
        CrmCustomerDetails detail = crmCustomerDetails;
        String range = getRangeStr(detail.minPrice, detail.maxPrice);
        if (!TextUtils.isEmpty(range)) {
            result.add(Pair.create("购房预算", range + "万元"));
        }
        range = getRangeStr(detail.minArea, detail.maxArea);
        if (!TextUtils.isEmpty(range)) {
            result.add(Pair.create("意向面积", range + "㎡"));
        }
        result.addAll(buyRequirements);
        return result;
    }

    public List<Pair<String, String>> getFullRentRequirements() {
        List<Pair<String, String>> result = new ArrayList<>();
        CrmCustomerDetails detail = crmCustomerDetails;
        // Same layout as the buy list, but built from the rent price and area bounds, with a
        // monthly unit on the budget.
        String range = getRangeStr(detail.rentMinPrice, detail.rentMaxPrice);
        if (!TextUtils.isEmpty(range)) {
            result.add(Pair.create("租房预算", range + "元/月"));
        }
        range = getRangeStr(detail.rentMinArea, detail.rentMaxArea);
        if (!TextUtils.isEmpty(range)) {
            result.add(Pair.create("意向面积", range + "㎡"));
        }
        result.addAll(rentRequirements);
        return result;
    }

    public List<Pair<String, String>> getFullOtherRequirements() {
        List<Pair<String, String>> result = new ArrayList<>();
        CrmCustomerDetails detail = crmCustomerDetails;
        // The source row is added only when sourceStr is not empty; the otherRequirements entries
        // follow it.
        if (!TextUtils.isEmpty(detail.sourceStr)) {
            result.add(Pair.create("客户来源", detail.sourceStr));
        }
        result.addAll(otherRequirements);
        return result;
    }


    /**
     * Returns null only when both bounds are null; a single missing bound counts as 0. For
     * example, min 80 and max null gives the formatted 80, a dash, and the formatted 0.
     */
    private String getRangeStr(Float valueMin, Float valueMax) {
        if (valueMin == null && valueMax == null) {
            return null;
        }
        float min = valueMin == null ? 0 : valueMin;
        float max = valueMax == null ? 0 : valueMax;

        return NumberUtil.formatLast0(min) +
                "-" +
                NumberUtil.formatLast0(max);
    }

}
