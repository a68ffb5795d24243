/*
 * Shows the fee, area, orientation and move-in rows for a single room, chosen by the roomId given
 * at construction. canAdd lets the caller skip the section when no room with that id is found.
 * processDetailVO fills the inherited adapter and hides the divider unless the house is rented per
 * room and has at least two rooms.
 */
package com.example.yunjj.app_business.ui.activity.rent.detail_helper.rv;

import android.util.Pair;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmeto.http.model.agent.rent.dto.RentalRoomDTO;
import cn.calmeto.http.model.agent.rent.vo.RentalHouseDetailVO;

import com.example.yunjj.app_business.viewModel.rent.RentHouseDetailViewModel;
import com.example.yunjj.business.util.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class RVHouseProfileRoomHelper extends RVHouseProfileBaseHelper {
    /**
     * Used both in canAdd and in processDetailVO, so both resolve the same room from the VO.
     */
    private final int roomId;

    public RVHouseProfileRoomHelper(FragmentActivity activity, RecyclerView recyclerView, RentHouseDetailViewModel detailViewModel, int roomId) {
        super(activity, recyclerView, detailViewModel);
        this.roomId = roomId;
    }

    @Override
    protected String getTitle() {
        return "房间详情";
    }

    @Override
    public boolean canAdd(RentalHouseDetailVO vo) {
        // Dereferences the result, so getRoomById must return an object even for an unknown id; a
        // null roomId on it means the section is not added.
        return vo.getRoomById(roomId).roomId != null;
    }

    @Override
    public void processDetailVO(RentalHouseDetailVO vo) {
        RentalRoomDTO room = vo.getRoomById(roomId);

        List<Pair<String, String>> list = new ArrayList<>();

        //租金
        list.add(Pair.create(fillSpace("租金"), room.getRentalFeeStr()));
        //押金
        list.add(Pair.create(fillSpace("押金"), room.getDepositStr()));
        //物业费
        list.add(Pair.create(fillSpace("物业费"), room.getPropertyCostsStr()));
        //中介费
        list.add(Pair.create(fillSpace("中介费"), room.getAgencyFeeStr()));
        //面积
        list.add(Pair.create(fillSpace("面积"), room.getAreaStr()));
        //朝向
        list.add(Pair.create(fillSpace("朝向"), room.getAspectStr()));
        //入住时间
        String moveInTimeStr = room.isNecessary ? "随时入住"
                : TimeUtil.millis2String(TimeUtil.string2Millis(room.moveInTime), "yyyy-MM-dd");
        list.add(Pair.create(fillSpace("入住时间"), moveInTimeStr));

        profileAdapter.setList(list);

        // The divider is only ever hidden here, never shown again, so a later VO with more rooms
        // does not restore it.
        if (!hasOtherRooms(vo)) {
            profileBinding.divider.setVisibility(View.GONE);
        }
    }

    public boolean hasOtherRooms(RentalHouseDetailVO vo) {
        // Needs rentalType 2 and at least two rooms; rentalType 2 with one room gives false, which
        // hides the divider.
        return vo.rentalType == 2 && vo.getRoomListSafety().size() >= 2;
    }
}
