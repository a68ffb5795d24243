/*
 * Styles the top app bar of the rental detail screen and sets its title. init switches the status
 * bar to dark mode, pads the toolbar below the status bar and listens to the app bar's offset.
 * Expanded gives a white back icon, a hidden title and a transparent toolbar. Collapsed gives a
 * dark icon, a visible title on a white toolbar and a light status bar. processDetailVO fills the
 * title from either the room or the community.
 */
package com.example.yunjj.app_business.ui.activity.rent.detail_helper.other;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;

import androidx.core.widget.ImageViewCompat;
import androidx.fragment.app.FragmentActivity;

import cn.calmeto.http.model.agent.rent.dto.RentalRoomDTO;
import cn.calmeto.http.model.agent.rent.vo.RentalHouseDetailVO;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivityRentHouseDetailBinding;
import com.example.yunjj.app_business.viewModel.rent.RentHouseDetailViewModel;
import com.example.yunjj.business.listener.SimpleOnOffsetChangedListener;
import com.example.yunjj.business.util.StatusHeightUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.jaeger.library.StatusBarUtil;

/**
 * 出租详情顶部
 */
public class DTopAppBarHelper extends DBaseHelper {
    /**
     * A positive value selects a room's name for the title. Otherwise the community name is used.
     */
    private final int roomId;

    public DTopAppBarHelper(FragmentActivity activity, ActivityRentHouseDetailBinding binding, RentHouseDetailViewModel detailViewModel, int roomId) {
        super(activity, binding, detailViewModel);
        this.roomId = roomId;
    }

    @Override
    public void init() {
        StatusBarUtil.setDarkMode(getActivity());
        StatusHeightUtil.setPaddingSmart(getActivity(), binding.clToolbar);
        initListener();
    }

    @Override
    public void processDetailVO(RentalHouseDetailVO detailVO) {
        displayTitle(detailVO);
    }

    private void initListener() {
        binding.appbar.addOnOffsetChangedListener(new SimpleOnOffsetChangedListener() {

            // Set when the app bar enters the intermediate state and cleared at either end, so
            // that styling runs once per transition instead of on every offset change.
            private boolean flag = false;

            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State oldState, State newState, int verticalOffset) {
                if (newState == State.EXPANDED) {
                    flag = false;
                    ImageViewCompat.setImageTintList(binding.ivBack, ColorStateList.valueOf(Color.WHITE));
                    binding.tvTitle.setVisibility(View.GONE);
                    binding.toolbar.setBackgroundColor(Color.TRANSPARENT);

                    StatusBarUtil.setDarkMode(getActivity());
                } else if (newState == State.COLLAPSED) {
                    flag = false;
                    ImageViewCompat.setImageTintList(binding.ivBack, ColorStateList.valueOf(getActivity().getColor(R.color.color_333333)));
                    binding.tvTitle.setVisibility(View.VISIBLE);
                    binding.toolbar.setBackgroundColor(0xffffffff);

                    StatusBarUtil.setLightMode(getActivity());
                } else {
                    // Intermediate positions reuse the expanded styling, applied only on the first
                    // such callback.
                    if (!flag) {
                        flag = true;
                        binding.tvTitle.setVisibility(View.GONE);
                        binding.toolbar.setBackgroundColor(Color.TRANSPARENT);
                        ImageViewCompat.setImageTintList(binding.ivBack, ColorStateList.valueOf(Color.WHITE));

                        StatusBarUtil.setDarkMode(getActivity());
                    }
                }
            }
        });
    }

    private void displayTitle(RentalHouseDetailVO detailVO) {
        //展示房间名
        RentalRoomDTO roomDTO = detailVO.getRoomById(roomId);
        String roomName;
        if (roomId > 0) {
            roomName = roomDTO.roomName;
        } else {
            roomName = detailVO.communityName;
        }
        binding.tvTitle.setText(roomName == null ? "--" : roomName);
    }
}
