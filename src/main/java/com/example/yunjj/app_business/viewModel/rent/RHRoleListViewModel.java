/*
 * Sends delete and pin actions for rental contacts and a delete for a maintainer role. Each action
 * has its own result live data, so observers of one never receive another's outcome. Every method
 * calls sendLoad on its live data first and then hands the call to sendResult.
 */
package com.example.yunjj.app_business.viewModel.rent;

import androidx.lifecycle.ViewModel;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.agent.rent.api.RentalDetailService;
import cn.calmeto.http.param.IdParam;

import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.UnPeekLiveData;

import java.util.HashMap;

import retrofit2.Call;

public class RHRoleListViewModel extends ViewModel {

    public final UnPeekLiveData<HttpResult<String>> resultDeleteContacts = new UnPeekLiveData<>();
    public final UnPeekLiveData<HttpResult<String>> resultTopContacts = new UnPeekLiveData<>();
    public final UnPeekLiveData<HttpResult<String>> resultDel = new UnPeekLiveData<>();

    public void deleteContacts(int contactId) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(resultDeleteContacts);
            Call<HttpResult<String>> call = RentalDetailService.get().delContact(new IdParam(contactId));
            // contactId is passed to sendResult as an extra argument, which topContact does not
            // do.
            HttpUtil.sendResult(resultDeleteContacts, call, contactId);
        });
    }

    public void topContact(int contactId) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(resultTopContacts);
            Call<HttpResult<String>> call = RentalDetailService.get().topContact(new IdParam(contactId));
            HttpUtil.sendResult(resultTopContacts, call);
        });
    }


    /**
     * 删除主讲人
     */
    public void deleteMaintainer(int nodeId, boolean isMenRole) {
        // nodeId is sent under the key "id".
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(resultDel);
            HashMap<String, Object> params = new HashMap<>();
            params.put("id", nodeId);
            // The boolean becomes a numeric menRole: true sends 2 and false sends 1.
            params.put("menRole", isMenRole ? 2 : 1);
            Call<HttpResult<String>> call = RentalDetailService.get().delMaintain(params);
            HttpUtil.sendResult(resultDel, call);
        });
    }

}
