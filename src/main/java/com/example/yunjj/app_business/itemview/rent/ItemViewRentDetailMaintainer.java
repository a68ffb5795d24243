/*
 * Renders one maintainer card on the rental detail screen from a MaintainerBean: avatar, role,
 * name, description, plus call and message icons. The call icon appears only when a usable phone
 * exists and the maintainer is not the signed-in user. setCanSeeHouseNumber sets a flag that
 * overrides the phone check. That flag is read only inside convert, so it must be set before the
 * bind it should affect.
 */
package com.example.yunjj.app_business.itemview.rent;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calmeto.http.AppUserUtil;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ItemRentHouseDetailMaintainerBinding;
import com.example.yunjj.business.page.itemview.ItemViewSimple;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.DensityUtil;

import java.util.Objects;

public class ItemViewRentDetailMaintainer extends ItemViewSimple<ItemRentHouseDetailMaintainerBinding, ItemViewRentDetailMaintainer.MaintainerBean> {
    /**
     * Avatar size in pixels, computed once per view from 50 dp and used for both width and height.
     */
    private final int IMG_SIZE = DensityUtil.dp2px(50);

    public ItemViewRentDetailMaintainer(@NonNull Context context) {
        super(context);
    }

    public ItemViewRentDetailMaintainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemViewRentDetailMaintainer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ItemViewRentDetailMaintainer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected ItemRentHouseDetailMaintainerBinding createViewBinding(LayoutInflater layoutInflater, ViewGroup container) {
        return ItemRentHouseDetailMaintainerBinding.inflate(layoutInflater, container);
    }

    @Override
    public void convert(MaintainerBean data, int position) {
        AppImageUtil.loadCorner(binding.ivAvatar, data.headImage, R.drawable.ic_def_man,
                IMG_SIZE, IMG_SIZE, 4, 4, 4, 4);

        binding.tvRole.setText(data.role);
        binding.tvName.setText(data.name);
        binding.tvContent.setText(data.content);

        String phone = data.phone;
        // Objects.equals tolerates a null agentId. When agentId matches the current user id, the
        // call icon is hidden even if a phone is present.
        boolean isSelf = Objects.equals(data.agentId, AppUserUtil.getInstance().getUserId());
        // A phone counts as usable when it is non-empty and contains no asterisk, which is treated
        // as masking. For example, any value containing '*' gives false unless canSeeHouseNumber
        // is true.
        boolean hasPhone = canSeeHouseNumber || (!TextUtils.isEmpty(phone) && !phone.contains("*"));

        // INVISIBLE rather than GONE keeps the icon's space, so row content does not shift between
        // maintainers.
        binding.ivCall.setVisibility(hasPhone && !isSelf ? VISIBLE : INVISIBLE);

        // The message icon is hidden on every bind, whatever the data.
        binding.ivMsg.setVisibility(GONE);
    }


    /**
     * Read only during convert; changing it does not refresh a row that is already bound.
     */
    private boolean canSeeHouseNumber;

    public void setCanSeeHouseNumber(boolean canSeeHouseNumber) {
        this.canSeeHouseNumber = canSeeHouseNumber;
    }

    /**
     * 维护人信息
     */
    public static class MaintainerBean {
        public String role; //维护人角色

        public String name; //维护人姓名
        public String headImage; //维护人头像
        public String content; //维护人内容介绍
        public int ownId; //维护人订阅
        public String agentId; //维护人经纪人Id
        public String phone; //获取电话
    }
}
