/*
 * Deletes or pins a contact of a second-hand listing by id, posting to a separate LiveData for
 * each action. Each method calls sendLoad first, then builds the Retrofit call inside
 * HttpService.executeHttp and passes it to sendResult.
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

public class SHContactListViewModel extends ViewModel {

    public final UnPeekLiveData<HttpResult<String>> resultDeleteContacts = new UnPeekLiveData<>();
    public final UnPeekLiveData<HttpResult<String>> resultTopContacts = new UnPeekLiveData<>();


    // 删除联系人
    public void deleteContacts(int id) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(resultDeleteContacts);
            IdParam param = new IdParam();
            param.setId(id);
            Call<HttpResult<String>> stringCall = HttpService.getBrokerRetrofitService().secondHandContactDel(param);

            // The deleted id goes to sendResult as an extra argument, which the pin call below
            // does not pass.
            HttpUtil.sendResult(resultDeleteContacts, stringCall, id);

        });
    }

    // 置顶联系人
    public void shContactTop(int id) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(resultTopContacts);
            HashMap<String, Object> params = new HashMap<>();
            // The id is sent in a plain map here, while delete wraps it in an IdParam.
            params.put("id", id);
            Call<HttpResult<String>> resultCall = HttpService.getBrokerRetrofitService().shContactTop(params);

            HttpUtil.sendResult(resultTopContacts, resultCall);
        });
    }

}
