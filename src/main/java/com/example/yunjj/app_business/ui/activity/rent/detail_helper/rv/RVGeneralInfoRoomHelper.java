/*
 * Builds the header for a single room of a rental listing. The constructor stores roomId, inflates
 * the binding and sets up a three-column grid. On each processDetailVO call, both config steps
 * look up that room in the new VO with getRoomById(roomId). One step writes the status icon and
 * room name, and the other writes the rent, area and move-in time grid.
 */
package com.example.yunjj.app_business.ui.activity.rent.detail_helper.rv;

import android.util.Pair;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmeto.http.model.agent.rent.dto.RentalRoomDTO;
import cn.calmeto.http.model.agent.rent.vo.RentalHouseDetailVO;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.HeadRentHouseGeneralInfoRoomBinding;
import com.example.yunjj.app_business.viewModel.rent.RentHouseDetailViewModel;
import com.example.yunjj.business.util.TimeUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.SpanUtils;

import java.util.ArrayList;
import java.util.List;

public class RVGeneralInfoRoomHelper extends RVBaseHelper {
    private static final int SPAN_COUNT = 3;

    //--- --- --- --- --- --- --- views --- --- --- --- --- --- ---
    private final HeadRentHouseGeneralInfoRoomBinding rentHouseTypeBinding;
    private final RVGeneralInfoAdapter typeAdapter;

    // ------------------------------------------ 数据 ------------------------------------------
    private final int roomId;

    public RVGeneralInfoRoomHelper(FragmentActivity activity, RecyclerView recyclerView, RentHouseDetailViewModel detailViewModel, int roomId) {
        super(activity, recyclerView, detailViewModel);
        this.roomId = roomId;

        // ------------------------------------------ views ------------------------------------------
        rentHouseTypeBinding = HeadRentHouseGeneralInfoRoomBinding
                .inflate(getLayoutInflater(), recyclerView, false);

        typeAdapter = new RVGeneralInfoAdapter();
        rentHouseTypeBinding.rvRentInfo.setLayoutManager(new GridLayoutManager(getActivity(), SPAN_COUNT));
        rentHouseTypeBinding.rvRentInfo.setAdapter(typeAdapter);
    }

    @Override
    public View getRoot() {
        return rentHouseTypeBinding.getRoot();
    }


    @Override
    public void processDetailVO(RentalHouseDetailVO detailVO) {
        configTitle(detailVO);
        configType(detailVO);
    }

    /**
     * 标题
     */
    private void configTitle(RentalHouseDetailVO detailData) {
        RentalRoomDTO targetRoom = detailData.getRoomById(roomId);

        int tagIcon = targetRoom.rentalStatus == 1
                ? R.mipmap.ic_rent_out
                : R.mipmap.ic_rent_enable;

        // The span is the icon, a 3dp gap, then the room name, or "--" when the name is null.
        SpanUtils.with(rentHouseTypeBinding.tvTitle)
                .appendImage(tagIcon, 2)
                .appendSpace(DensityUtil.dp2px(3))
                .append(targetRoom.roomName == null ? "--" : targetRoom.roomName)
                .create();
    }

    /**
     * 租金、面积、入住时间
     */
    private void configType(RentalHouseDetailVO detailData) {
        // The room is looked up again here rather than shared with configTitle; both use the same
        // roomId, so they resolve the same room.
        RentalRoomDTO targetRoom = detailData.getRoomById(roomId);

        List<Pair<String, String>> infoList = new ArrayList<>();
        // 租金
        infoList.add(Pair.create("租金", targetRoom.getRentalFeeStr()));

        // 面积
        infoList.add(Pair.create("面积", targetRoom.getAreaStr()));

        // 入住时间
        String inTimeStr = targetRoom.isNecessary
                ? "随时入住"
                : TimeUtil.millis2String(TimeUtil.string2Millis(targetRoom.moveInTime), "yyyy-MM-dd");
        infoList.add(Pair.create("入住时间", inTimeStr));

        // The three pairs fill exactly one row of the three-column grid.
        typeAdapter.setList(infoList);
    }

}
