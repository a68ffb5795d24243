/*
 * Room section of the house detail page: it lists every room of the house and appears only for
 * rentalType 2 when the room list is non-empty.
 */
package com.example.yunjj.app_business.ui.activity.rent.detail_helper.rv;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmeto.http.model.agent.rent.vo.RentalHouseDetailVO;

import com.example.yunjj.app_business.viewModel.rent.RentHouseDetailViewModel;

/**
 * 房源详情页的房间信息帮助类
 */
public class RVRoomListForHouseHelper extends RVRoomListBaseHelper {

    public RVRoomListForHouseHelper(FragmentActivity activity, RecyclerView rootRecyclerView,
                                    RentHouseDetailViewModel mainViewModel) {
        super(activity, rootRecyclerView, mainViewModel);
    }

    @Override
    public void processDetailVO(RentalHouseDetailVO detailVO) {
        // The whole room list goes to the adapter, with nothing filtered out.
        roomAdapter.setList(detailVO.getRoomListSafety());
    }

    @Override
    public boolean canAdd(RentalHouseDetailVO detailVO) {
        // rentalType == 2 + 房间列表非空
        return detailVO.rentalType == 2 && !detailVO.getRoomListSafety().isEmpty();
    }

    @Override
    protected String getTitle() {
        return "房间信息";
    }

}
