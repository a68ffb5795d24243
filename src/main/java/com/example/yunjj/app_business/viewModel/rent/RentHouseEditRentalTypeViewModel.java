/*
 * Submits a change of rental type for a listing. editRentalType builds an EditRentalTypeForm from
 * the given id, the type code and the room list, then publishes loading and the server result in
 * resultDataForEditRentalType. The other holders carry date-picker and detail state for the
 * screen, and no method here reads them.
 */
package com.example.yunjj.app_business.viewModel.rent;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.agent.rent.api.RentalDetailService;
import cn.calmeto.http.model.agent.rent.dto.RentalRoomDTO;
import cn.calmeto.http.model.agent.rent.form.EditRentalTypeForm;
import cn.calmeto.http.model.agent.rent.vo.RentalHouseDetailVO;

import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.UnPeekLiveData;

import java.util.List;

import retrofit2.Call;

public class RentHouseEditRentalTypeViewModel extends ViewModel {

    public final UnPeekLiveData<Boolean> dataForShowTimePickerView = new UnPeekLiveData<>();

    public final MutableLiveData<String> dataForDateString = new MutableLiveData<>();

    public final MutableLiveData<RentalHouseDetailVO> rentHouseDetailsModelData = new MutableLiveData<>();


    /**
     * This is a plain MutableLiveData, so its last result is delivered to observers that attach
     * later.
     */
    public final MutableLiveData<HttpResult<String>> resultDataForEditRentalType = new MutableLiveData<>();


    public void editRentalType(Integer id, int type, List<RentalRoomDTO> rooms) {
        HttpService.executeHttp(()->{
            HttpUtil.sendLoad(resultDataForEditRentalType);
            EditRentalTypeForm form = new EditRentalTypeForm(id);
            form.rentalType = type;
            // The rooms list is stored in the form as the same object, not a copy.
            form.roomList = rooms;
            Call<String> call = RentalDetailService.get().rentalEditType(form);
            HttpUtil.sendResult(resultDataForEditRentalType, call);
        });
    }




}
