/*
 * Loads, saves and deletes the contacts of one rental, each action on its own live data. Saving
 * places the caller's RentalContactDTO into the form as given, so whatever fields the caller set,
 * including any id, go to editOrAddRentContact. Unlike RHEditContactViewModel, no department id is
 * set on the form.
 */
package com.example.yunjj.app_business.viewModel.rent;

import androidx.lifecycle.ViewModel;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.agent.rent.api.RentalDetailService;
import cn.calmeto.http.model.agent.rent.dto.RentalContactDTO;
import cn.calmeto.http.model.agent.rent.form.EditRentalContactForm;
import cn.calmeto.http.param.IdParam;

import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.UnPeekLiveData;

import java.util.List;

import retrofit2.Call;

public class RentHouseContactViewModel extends ViewModel {

    public final UnPeekLiveData<HttpResult<List<RentalContactDTO>>> contactsLiveData = new UnPeekLiveData<>();

    public void getRentListContact(int id) {
        HttpService.executeHttp(() -> {
            // The rental id is wrapped in an IdParam. No sendLoad precedes this request, unlike
            // the save and delete actions.
            Call<HttpResult<List<RentalContactDTO>>> call = RentalDetailService.get().getRentalListContact(new IdParam(id));
            HttpUtil.sendResult(contactsLiveData, call);
        });
    }

    /** 保存联系人 **/
    public final UnPeekLiveData<HttpResult<String>> resultEditContact = new UnPeekLiveData<>();
    public void editContact(int rentalId, RentalContactDTO contact) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(resultEditContact);
            EditRentalContactForm form = new EditRentalContactForm(rentalId);
            // The caller's DTO object is put into the form itself; no new contact is built from
            // its fields.
            form.contacts = contact;
            Call<HttpResult<String>> call = RentalDetailService.get().editOrAddRentContact(form);
            HttpUtil.sendResult(resultEditContact, call);
        });
    }



    public final UnPeekLiveData<HttpResult<String>> resultDeleteContacts = new UnPeekLiveData<>();
    /** 删除联系人 **/
    public void deleteContacts(int contactId) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(resultDeleteContacts);
            Call<HttpResult<String>> call = RentalDetailService.get().deleteRentContact(new IdParam(contactId));
            // Uses deleteRentContact, a different endpoint from the delContact used in
            // RHRoleListViewModel. contactId goes to sendResult as an extra argument.
            HttpUtil.sendResult(resultDeleteContacts, call, contactId);
        });
    }
}
