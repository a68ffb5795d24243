/*
 * Base class for fragments that edit a rental's type. initView binds to the activity-scoped
 * RentHouseEditRentalTypeViewModel, and summit sends the loaded rental's id, the subclass's type
 * code and its room list to editRentalType. Subclasses supply myRentalType and
 * myRentalRoomDTOList, and also implement IShEnteringCheck.
 */
package com.example.yunjj.app_business.ui.activity.rent.detail_helper.fragment;

import android.view.View;

import cn.calmeto.http.model.agent.rent.dto.RentalRoomDTO;
import cn.calmeto.http.model.agent.rent.vo.RentalHouseDetailVO;

import com.example.yunjj.app_business.ui.fragment.second_hand.entering.IShEnteringCheck;
import com.example.yunjj.app_business.viewModel.rent.RentHouseEditRentalTypeViewModel;
import com.solvitor.commonlib.base.BaseFragment;

import java.util.List;

public abstract class RentHouseEditTypeBaseFragment extends BaseFragment implements IShEnteringCheck {

    protected RentHouseEditRentalTypeViewModel editRentalTypeViewModel;

    @Override
    public void initView(View rootView) {
        super.initView(rootView);

        // Activity scope lets every type fragment read the same loaded detail. summit must not run
        // before this line, because the field is null until then.
        editRentalTypeViewModel = getActivityScopeViewModel(RentHouseEditRentalTypeViewModel.class);
    }


    public abstract int myRentalType();


    public void summit() {
        RentalHouseDetailVO rental = editRentalTypeViewModel.rentHouseDetailsModelData.getValue();
        if (rental == null) {
            // 房源详情尚未获取
            return;
        }

        editRentalTypeViewModel.editRentalType(rental.rentalId, myRentalType(), myRentalRoomDTOList());
    }


    protected abstract List<RentalRoomDTO> myRentalRoomDTOList();

}
