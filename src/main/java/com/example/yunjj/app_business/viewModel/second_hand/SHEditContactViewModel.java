/*
 * Adds, edits or deletes one contact of a second-hand listing, each through
 * HttpService.executeHttp with sendLoad before sendResult on its own LiveData. The item field
 * holds a contact object, but none of the three methods reads it, so callers must pass every value
 * as arguments.
 */
package com.example.yunjj.app_business.viewModel.second_hand;

import androidx.lifecycle.ViewModel;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.agent.sh.vo.OpShProjectContactVO;
import cn.calmeto.http.param.IdParam;
import cn.calmeto.http.param.SecondHandContactAddParam;
import cn.calmeto.http.param.ShEditContactParam;

import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.UnPeekLiveData;

import retrofit2.Call;

public class SHEditContactViewModel extends ViewModel {

    public final UnPeekLiveData<HttpResult<String>> resultAddContact = new UnPeekLiveData<>();
    public final UnPeekLiveData<HttpResult<Boolean>> resultEditContact = new UnPeekLiveData<>();
    public final UnPeekLiveData<HttpResult<String>> resultDeleteContacts = new UnPeekLiveData<>();
    public OpShProjectContactVO item;


    public void addContact(String name, String phone, int shId) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(resultAddContact);

            SecondHandContactAddParam param = new SecondHandContactAddParam();
            param.setName(name);
            param.setPhone(phone);
            // The listing id argument shId is sent as the param's projectId.
            param.setProjectId(shId);

            Call<HttpResult<String>> response = HttpService.getBrokerRetrofitService().secondHandContactAdd(param);
            HttpUtil.sendResult(resultAddContact, response);

        });
    }

    /**
     * The outcome arrives as a Boolean in resultEditContact, unlike the String results of add and
     * delete, so observers of the three LiveData fields handle different types. contractId is set
     * through setContractId and the name through setContactName.
     */
    public void editContact(String name, String phone, int contractId) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(resultEditContact);
            ShEditContactParam param = new ShEditContactParam();
            param.setContactName(name);
            param.setPhone(phone);
            param.setContractId(contractId);

            Call<HttpResult<Boolean>> result = HttpService.getBrokerRetrofitService().secondHandModifyContact(param);
            HttpUtil.sendResult(resultEditContact, result);
        });
    }


    // 删除联系人
    public void deleteContacts(int id) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(resultDeleteContacts);
            IdParam param = new IdParam();
            param.setId(id);
            Call<HttpResult<String>> stringCall = HttpService.getBrokerRetrofitService().secondHandContactDel(param);

            // This is the same request as the contact list view model's delete: the id goes into
            // an IdParam and is also passed to sendResult.
            HttpUtil.sendResult(resultDeleteContacts, stringCall, id);

        });
    }
}
