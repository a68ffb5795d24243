/*
 * Submits new fees for one room of a rental. editPrice copies the four amounts into an
 * EditPriceForm keyed by rentalId and room.roomId, then reports the outcome through
 * resultEditPrice. Both room and rentalId must be set before editPrice is called. The three
 * Boolean holders are state for the screen and are not read here.
 */
package com.example.yunjj.app_business.viewModel.rent;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.agent.rent.api.RentalDetailService;
import cn.calmeto.http.model.agent.rent.dto.RentalRoomDTO;
import cn.calmeto.http.model.agent.rent.form.EditPriceForm;

import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.UnPeekLiveData;

import retrofit2.Call;

public class RentHouseEditPriceViewModel extends ViewModel {

    public RentalRoomDTO room;
    public int rentalId;

    public final MutableLiveData<Boolean> depositLiveData = new MutableLiveData<>();

    public final MutableLiveData<Boolean> propertyCostsLiveData = new MutableLiveData<>();

    public final MutableLiveData<Boolean> agencyFeeLiveData = new MutableLiveData<>();

    public final UnPeekLiveData<HttpResult<String>> resultEditPrice = new UnPeekLiveData<>();


    public void editPrice(Integer rentalFee, Integer deposit, Integer propertyCosts, Integer agencyFee) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(resultEditPrice);
            // room is read when the request runs, not when editPrice is called. If room or its
            // roomId is null, no request is sent after sendLoad.
            if (room == null || room.roomId == null)
                return;
            EditPriceForm form = new EditPriceForm(rentalId, room.roomId);

            // The amounts are Integer, so null values are copied into the form as they are.
            form.rentalFee = rentalFee;
            form.deposit = deposit;
            form.propertyCosts = propertyCosts;
            form.agencyFee = agencyFee;


            Call<String> call = RentalDetailService.get().rentEditPrice(form);
            HttpUtil.sendResult(resultEditPrice, call);
        });

    }


}
