/*
 * Keeps the state of a screen that sets or edits a key person's role on a second-hand listing, and
 * submits that edit. setModel accepts null and defModel holds the default role data, both for the
 * screen to read. setAgentType must be assigned before editKeyMen runs, because the lambda reads
 * it while building the request to choose menRole and, for type 6, the department id.
 */
package com.example.yunjj.app_business.viewModel.second_hand;

import androidx.lifecycle.ViewModel;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.agent.MaintainerVO;
import cn.calmeto.http.model.agent.sh.vo.ShMaintainerVO;

import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.UnPeekLiveData;

import java.util.HashMap;

import retrofit2.Call;

public class SHSetOrEditRoleViewModel extends ViewModel {

    //添加或编辑角色之前/之后的关键人信息
    public final UnPeekLiveData<MaintainerVO> setModel = new UnPeekLiveData.Builder<MaintainerVO>()
            .setAllowNullValue(true)
            .create();
    /**
     * Written only by editKeyMen, through sendLoad and then sendResult.
     */
    public final UnPeekLiveData<HttpResult<Boolean>> resultEditKeyMen = new UnPeekLiveData<>();

    public ShMaintainerVO defModel;

    //设置的二手房角色
    public int setAgentType;

    public void editKeyMen(int shProjectId, int agentId, String agentName, String reason) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(resultEditKeyMen);
            HashMap<String, Object> data = new HashMap<>();
            data.put("shProjectId", shProjectId);
            data.put("agentId", agentName);
            data.put("deptId", agentId);
            data.put("reason", reason);
            // setAgentType 2 sends menRole 1. Type 6 sends menRole 3 and overwrites the deptId put
            // above with the logged-in broker's department id. Any other value, for example 0 when
            // nothing was set, sends menRole 2.
            if (setAgentType == 2) {
                data.put("menRole", 1);
            } else if (setAgentType == 6) {
                //部门ID从登录人信息中拿
                data.put("deptId", AppUserUtil.getInstance().getBrokerUserInfo().getDepartmentId());
                data.put("menRole", 3);
            } else {
                data.put("menRole", 2);
            }
            Call<HttpResult<Boolean>> call = HttpService.getBrokerRetrofitService().shEditKeyMen(data);
            HttpUtil.sendResult(resultEditKeyMen, call);
        });
    }


}
