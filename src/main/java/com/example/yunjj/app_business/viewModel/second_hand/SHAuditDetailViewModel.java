/*
 * Loads an audit detail page for the record in selectRoomId, and the rule that goes with it, each
 * into its own LiveData through HttpService.executeHttp and HttpUtil.sendResult. selectRoomId must
 * be set before applyDetail runs, because the request reads the field inside the lambda.
 */
package com.example.yunjj.app_business.viewModel.second_hand;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.ShhProjectRule;
import cn.calmeto.http.model.agent.sh.vo.ShAuditDetailPageVO;

import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;

import java.util.HashMap;

import retrofit2.Call;

public class SHAuditDetailViewModel extends ViewModel {

    public final MutableLiveData<HttpResult<ShAuditDetailPageVO>> applyDetail = new MutableLiveData<>();
    public final MutableLiveData<HttpResult<ShhProjectRule>> ruleResult = new MutableLiveData<>();
    public int selectRoomId;

    /**
     * editType picks the endpoint: 1 uses applyDetail, 2 uses checkDetail, and 3 uses checkDetail
     * with editType 3 added to the params. Any other value leaves resultCall null, so no request
     * follows the sendLoad call.
     */
    public void applyDetail(int editType) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(applyDetail);
            HashMap<String, Object> params = new HashMap<>();
            params.put("id", selectRoomId);
            Call<HttpResult<ShAuditDetailPageVO>> resultCall = null;
            if (editType == 1) {
                resultCall = HttpService.getBrokerRetrofitService().applyDetail(params);
            } else if (editType == 2) {
                resultCall = HttpService.getBrokerRetrofitService().checkDetail(params);
            } else if (editType == 3) {
                params.put("editType", 3);
                resultCall = HttpService.getBrokerRetrofitService().checkDetail(params);
            }
            if (resultCall != null) {
                HttpUtil.sendResult(applyDetail, resultCall);
            }
        });
    }

    public void getRule(int projectId) {
        HttpService.executeHttp(() -> {
            HashMap<String, Object> params = new HashMap<>();
            params.put("projectId", projectId);
            // Rule type 101 is requested, and no sendLoad call comes before the result is posted
            // to ruleResult.
            params.put("type", 101);
            Call<HttpResult<ShhProjectRule>> result = HttpService.getBrokerRetrofitService().shhRule(params);

            HttpUtil.sendResult(ruleResult, result);
        });
    }
}
