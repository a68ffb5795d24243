/*
 * Sends a request for a number of days of access to a rental listing and reports it on
 * resultApply. The screen keeps the chosen day option in selectedTimeIndex. getApplyDays turns
 * that index into a day count, which a caller passes to applyView with the rental id, checking
 * agent id and reason. maintainVO and id are holders for the screen and are not read by these
 * methods.
 */
package com.example.yunjj.app_business.viewModel.rent;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.agent.rent.vo.RentalMaintainVO;

import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.UnPeekLiveData;

import java.util.HashMap;

import retrofit2.Call;

public class RHApplyLookNumberViewModel extends ViewModel {

    public final UnPeekLiveData<HttpResult<String>> resultApply = new UnPeekLiveData<>();
    public RentalMaintainVO maintainVO;

    public int id = 0;
    /**
     * 申请看号天数-选择的位置
     */
    public final MutableLiveData<Integer> selectedTimeIndex = new MutableLiveData<>(0);


    public void applyView(int rentalId, String checkAgentId, String reason, int applyDays) {
        // Each argument goes into the map under a fixed key for agentRentalApplyAdd. sendLoad on
        // resultApply runs before the call is built, and sendResult then receives the call.
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(resultApply);
            HashMap<String, Object> params = new HashMap<>();
            params.put("rentalId", rentalId);
            params.put("checkAgentId", checkAgentId);
            params.put("reason", reason);
            params.put("applyDays", applyDays);
            Call<HttpResult<String>> call = HttpService.getBrokerRetrofitService().agentRentalApplyAdd(params);
            HttpUtil.sendResult(resultApply, call);
        });
    }

    public int getApplyDays() {
        // Index to days: null or 0 gives 3, 1 gives 7, 2 gives 10 and 3 gives 15. Any other value,
        // for example 4 or -1, falls back to 3.
        Integer selected = selectedTimeIndex.getValue();
        if (selected == null || selected == 0) {
            return 3;
        } else if (selected == 1) {
            return 7;
        } else if (selected == 2) {
            return 10;
        } else if (selected == 3) {
            return 15;
        } else {
            return 3;
        }
    }

}
