/*
 * Room section on a room's detail page, listing the house's other rooms. It is built for one
 * roomId, and processDetailVO removes that room from the list before showing the rest.
 */
package com.example.yunjj.app_business.ui.activity.rent.detail_helper.rv;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmeto.http.model.agent.rent.dto.RentalRoomDTO;
import cn.calmeto.http.model.agent.rent.vo.RentalHouseDetailVO;

import com.example.yunjj.app_business.viewModel.rent.RentHouseDetailViewModel;

import java.util.List;

/**
 * 房间详情页中该房源其他房间的帮助类
 */
public class RVRoomListForRoomHelper extends RVRoomListBaseHelper {

    /**
     * The room currently being viewed, which is left out of the list.
     */
    private final int roomId;

    public RVRoomListForRoomHelper(FragmentActivity activity, RecyclerView rootRecyclerView, RentHouseDetailViewModel mainViewModel, int roomId) {
        super(activity, rootRecyclerView, mainViewModel);
        this.roomId = roomId;
    }

    @Override
    public void processDetailVO(RentalHouseDetailVO detailVO) {
        List<RentalRoomDTO> roomList = detailVO.getRoomListSafety();
        // The current room is looked up by id and then removed from the list with remove(Object),
        // which matches by equals.
        RentalRoomDTO currentRoomDTO = detailVO.getRoomById(roomId);
        roomList.remove(currentRoomDTO);
        // Example: rooms [1, 2, 3] viewed from room 2 show [1, 3].
        roomAdapter.setList(roomList);
        // 不显示分割线
        roomInfoBinding.divider.setVisibility(View.GONE);
    }

    @Override
    public boolean canAdd(RentalHouseDetailVO detailVO) {
        // rentalType == 2 + 列表数量 >= 2时
        return detailVO.rentalType == 2 && detailVO.getRoomListSafety().size() >= 2;
    }

    @Override
    protected String getTitle() {
        return "该房源其他房间";
    }

}
