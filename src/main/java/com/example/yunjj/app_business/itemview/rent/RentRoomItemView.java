/*
 * Renders one rental listing from a RentalHousePageVO into the second-hand-house row layout. Each
 * constructor prepares the cover size and Glide options once, and each bind runs convert, then
 * setData, then a fixed chain of config steps over that binding. The row turns gray when the
 * listing is off the shelves, or when it is flagged invalid and invalid display has been switched
 * on with setShowInvalid. The last bound item is kept so that isInvalid() can be asked about it
 * later.
 */
package com.example.yunjj.app_business.itemview.rent;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;

import cn.calmeto.http.model.agent.rent.vo.RentalHousePageVO;

import com.bumptech.glide.request.RequestOptions;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ViewItemSecondHandHouseBinding;
import com.example.yunjj.business.constants.DefColors;
import com.example.yunjj.business.page.itemview.ItemViewSimple;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.SpanUtils;
import com.solvitor.commonlib.util.image.GlideRoundTransform;

public class RentRoomItemView extends ItemViewSimple<ViewItemSecondHandHouseBinding, RentalHousePageVO> {

    private int imgH;
    private int imgW;
    /**
     * Glide options built once in initView and reused for every cover: center crop, default
     * drawable while loading and on error, rounded corners of 6 and no fade animation.
     */
    private RequestOptions radioOptions;
    //是否显示是否失效标识
    private boolean showInvalid = false;
    /**
     * Holds the last item passed to setData. It stays null until the first non-null bind, and
     * until then isInvalid() returns true.
     */
    private RentalHousePageVO shProjectPageVO;

    public RentRoomItemView(Context context) {
        super(context);
        initView(context);
    }

    public RentRoomItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RentRoomItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @Override
    protected ViewItemSecondHandHouseBinding createViewBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        return ViewItemSecondHandHouseBinding.inflate(inflater, viewGroup);
    }


    /**
     * Called from every constructor after super. It fixes the thumbnail request size at 121 by 100
     * dp, converted to pixels for the current density.
     */
    private void initView(Context context) {
        radioOptions = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_default)
                .error(R.drawable.ic_default)
                .transform(new GlideRoundTransform(6))
                .dontAnimate();
        imgW = DensityUtil.dp2px(context, 121);
        imgH = DensityUtil.dp2px(context, 100);
    }

    @Override
    public void setShowSelectSwitch(boolean showSelectSwitch) {
        super.setShowSelectSwitch(showSelectSwitch);
        // isShowSelectSwitch is the field that super has just set, so the checkbox view follows
        // the new value.
        binding.vSelect.setVisibility(isShowSelectSwitch ? VISIBLE : GONE);
    }

    @Override
    public void setItemSelected(boolean isSelected) {
        // A selection is dropped when the binding does not exist yet or the select switch is
        // hidden, so a later setShowSelectSwitch(true) does not restore it.
        if (binding != null && isShowSelectSwitch) {
            binding.vSelect.setSelected(isSelected);
        }
    }

    public void setData(RentalHousePageVO data) {
        // A null item returns early and leaves the previous row's content and shProjectPageVO
        // unchanged.
        if (data == null) {
            return;
        }
        this.shProjectPageVO = data;

        configCover(data);

        configTitle(data);

        configInfo(data);

        configPrice(data);

        configTag(data);

        configTypeAndAgent(data);

        configFlagOfVRAndVideo(data);

    }

    private void configCover(RentalHousePageVO data) {
        // Loads the watermarked cover URL at the fixed imgW by imgH size.
        AppImageUtil.loadThumbImage(binding.ivCover, data.getCoverUrlWithWM(), imgW, imgH, radioOptions);

        // The mask follows needGray, which also covers invalid items. The invalid badge shows only
        // when showInvalid is on and the item is invalid.
        binding.vMask.setVisibility((needGray(data)) ? VISIBLE : GONE);
        binding.ivInvalid.setVisibility((needShowInvalid(data)) ? VISIBLE : GONE);
    }

    private void configTitle(RentalHousePageVO data) {
        // For an off-shelf listing, the title shows the community name behind a status label
        // instead of data.title. An on-shelf listing hides that label.
        if (!data.shelves) {
            setStatusView(data.communityName, "下架", DefColors.COLOR_STATUS_SELL_INVALID);
        } else {
            binding.tvStatus.setVisibility(View.GONE);
            binding.tvTitle.setText(data.title);
        }
        binding.tvTitle.setTextColor(getTextColorByInvalid(needGray(data)));
    }

    private void configInfo(RentalHousePageVO data) {
        // Every segment is appended with a trailing " | ". For example, buildConcat "A", an empty
        // struct, rentalType 2, rentalNum 3 and rentalPeriod 1 give "A | 合租(3) | 月租 | ", and the
        // last three characters are cut off.
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(data.buildConcat)) {
            builder.append(data.buildConcat).append(" | ");
        }
        if (!TextUtils.isEmpty(data.struct)) {
            builder.append(data.struct).append(" | ");
        }
        // Any rentalType other than 1 is shown as shared, and any rentalPeriod other than 1 as
        // yearly.
        if (data.rentalType == 1) {
            builder.append("整租 | ");
        } else {
            builder.append("合租(" + data.rentalNum + ")").append(" | ");
        }
        if (data.rentalPeriod == 1) {
            builder.append("月租 | ");
        } else {
            builder.append("年租 | ");
        }
        // 去掉末尾的分隔符
        if (builder.length() > 0) {
            // The type and period segments are always appended, so the builder is never empty here
            // and always ends with the three-character separator that substring removes.
            binding.tvInfo.setText(builder.substring(0, builder.length() - 3));
        }
        binding.tvInfo.setTextColor(getTextColorByInvalid(needGray(data)));
    }

    private void configPrice(RentalHousePageVO data) {
        // Builds a single styled line: the integer fee and the per-month unit in the same red, an
        // 8 dp gap, then the community name in gray at 13 sp.
        SpanUtils.with(binding.tvPrice)
                .append(data.getIntRentalFee() + "").setForegroundColor(Color.parseColor("#F94441")).setFontSize(16, true).setBold()
                .append("元/月").setForegroundColor(Color.parseColor("#F94441")).setFontSize(13, true)
                .appendSpace(DensityUtil.dp2px(8))
                .append(data.communityName).setForegroundColor(Color.parseColor("#666666")).setFontSize(13, true)
                .create();

    }

    private void configTag(RentalHousePageVO data) {
        // data is not read. Visibility depends only on whether the container already holds
        // children, and this method adds none.
        if (binding.containerTag.getChildCount() == 0) {
            binding.containerTag.setVisibility(GONE);
        } else {
            binding.containerTag.setVisibility(VISIBLE);
        }
    }

    private void configTypeAndAgent(RentalHousePageVO data) {
        binding.tvType.setText(data.projectSource);
        // Joins maintainer and maintainDeptName with "-" when both are present, for example "X-Y",
        // and uses whichever one is present otherwise. deptName is used only when both are empty.
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(data.maintainer)) {
            builder.append(data.maintainer);
        }
        if (!TextUtils.isEmpty(data.maintainDeptName)) {
            if (builder.length() > 0) {
                builder.append("-");
            }
            builder.append(data.maintainDeptName);
        }
        if (builder.length() == 0) {
            builder.append(data.deptName);
        }
        binding.tvAgent.setText(builder);
    }


    private void configFlagOfVRAndVideo(RentalHousePageVO data) {
        // Both icons are hidden whatever the item holds.
        binding.ivVideo.setVisibility(View.GONE);
        binding.ivVR.setVisibility(View.GONE);
    }

    private int getTextColorByInvalid(boolean isGray) {
        int colorId = isGray ? R.color.color_999999 : R.color.color_333333;
        return ResourcesCompat.getColor(getResources(), colorId, null);
    }

    /**
     * The status text is tinted with the given color. The title starts with a space as wide as the
     * dimension resource, so the label drawn over the start of the title does not cover the
     * community name.
     */
    private void setStatusView(String communityName, String status, int color) {

        binding.tvStatus.setVisibility(VISIBLE);
        binding.tvStatus.setText(status);
        ViewCompat.setBackgroundTintList(binding.tvStatus, ColorStateList.valueOf(color));

        float statusWidth = getContext().getResources().getDimension(R.dimen.space_title_reference_sale_status);

        // 标题前留出状态标签的宽度
        SpanUtils.with(binding.tvTitle)
                .appendSpace((int) statusWidth)
                .append(communityName)
                .create();

    }


    private boolean needGray(RentalHousePageVO data) {
        // Gray means off the shelves, or invalid while invalid display is on.
        return needMask(data) || needShowInvalid(data);
    }

    private boolean needMask(RentalHousePageVO data) {
        return !(data.shelves);
    }

    /**
     * This is read only during the next setData, so rows that are already bound keep their look
     * until they are bound again.
     */
    public void setShowInvalid(boolean show) {
        showInvalid = show;
    }

    private boolean needShowInvalid(RentalHousePageVO data) {
        if (!showInvalid) {
            return false;
        }
        return isInvalid(data);
    }

    /**
     * Ignores showInvalid and reports on the last bound item, so it returns true before any bind.
     */
    public boolean isInvalid() {
        return isInvalid(shProjectPageVO);
    }

    private boolean isInvalid(RentalHousePageVO data) {
        if (data == null) {
            return true;
        }
        if (data.invalid) {
            return true;
        }
        return false;
    }

    /**
     * Does nothing before the binding exists.
     */
    public void setGoneOfDividerBottom(boolean isGone) {
        if (binding == null) {
            return;
        }
        binding.dividerBottom.setVisibility(isGone ? GONE : VISIBLE);
    }

    public void setGoneOfSpaceBottom(boolean isGone) {
        if (binding == null) {
            return;
        }

        binding.spaceBottom.setVisibility(isGone ? GONE : VISIBLE);
    }


    @Override
    public void convert(RentalHousePageVO rentalHousePageVO, int position) {
        setData(rentalHousePageVO);
    }

    /**
     * 1 and 2 map to their own labels, and any other value falls to the five-year label.
     */
    private String getHouseAgeStr(int age) {
        if (age == 1) {
            return "不满两年";
        } else if (age == 2) {
            return "满两年";
        }
        return "满五年";
    }

    /**
     * 1 and 2 map to their own viewing times, and any other value falls to viewing by appointment.
     */
    private String getViewTime(int type) {
        if (type == 1) {
            return "随时看房";
        } else if (type == 2) {
            return "周末看房";
        }
        return "预约看房";
    }
}
