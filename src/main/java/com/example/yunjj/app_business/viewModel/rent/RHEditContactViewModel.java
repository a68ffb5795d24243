/*
 * Adds or edits one contact on a rental through the same editOrAddRentContact request. Both
 * methods wrap name and phone in a new RentalContactDTO inside an EditRentalContactForm built for
 * the rental, with the department id set on the form. Both post their loading signal and their
 * result to resultEditContact, and item is not read by either method.
 */
package com.example.yunjj.app_business.viewModel.rent;

import androidx.lifecycle.ViewModel;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.agent.rent.api.RentalDetailService;
import cn.calmeto.http.model.agent.rent.dto.RentalContactDTO;
import cn.calmeto.http.model.agent.rent.form.EditRentalContactForm;

import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.UnPeekLiveData;

import retrofit2.Call;

public class RHEditContactViewModel extends ViewModel {


    public final UnPeekLiveData<HttpResult<String>> resultAddContact = new UnPeekLiveData<>();
    public final UnPeekLiveData<HttpResult<String>> resultEditContact = new UnPeekLiveData<>();

    public RentalContactDTO item;

    public void addContact(String name, String phone, int rentalId, int deptId) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(resultEditContact);
            // The contact goes in with no id. That is the only difference between this form and
            // the one editContact builds.
            EditRentalContactForm form = new EditRentalContactForm(rentalId);
            form.deptId = deptId;
            RentalContactDTO contactDTO = new RentalContactDTO();
            contactDTO.contactName = name;
            contactDTO.contactPhone = phone;
            form.contacts = contactDTO;
            Call<HttpResult<String>> call = RentalDetailService.get().editOrAddRentContact(form);
            HttpUtil.sendResult(resultEditContact, call);
        });
    }


    public void editContact(String name, String phone, int contactId, int rentalId, int deptId) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(resultEditContact);
            EditRentalContactForm form = new EditRentalContactForm(rentalId);
            form.deptId = deptId;
            RentalContactDTO contactDTO = new RentalContactDTO();
            contactDTO.contactName = name;
            contactDTO.contactPhone = phone;
            // The contact id is the one field this form carries beyond what addContact sends for
            // the same name, phone, rental and department.
            contactDTO.id = contactId;
            form.contacts = contactDTO;
            Call<HttpResult<String>> call = RentalDetailService.get().editOrAddRentContact(form);
            HttpUtil.sendResult(resultEditContact, call);
        });
    }

}
