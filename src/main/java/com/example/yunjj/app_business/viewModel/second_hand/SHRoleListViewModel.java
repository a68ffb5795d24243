/*
 * Holds three one-shot LiveData results, one for deleting a contact, one for pinning or unpinning
 * a contact and one for removing a key person, with one request method for each. Every method
 * passes a lambda to HttpService.executeHttp. The lambda first calls HttpUtil.sendLoad on its
 * LiveData, then builds the request body, and then hands the Retrofit call to HttpUtil.sendResult
 * on that same LiveData. Observers therefore learn each request's outcome only through the
 * matching field.
 */
package com.example.yunjj.app_business.viewModel.second_hand;

import androidx.lifecycle.ViewModel;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.param.IdParam;

import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.UnPeekLiveData;

import java.util.HashMap;

import retrofit2.Call;

public class SHRoleListViewModel extends ViewModel {

    /**
     * Fed only by deleteContacts, which passes the deleted id to sendResult along with the call.
     */
    public final UnPeekLiveData<HttpResult<String>> resultDeleteContacts = new UnPeekLiveData<>();
    //置顶或取消置顶
    public final UnPeekLiveData<HttpResult<String>> resultTopContacts = new UnPeekLiveData<>();

    public final UnPeekLiveData<HttpResult<Boolean>> resultDel = new UnPeekLiveData<>();


    /**
     * 删除联系人
     */
    public void deleteContacts(int id) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(resultDeleteContacts);
            IdParam idParam = new IdParam();
            // The contact id goes in an IdParam, while the other two methods here send a plain
            // map.
            idParam.setId(id);
            Call<HttpResult<String>> call = HttpService.getBrokerRetrofitService().secondHandContactDel(idParam);
            HttpUtil.sendResult(resultDeleteContacts, call, id);
        });
    }

    /**
     * 置顶或取消置顶
     */
    public void shContactTop(int id) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(resultTopContacts);
            HashMap<String, Object> data = new HashMap<>();
            // One endpoint both pins and unpins, and the body carries only the id, so which way
            // the pin goes is not chosen here.
            data.put("id", id);
            Call<HttpResult<String>> call = HttpService.getBrokerRetrofitService().shContactTop(data);
            HttpUtil.sendResult(resultTopContacts, call);
        });
    }

    /**
     * 删除关键人
     */
    public void deleteKeyMen(int shProjectId, int agentId, String reason) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(resultDel);
            HashMap<String, Object> data = new HashMap<>();
            // The body holds agentId under the key "id", plus the reason.
            data.put("id", agentId);
            data.put("reason", reason);
            Call<HttpResult<Boolean>> call = HttpService.getBrokerRetrofitService().shDelMaintain(data);
            HttpUtil.sendResult(resultDel, call);
        });
    }

}
