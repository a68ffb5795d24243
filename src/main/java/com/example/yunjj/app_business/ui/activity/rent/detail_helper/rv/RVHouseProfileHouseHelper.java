/*
 * Builds the label/value rows of the house profile card from a RentalHouseDetailVO and sets up the
 * apply-code button under it. Rows go through fillSpace for their labels and are handed to the
 * inherited profileAdapter in one list. When rentalType is 1, one room record supplies area,
 * orientation, move-in time and fee rows. Any other rental type gets a shorter, house-level list
 * in a different order. The button's visibility comes from showApplyButton, which checks the agent
 * role through RentAuthUIHelper. The button's clicks are forwarded to the view model rather than
 * handled here.
 */
package com.example.yunjj.app_business.ui.activity.rent.detail_helper.rv;

import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.agent.rent.dto.RentalRoomDTO;
import cn.calmeto.http.model.agent.rent.vo.RentalHouseDetailVO;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.RentAuthUIHelper;
import com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.enums.RentAuthOpEnum;
import com.example.yunjj.app_business.viewModel.rent.RentHouseDetailViewModel;
import com.example.yunjj.app_business.widget.TipsPopup;
import com.example.yunjj.business.util.TimeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 房屋档案
 */

public class RVHouseProfileHouseHelper extends RVHouseProfileBaseHelper {
    public RVHouseProfileHouseHelper(FragmentActivity activity, RecyclerView recyclerView, RentHouseDetailViewModel detailViewModel) {
        super(activity, recyclerView, detailViewModel);
    }

    @Override
    protected String getTitle() {
        return "房源详情";
    }

    @Override
    public void processDetailVO(RentalHouseDetailVO vo) {
        List<Pair<String, String>> list = new ArrayList<>();

        // Only rentalType 1 adds room-level rows; the other branch has no area, orientation,
        // move-in or fee rows, and it places water type before rental period.
        if (vo.rentalType == 1) {
            // room is dereferenced with no null check below, so getRoomById(-1) must return an
            // object whenever rentalType is 1.
            RentalRoomDTO room = vo.getRoomById(-1);

            //房号
            list.add(Pair.create(fillSpace("房号"), getSourceNumber(vo) + (vo.isApplyCodeDeferred() ? "!!!" : "")));
            //户型
            list.add(Pair.create(fillSpace("户型"), vo.getRoomTypeStr()));
            //面积
            list.add(Pair.create(fillSpace("面积"), room.getAreaStr()));
            //朝向
            list.add(Pair.create(fillSpace("朝向"), room.getAspectStr()));
            //楼层
            list.add(Pair.create(fillSpace("楼层"), getFloorString(vo)));
            //电梯
            list.add(Pair.create(fillSpace("电梯"), vo.getHasElevatorStr()));
            //装修
            list.add(Pair.create(fillSpace("装修"), vo.getDecorationStr()));
            //梯户比
            list.add(Pair.create(fillSpace("梯户比"), vo.getStaircasesRatioString()));
            //房屋类型
            list.add(Pair.create(fillSpace("房屋类型"), vo.getHouseTypeStr()));
            //出租方式
            list.add(Pair.create(fillSpace("出租方式"), vo.getRentalTypeStr()));
            //入住时间
            String moveInTimeStr = room.isNecessary ? "随时入住"
                    : TimeUtil.millis2String(TimeUtil.string2Millis(room.moveInTime), "yyyy-MM-dd");
            // When isNecessary is set the row shows the fixed "随时入住" text; otherwise moveInTime is
            // parsed to millis and reformatted as yyyy-MM-dd.
            list.add(Pair.create(fillSpace("入住时间"), moveInTimeStr));
            //租期
            list.add(Pair.create(fillSpace("租期"), vo.getRentalPeriodStr()));
            //租金
            list.add(Pair.create(fillSpace("租金"), room.getRentalFeeStr()));
            //押金
            list.add(Pair.create(fillSpace("押金"), room.getDepositStr()));
            //物业费
            list.add(Pair.create(fillSpace("物业费"), room.getPropertyCostsStr()));
            //中介费
            list.add(Pair.create(fillSpace("中介费"), room.getAgencyFeeStr()));
            //用电类型
            list.add(Pair.create(fillSpace("用电类型"), vo.getElectricityTypeStr()));
            //用水类型
            list.add(Pair.create(fillSpace("用水类型"), vo.getWaterTypeStr()));

        } else {
            //房号
            list.add(Pair.create(fillSpace("房号"), getSourceNumber(vo)));
            //户型
            list.add(Pair.create(fillSpace("户型"), vo.getRoomTypeStr()));
            //楼层
            list.add(Pair.create(fillSpace("楼层"), getFloorString(vo)));
            //电梯
            list.add(Pair.create(fillSpace("电梯"), vo.getHasElevatorStr()));
            //装修
            list.add(Pair.create(fillSpace("装修"), vo.getDecorationStr()));
            //梯户比
            list.add(Pair.create(fillSpace("梯户比"), vo.getStaircasesRatioString()));
            //房屋类型
            list.add(Pair.create(fillSpace("房屋类型"), vo.getHouseTypeStr()));
            //出租方式
            list.add(Pair.create(fillSpace("出租方式"), vo.getRentalTypeStr()));
            //用水类型
            list.add(Pair.create(fillSpace("用水类型"), vo.getWaterTypeStr()));
            //租期
            list.add(Pair.create(fillSpace("租期"), vo.getRentalPeriodStr()));
            //用电类型
            list.add(Pair.create(fillSpace("用电类型"), vo.getElectricityTypeStr()));
        }

        // The finished list is passed in one call, so the row order is exactly the order of the
        // add calls above.
        profileAdapter.setList(list);

        // Does nothing when there is no apply status. Otherwise it shows a popup with remainDays
        // formatted into a string resource, anchored to the clicked view. That view is cast to
        // TextView, so it must be one.
        profileAdapter.onClickInfoListener = info -> {
            if (vo.rentApplyStatusVO == null) {
                return;
            }
            String title = getActivity().getResources().getString(R.string.a_sh_apply_days_remains, vo.rentApplyStatusVO.remainDays);
            TipsPopup popup = new TipsPopup(getActivity(), title);
            popup.showPopup((TextView) info);
        };
        profileAdapter.setOnItemClickListener((adapter, view, position) -> {
            Pair<String, String> item = profileAdapter.getItem(position);
        });

        // Visibility and text are set on every processDetailVO call, so a refreshed VO can both
        // hide the button and relabel it between the deferred and normal captions.
        profileBinding.tvLookShCode.setVisibility(showApplyButton(vo) ? View.VISIBLE : View.GONE);
        profileBinding.tvLookShCode.setText(vo.isApplyCodeDeferred() ? "房号查看延期" : "查询房号");
        // The click is not handled here: the view is posted to the view model's onClickListener
        // LiveData, and whatever observes it decides the action.
        profileBinding.tvLookShCode.setOnClickListener(v ->
                detailViewModel.onClickListener.postValue(v)
        );
    }


    /**
     * 是否显示申请房号按钮
     */
    public boolean showApplyButton(RentalHouseDetailVO detailVO) {
        AppUserUtil.getInstance().getUserId();
        // Hidden whenever showRentalProjectInfo is true. Otherwise it shows only for a role
        // without checkApplyStatus authority and a non-null status whose applyStatus is not 1 or
        // whose remainDays is below 3. For example, applyStatus 1 with remainDays 2 gives true,
        // applyStatus 1 with remainDays 5 gives false, and a null status gives false.
        if (detailVO.showRentalProjectInfo) {
            return false;
        } else if (!hasAuthorityToCheckApplyStatus(detailVO)
                && (detailVO.rentApplyStatusVO != null && detailVO.rentApplyStatusVO.applyStatus != 1
                || detailVO.rentApplyStatusVO != null && detailVO.rentApplyStatusVO.remainDays != null && detailVO.rentApplyStatusVO.remainDays < 3)) {
            return true;
        }
        return false;
    }

    private String getFloorString(RentalHouseDetailVO vo) {
        StringBuilder builder = new StringBuilder();
        if (vo.floor < 0) {
            builder.append("**/**F");
        } else {
            builder.append(vo.floor).append("/").append(vo.totalFloor).append("F");
        }
        return builder.toString();
    }

    /**
     * Concatenates building, unit and house number, skipping empty parts. A building or unit
     * suffix is added only when its base value is present, so "3","栋","2","单元","1201" gives
     * "3栋2单元1201", and all-empty fields give an empty string.
     */
    private String getSourceNumber(RentalHouseDetailVO vo) {
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(vo.building)) {
            builder.append(vo.building);
            if (!TextUtils.isEmpty(vo.buildingUnit)) {
                builder.append(vo.buildingUnit);
            }
        }
        if (!TextUtils.isEmpty(vo.unit)) {
            builder.append(vo.unit);
            if (!TextUtils.isEmpty(vo.unitUnit)) {
                builder.append(vo.unitUnit);
            }
        }
        if (!TextUtils.isEmpty(vo.houseNumber)) {
            builder.append(vo.houseNumber);
        }
        return builder.toString();
    }


    private boolean hasAuthorityToCheckSNAndFloor(RentalHouseDetailVO detailVO) {
        return RentAuthUIHelper.hasAuthorityOfOp(detailVO.agentRole, RentAuthOpEnum.checkSNAndFloor);
    }

    /**
     * Permission depends only on the VO's agentRole and is decided by RentAuthUIHelper.
     */
    private boolean hasAuthorityToCheckApplyStatus(RentalHouseDetailVO detailVO) {
        return RentAuthUIHelper.hasAuthorityOfOp(detailVO.agentRole, RentAuthOpEnum.checkApplyStatus);
    }

}
