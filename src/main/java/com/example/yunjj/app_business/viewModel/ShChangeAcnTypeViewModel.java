/*
 * Sends status changes for a second-hand listing: putting it on shelves, changing its jointSell
 * and joinAcn values, or marking it exclusive. Each change goes to a different endpoint. All three
 * report through the single submitLiveData, so an observer cannot tell from that LiveData alone
 * which request produced a result.
 */
package com.example.yunjj.app_business.viewModel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.agent.sh.api.ShProjectDetailService;
import cn.calmeto.http.model.agent.sh.form.AgentShelvesForm;

import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;

import java.util.HashMap;

import retrofit2.Call;

public class ShChangeAcnTypeViewModel extends ViewModel {

    public MutableLiveData<HttpResult<String>> submitLiveData = new MutableLiveData<>();

    /**
     * Status 1 is always sent. skipCheck is set to 1 only when requested, and a null or empty
     * reason is left unset on the form.
     */
    public void upShelves(int id, int jointSell, int joinAcn, String reason, boolean skipCheck) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(submitLiveData);
            AgentShelvesForm data = new AgentShelvesForm();
            data.setStatus(1);
            data.setId(id);
            data.joinAcn = joinAcn;
            data.jointSell = jointSell;
            if (skipCheck) {
                data.skipCheck = 1;
            }
            if (!TextUtils.isEmpty(reason)) {
                data.setReason(reason);
            }
            Call<HttpResult<String>> call =
                    ShProjectDetailService.get().secondHandSetShelvesStatus(data);
            HttpUtil.sendResult(submitLiveData, call);
        });
    }

    public void editAcnStatus(int shId, int jointSell, int joinAcn, String msg) {
        // The map is built on the calling thread before the task is submitted, and the task
        // captures it; msg is included only when non-empty.
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", shId);
        map.put("joinAcn", joinAcn);
        map.put("jointSell", jointSell);
        if (!TextUtils.isEmpty(msg)) {
            map.put("msg", msg);
        }
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(submitLiveData);
            Call<HttpResult<String>> call =
                    HttpService.getBrokerRetrofitService().secondHandSetJoinSell(map);
            HttpUtil.sendResult(submitLiveData, call);
        });
    }

    //设为独家房源
    public void setPrivate(int shId, int jointSell, int joinAcn, String reason) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(submitLiveData);
            HashMap<String, Object> map = new HashMap<>(5);
            // The reason is put even when null or empty, unlike the optional reason and msg in the
            // other two requests.
            map.put("type", 1);//1为独家
            map.put("jointSell", jointSell);
            map.put("joinAcn", joinAcn);
            map.put("reason", reason);
            map.put("shId", shId);

            Call<HttpResult<String>> call =
                    ShProjectDetailService.get().agentShEditPrivate(map);
            HttpUtil.sendResult(submitLiveData, call);
        });
    }
}
