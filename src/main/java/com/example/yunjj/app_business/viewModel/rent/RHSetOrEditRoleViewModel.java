/*
 * Changes which agent holds a role on a rental and reports the outcome on resultEditKeyMen. The
 * caller must set setAgentType before calling editRentMaintainerAndKeyMan, because that field, not
 * an argument, decides the menRole sent. setModel and defModel hold agent models for the screen
 * and are not read here.
 */
package com.example.yunjj.app_business.viewModel.rent;

import androidx.lifecycle.ViewModel;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.agent.MaintainerVO;
import cn.calmeto.http.model.agent.rent.api.RentalDetailService;
import cn.calmeto.http.model.agent.rent.vo.RentalMaintainVO;

import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.UnPeekLiveData;

import java.util.HashMap;

import retrofit2.Call;

public class RHSetOrEditRoleViewModel extends ViewModel {
    public final UnPeekLiveData<MaintainerVO> setModel = new UnPeekLiveData.Builder<MaintainerVO>()
            .setAllowNullValue(true)
            .create();


    public RentalMaintainVO defModel;
    /**
     * <=0 新增 l类似 1 主讲人 2钥匙接待
     */
    public int setAgentType = 0;

    public final UnPeekLiveData<HttpResult<String>> resultEditKeyMen = new UnPeekLiveData<>();

    public void editRentMaintainerAndKeyMan(int rentalId, int nodeId, String agentId, String reason) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(resultEditKeyMen);
            HashMap<String, Object> params = new HashMap<>();
            params.put("id", rentalId);
            // Note the key mapping: rentalId is sent as id and nodeId as deptId.
            params.put("agentId", agentId);
            params.put("deptId", nodeId);
            params.put("reason", reason);
            // setAgentType 2 sends menRole 1. Every other value, including the default 0 and 1,
            // sends menRole 2.
            if (setAgentType == 2) {
                params.put("menRole", 1);
            } else {
                params.put("menRole", 2);
            }
            Call<HttpResult<String>> call = RentalDetailService.get().editRentMaintainerAndKeyMan(params);
            HttpUtil.sendResult(resultEditKeyMen, call);
        });
    }

}
