/*
 * Renders a list for choosing rentals: whole-unit houses, shared houses, the rooms under them, and
 * a rounded footer strip. onCreateDefViewHolder builds a view-binding holder for each of the three
 * content types and a plain frame for the footer. convert casts the holder back by item type, so
 * the two methods must keep the same type-to-holder mapping. Pixel sizes are computed once from dp
 * in the constructor and reused on every bind, and each check icon follows the selected flag of
 * the room it shows.
 */
package com.example.yunjj.app_business.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmeto.http.model.agent.rent.vo.EstateRentalVO;
import cn.calmeto.http.model.agent.rent.vo.RentalHouseAndRoomVO;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.adapter.data.MultiIRentalHouseChoice;
import com.example.yunjj.app_business.databinding.ItemRentalHouseChoiceEntireBinding;
import com.example.yunjj.app_business.databinding.ItemRentalHouseChoiceJointBinding;
import com.example.yunjj.app_business.databinding.ItemRentalHouseChoiceRoomBinding;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.NumberUtil;
import com.solvitor.commonlib.util.SpanUtils;

public class RentHouseChoiceAdapter extends BaseMultiItemQuickAdapter<MultiIRentalHouseChoice, BaseViewHolder> {

    /**
     * Supplies the inflater and the context for the footer frame.
     */
    private FragmentActivity activity;
    private LayoutInflater inflater;
    /**
     * Corner radius, footer height and side margin of the footer strip, in px.
     */
    private int radius;
    private int footerHeight;
    private int marginStart;
    private int iconSpace;
    /**
     * Thumbnail sizes in px: 110x88 dp for whole houses and 83x66 dp for rooms.
     */
    private int houseCoverWidth;
    private int houseCoverHeight;
    private int roomCoverWidth;
    private int roomCoverHeight;

    public RentHouseChoiceAdapter(FragmentActivity activity) {
        this.activity = activity;
        inflater = activity.getLayoutInflater();
        radius = DensityUtil.dp2px(activity, 6);
        footerHeight = DensityUtil.dp2px(activity, 9);
        marginStart = DensityUtil.dp2px(activity, 15);
        iconSpace = DensityUtil.dp2px(activity, 5);

        houseCoverWidth = DensityUtil.dp2px(activity, 110);
        houseCoverHeight = DensityUtil.dp2px(activity, 88);

        roomCoverWidth = DensityUtil.dp2px(activity, 83);
        roomCoverHeight = DensityUtil.dp2px(activity, 66);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        if (viewType == MultiIRentalHouseChoice.TYPE_RENT_ENTIRE) {
            // 整租
            return new RentEntireViewHolder(ItemRentalHouseChoiceEntireBinding.inflate(inflater, parent, false));
        } else if (viewType == MultiIRentalHouseChoice.TYPE_RENT_JOINT) {
            // 合租
            return new RentJointViewHolder(ItemRentalHouseChoiceJointBinding.inflate(inflater, parent, false));
        } else if (viewType == MultiIRentalHouseChoice.TYPE_RENT_ROOM) {
            // 房间
            return new RentRoomViewHolder(ItemRentalHouseChoiceRoomBinding.inflate(inflater, parent, false));
        } else if (viewType == MultiIRentalHouseChoice.TYPE_RENT_FOOTER) {
            // 底部圆角
            QMUIFrameLayout layout = new QMUIFrameLayout(activity);
            // Only the footer is built in code: a white frame of footerHeight with rounded
            // corners, inset 15 dp on both sides.
            layout.setRadius(radius, 1);
            layout.setBackgroundColor(Color.WHITE);

            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, footerHeight);
            params.leftMargin = marginStart;
            params.rightMargin = marginStart;

            layout.setLayoutParams(params);
            return new BaseViewHolder(layout);
        } else {
            // Any other type falls back to the base adapter's default holder.
            return super.onCreateDefViewHolder(parent, viewType);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, MultiIRentalHouseChoice item) {
        // Each branch casts to the holder created for the same type in onCreateDefViewHolder. The
        // footer type has no branch and binds nothing.
        if (item.getItemType() == MultiIRentalHouseChoice.TYPE_RENT_ENTIRE) {
            RentEntireViewHolder viewHolder = (RentEntireViewHolder) helper;
            RentalHouseAndRoomVO rentHouse = item.rentHouse;
            SpanUtils.with(viewHolder.binding.tvTitle)
                    .appendImage(R.mipmap.ic_rent_type_entire, 2)
                    .appendSpace(iconSpace)
                    .append(rentHouse.title)
                    .create();
            AppImageUtil.loadThumbImage(viewHolder.binding.ivImg, rentHouse.coverUrl,
                    houseCoverWidth, houseCoverHeight,
                    AppImageUtil.defaultOptions);
            viewHolder.binding.tvRooms.setText(rentHouse.getChoiceItemInfo());

            // A whole-unit house shows the fee and check state of the first room in roomList. With
            // no room the check icon is hidden and the fee reads "-".
            Float rentalFee = null;
            if (rentHouse.roomList != null && !rentHouse.roomList.isEmpty()) {
                EstateRentalVO room = rentHouse.roomList.get(0);
                rentalFee = room.rentalFee;
                viewHolder.binding.ivCheckStatus.setVisibility(View.VISIBLE);
                viewHolder.binding.ivCheckStatus.setImageResource(
                        room.selected ? R.drawable.ic_checked_icon : R.mipmap.ic_unchecked_icon
                );
            } else {
                viewHolder.binding.ivCheckStatus.setVisibility(View.GONE);
            }
            // The amount is shown at size 18 and 元/月 at 12; a null fee shows "-".
            SpanUtils.with(viewHolder.binding.tvRentalFee)
                    .append(rentalFee != null ? NumberUtil.formatLast0(rentalFee.floatValue()) : "-")
                    .setFontSize(18, true).append("元/月").setFontSize(12, true)
                    .create();
        } else if (item.getItemType() == MultiIRentalHouseChoice.TYPE_RENT_JOINT) {
            RentJointViewHolder viewHolder = (RentJointViewHolder) helper;
            RentalHouseAndRoomVO rentHouse = item.rentHouse;
            SpanUtils.with(viewHolder.binding.tvTitle)
                    .appendImage(R.mipmap.ic_rent_type_joint, 2)
                    .appendSpace(iconSpace)
                    .append(rentHouse.title)
                    .create();
            // A shared house row shows only its title and info, because its rooms come as separate
            // rows.
            viewHolder.binding.tvRooms.setText(rentHouse.getChoiceItemInfo());
        } else if (item.getItemType() == MultiIRentalHouseChoice.TYPE_RENT_ROOM) {
            RentRoomViewHolder viewHolder = (RentRoomViewHolder) helper;
            EstateRentalVO room = item.room;
            AppImageUtil.loadThumbImage(viewHolder.binding.ivRoomImg, room.coverUrl,
                    roomCoverWidth, roomCoverHeight,
                    AppImageUtil.defaultOptions);
            // The check icon follows this room's selected flag, and a null fee below shows "-".
            viewHolder.binding.ivCheckStatus.setImageResource(room.selected ? R.drawable.ic_checked_icon : R.mipmap.ic_unchecked_icon);
            viewHolder.binding.tvRoomName.setText(room.roomName);
            SpanUtils.with(viewHolder.binding.tvRentalFee)
                    .append(room.rentalFee != null ? NumberUtil.formatLast0(room.rentalFee.floatValue()) : "-")
                    .setFontSize(18, true).append("元/月").setFontSize(12, true)
                    .create();
            viewHolder.binding.tvRooms.setText(room.getChoiceItemRoomInfo());
        }
    }

    /**
     * Each holder keeps its binding so convert reaches the views without lookups.
     */
    private static class RentEntireViewHolder extends BaseViewHolder {
        public ItemRentalHouseChoiceEntireBinding binding;

        public RentEntireViewHolder(ItemRentalHouseChoiceEntireBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private static class RentJointViewHolder extends BaseViewHolder {
        public ItemRentalHouseChoiceJointBinding binding;

        public RentJointViewHolder(ItemRentalHouseChoiceJointBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private static class RentRoomViewHolder extends BaseViewHolder {
        public ItemRentalHouseChoiceRoomBinding binding;

        public RentRoomViewHolder(ItemRentalHouseChoiceRoomBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
