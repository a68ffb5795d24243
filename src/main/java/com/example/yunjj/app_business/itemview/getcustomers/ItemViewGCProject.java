/*
 * Binds a ProjectBean into a project list item: its name, an optional commission line, the address
 * and average price, and at most four tags. convert forwards to setData, which ignores null.
 * Otherwise it sets the name, shows or hides commission depending on the broker user info held by
 * AppUserUtil, then calls configPrice and configTag. configTag clears the tag container and
 * refills it in a fixed priority order, counting insertions so that later tags are dropped once
 * four are shown.
 */
package com.example.yunjj.app_business.itemview.getcustomers;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.ProjectBean;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ItemGetCustomersProjectBinding;
import com.example.yunjj.business.page.itemview.ItemViewSimple;
import com.example.yunjj.business.page.itemview.tag.TagHelper;
import com.example.yunjj.business.page.itemview.tag.TagTxtConfig;
import com.example.yunjj.business.page.itemview.tag.TagTxtConfigStyle;
import com.solvitor.commonlib.util.DensityUtil;

public class ItemViewGCProject extends ItemViewSimple<ItemGetCustomersProjectBinding, ProjectBean> {

    public ItemViewGCProject(@NonNull Context context) {
        super(context);
    }

    public ItemViewGCProject(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemViewGCProject(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ItemViewGCProject(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected ItemGetCustomersProjectBinding createViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return ItemGetCustomersProjectBinding.inflate(inflater, parent);
    }

    @Override
    protected int getMyHeight() {
        // Fixed item height of 120dp in pixels, reported through the overridden getMyHeight.
        return DensityUtil.dp2px(120f);
    }

    @Override
    public void convert(ProjectBean data, int position) {
        setData(data);
    }


    private void setData(ProjectBean data) {
        if (data == null) {
            return;
        }
        binding.tvProjectName.setText(data.getProjectName());


        // The commission value and its hint show only when showCommission equals 1; any other
        // value hides both. An empty commissionCase is displayed as "暂无".
        if (AppUserUtil.getInstance().getBrokerUserInfo().getShowCommission() == 1) {
            binding.tvCommission.setVisibility(VISIBLE);
            binding.tvCommissionHint.setVisibility(VISIBLE);
            binding.tvCommission.setText(TextUtils.isEmpty(data.getCommissionCase()) ? "暂无" : data.getCommissionCase());
        } else {
            binding.tvCommission.setVisibility(GONE);
            binding.tvCommissionHint.setVisibility(GONE);
        }

        // 地址 均价
        configPrice(data);

        configTag(data);

    }

    private void configPrice(ProjectBean data) {
        StringBuilder builder = new StringBuilder();
        // The separator goes into the price text only when an address exists, so it reads after
        // the address view. An address plus price "15000" gives " | 均价: 15000", while no address
        // and no price gives "均价: 暂无". The address view is cleared rather than left holding
        // earlier data.
        if (!TextUtils.isEmpty(data.getAddress())) {
            binding.tvProjectAddress.setText(data.getAddress());
            builder.append(" | ");
        } else {
            binding.tvProjectAddress.setText(null);
        }

        // 均价
        builder.append("均价: ");
        if (!TextUtils.isEmpty(data.getPrice())) {
            builder.append(data.getPrice());
        }else {
            builder.append("暂无");
        }

        binding.tvPrice.setText(builder.toString());
    }

    private void configTag(ProjectBean data) {

        // Clearing first stops a reused view from mixing the previous project's tags with these.
        binding.containerTag.removeAllViews();

        // Two separate base configs are fetched and recoloured independently. Orange is used for
        // the ticket and subsidy tags, blue for all others.
        TagTxtConfig styleOrange = TagTxtConfigStyle.getStyleCommonBase();
        TagTxtConfig styleBlue = TagTxtConfigStyle.getStyleCommonBase();

        styleOrange.bgColor(ResourcesCompat.getColor(getResources(), R.color.color_fcf4e8, null))
                .textColor(ResourcesCompat.getColor(getResources(), R.color.color_ff970f, null));
        styleBlue.bgColor(ResourcesCompat.getColor(getResources(), R.color.color_f0f3fa, null))
                .textColor(ResourcesCompat.getColor(getResources(), R.color.color_5777bd, null));

        // num counts the inserted tags. Every tag after the first checks num < 4, so at most four
        // appear, taken in the order below.
        int num = 0;

        // 带看券
        if (data.isHaveTicket()) {
            // 橙色
            TagHelper.insertTag(binding.containerTag, "带看券", styleOrange);
            // The ticket tag needs no limit check, because it is the first one that can be added.
            num ++;
        }

        // 平台补贴 桔色
        if (data.hasDiscount() && num < 4) {
            num ++;
            TagHelper.insertTag(binding.containerTag, "平台补贴", styleOrange);
        }

        // 新房开盘标签
        if (data.isNew() && num < 4) {
            num ++;
            TagHelper.insertTag(binding.containerTag, "新房开盘", styleBlue);
        }

        // 装修标签
        if (data.getDecoration() > 1 && num < 4) {
            // Only decoration values above 1 add the 精装修 tag.
            num ++;
            TagHelper.insertTag(binding.containerTag, "精装修", styleBlue);
        }

        // 视频看房
        if (data.isHaveVideo() && num < 4) {
            num ++;
            TagHelper.insertTag(binding.containerTag, "视频看房", styleBlue);
        }

        // vr看房
        if (data.isExistVr() && num < 4) {
            num ++;
            TagHelper.insertTag(binding.containerTag, "VR看房", styleBlue);
        }

        // 自定义标签
        if (!TextUtils.isEmpty(data.getTags())) {
            // Custom tags are split on commas and fill whatever slots remain. With the ticket and
            // VR tags already shown, tags "A,B,C" add A and B and skip C.
            String tags[] = data.getTags().split(",");
            for (String tag : tags) {
                if (num < 4) {
                    num ++;
                    TagHelper.insertTag(binding.containerTag, tag, styleBlue);
                }
            }
        }

        // The container is hidden when no tag qualified, for example when no flag is set and the
        // tags string is empty.
        if (binding.containerTag.getChildCount() == 0) {
            binding.containerTag.setVisibility(GONE);
        }else {
            binding.containerTag.setVisibility(VISIBLE);
        }
    }


}
