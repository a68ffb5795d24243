/*
 * Submits a request to view a second-hand listing's number and loads the rule that goes with it.
 * applyView and getRule each run inside HttpService.executeHttp. Each calls HttpUtil.sendLoad on
 * its LiveData, builds a parameter map, and hands the Retrofit call to HttpUtil.sendResult for
 * that same LiveData. selectedTimeIndex holds the chosen period option, and getApplyDays turns it
 * into the day count that callers pass as applyView's applyDays argument.
 */
package com.example.yunjj.app_business.viewModel.second_hand;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.ShhProjectRule;
import cn.calmeto.http.model.agent.sh.api.ShProjectDetailService;
import cn.calmeto.http.model.agent.sh.vo.ShMaintainerVO;

import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.UnPeekLiveData;

import java.util.HashMap;

import retrofit2.Call;

public class SHApplyLookNumberViewModel extends ViewModel {

    public final UnPeekLiveData<HttpResult<String>> resultApply = new UnPeekLiveData<>();
    public final MutableLiveData<HttpResult<ShhProjectRule>> ruleResult = new MutableLiveData<>();
    public final MutableLiveData<Integer> selectedTimeIndex = new MutableLiveData<>(0);

    public int id = 0;
    public ShMaintainerVO maintainVO;

    /**
     * The id argument, not the id field, goes into the request; neither id nor maintainVO is read
     * by any method here.
     */
    public void applyView(int id, String checkAgentId, String reason, int applyDays) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(resultApply);
            HashMap<String, Object> params = new HashMap<>();
            params.put("id", id);
            params.put("checkAgentId", checkAgentId);
            params.put("reason", reason);
            params.put("applyDays", applyDays);

            Call<HttpResult<String>> stringCall = ShProjectDetailService.get().shApplyView(params);
            HttpUtil.sendResult(resultApply, stringCall);
        });
    }

    /**
     * Maps the selected option to days: null or 0 gives 3, 1 gives 7, 2 gives 10 and 3 gives 15.
     * Any other index, such as 4, keeps the default of 3.
     */
    public int getApplyDays() {
        int day = 3;
        Integer selected = selectedTimeIndex.getValue();
        if (selected != null && selected != 0) {
            if (selected == 1) {
                day = 7;
            } else if (selected == 2) {
                day = 10;
            } else if (selected == 3) {
                day = 15;
            }
        }
        return day;
    }

    public void getRule(int projectId) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(ruleResult);
            HashMap<String, Object> params = new HashMap<>();
            params.put("projectId", projectId);
            // The rule type is 100 here, while the audit detail view model asks for 101.
            params.put("type", 100);
            Call<HttpResult<ShhProjectRule>> result = HttpService.getBrokerRetrofitService().shhRule(params);

            HttpUtil.sendResult(ruleResult, result);
        });
    }
}
