/*
 * Renders a rental listing row from a RentalHousePageVO: cover, review badge, mask and invalid
 * tag, a title with an off-shelf tag, an info line, a maintainer line, and a styled
 * price-and-community line. setData stores the item and drives the title, info and price steps.
 * convert calls setData and then hides the top spacer on the first row. Two rules, needMask and
 * needShowInvalid, decide whether the mask and greyed colours apply. The showInvalid flag must be
 * set before binding, and isInvalid reads the last stored item.
 */
package com.example.yunjj.app_business.itemview.rent;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calmeto.http.model.agent.rent.vo.RentalHousePageVO;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ItemRentHousePageBinding;
import com.example.yunjj.business.constants.DefColors;
import com.example.yunjj.business.page.itemview.ItemViewSimple;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.SpanUtils;

public class ItemViewRentPage extends ItemViewSimple<ItemRentHousePageBinding, RentalHousePageVO> {
    /**
     * Cover size in pixels, computed once from 110 by 88 dp.
     */
    private final int IMG_WIDTH = DensityUtil.dp2px(110);
    private final int IMG_HEIGHT = DensityUtil.dp2px(88);

    /**
     * Defaults to true so the first row drops its top spacing. When it is false, convert leaves
     * spaceTop as it is.
     */
    private boolean hideTopOfFirstPosition = true;

    public ItemViewRentPage(@NonNull Context context) {
        super(context);
    }

    public ItemViewRentPage(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemViewRentPage(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ItemViewRentPage(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    @Override
    protected ItemRentHousePageBinding createViewBinding(LayoutInflater layoutInflater, ViewGroup container) {
        return ItemRentHousePageBinding.inflate(layoutInflater, container);
    }

    @Override
    public void convert(RentalHousePageVO data, int position) {
        setData(data);

        if (hideTopOfFirstPosition) {
            // Both visibilities are set, so a recycled view gets its spacer back when it moves off
            // position 0.
            binding.spaceTop.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        }
    }

    public void setHideTopOfFirstPosition(boolean hideTopOfFirstPosition) {
        this.hideTopOfFirstPosition = hideTopOfFirstPosition;
    }

    /**
     * These view setters return early while the binding is null, so calling them too soon does
     * nothing.
     */
    public void setTitleLines(int lines) {
        if (binding == null) {
            return;
        }
        binding.tvTitle.setLines(lines);
    }

    public void hideDividerBottom() {
        if (binding == null) {
            return;
        }
        binding.dividerBottom.setVisibility(View.GONE);
    }

    /**
     * Hides both spacers outright. A later convert with hideTopOfFirstPosition true sets spaceTop
     * again from the position.
     */
    public void hideSpaceTopAndBottom() {
        if (binding == null) {
            return;
        }
        binding.spaceTop.setVisibility(View.GONE);
        binding.spaceBottom.setVisibility(View.GONE);
    }

    /**
     * Last non-null item passed to setData, kept for the public isInvalid. It stays null until
     * such an item arrives.
     */
    private RentalHousePageVO rentalHousePageVO;

    public void setData(RentalHousePageVO rentalHousePageVO) {
        // A null item is ignored, so the row keeps showing the previous data.
        if (rentalHousePageVO == null) {
            return;
        }
        this.rentalHousePageVO = rentalHousePageVO;
        AppImageUtil.loadCorner(binding.ivCover, rentalHousePageVO.getCoverUrlWithWM(), R.drawable.ic_default,
                IMG_WIDTH, IMG_HEIGHT, 6, 6, 6, 6);

        //待审核状态
        binding.vEditVerifying.setVisibility(rentalHousePageVO.isStatusInChecking() ? View.VISIBLE : View.GONE);

        //不展示 需要遮罩才可以显示
        binding.vMask.setVisibility(needMask(rentalHousePageVO) || needShowInvalid(rentalHousePageVO) ? View.VISIBLE : View.GONE);
        //失效标签
        binding.ivInvalid.setVisibility(needShowInvalid(rentalHousePageVO) ? View.VISIBLE : View.GONE);

        //标题
        configTitle(rentalHousePageVO);

        //楼栋单元室号楼层 信息
        configInfo(rentalHousePageVO);

        //租金、小区信息
        configPriceAndCommunity(rentalHousePageVO);

    }


    private void configPriceAndCommunity(RentalHousePageVO rentalHousePageVO) {
        // Starting colours. Both switch to the greyed colour when the row is masked or shown as
        // invalid.
        int priceColor = Color.parseColor("#F94441");
        int communityColor = Color.parseColor("#666666");

        //收益 标签必须全部 灰显
        if (needMask(rentalHousePageVO) || needShowInvalid(rentalHousePageVO)) {
            priceColor = Color.parseColor("#999999");
            communityColor = Color.parseColor("#999999");
        }

        SpanUtils spanUtils = SpanUtils.with(binding.tvPriceAndCommunity);
        // intValue drops any fraction, so a fee of 1999.9 shows as 1999. A fee of 0.5 becomes 0,
        // which fails the check and hides the price part entirely.
        if (rentalHousePageVO.rentalFee != null && rentalHousePageVO.rentalFee.intValue() > 0) {
            //金额
            spanUtils.append(String.valueOf(rentalHousePageVO.rentalFee.intValue())).setForegroundColor(priceColor)
                    .setBold()
                    .setFontSize(18, true)
                    .append("元/月").setForegroundColor(priceColor)
                    .setFontSize(12, true)
                    .appendSpace(DensityUtil.dp2px(8));
        }

        // If both the price and community are missing, create still runs and the view ends up with
        // empty text.
        if (!TextUtils.isEmpty(rentalHousePageVO.communityName)) {
            //小区
            spanUtils.append(rentalHousePageVO.communityName)
                    .setForegroundColor(communityColor)
                    .setFontSize(13, true);
        }

        spanUtils.create();
    }

    private void configInfo(RentalHousePageVO rentalHousePageVO) {
        int finalColor = Color.parseColor("#333333");

        //收益 标签必须全部 灰显
        if (needMask(rentalHousePageVO) || needShowInvalid(rentalHousePageVO)) {
            finalColor = Color.parseColor("#999999");
        }

        // Each present part is appended with a trailing separator so parts join the same way; the
        // final separator is trimmed below.
        StringBuilder sb = new StringBuilder();
        //楼栋单元室号
        if (!TextUtils.isEmpty(rentalHousePageVO.buildConcat)) {
            sb.append(rentalHousePageVO.buildConcat).append(" | ");
        }
        //户型
        if (!TextUtils.isEmpty(rentalHousePageVO.struct)) {
            sb.append(rentalHousePageVO.struct).append(" | ");
        }
        //租赁方式
        if (rentalHousePageVO.rentalType > 0) {
            // Any positive rentalType other than 1 takes the shared label.
            sb.append(rentalHousePageVO.rentalType == 1 ? "整租" : "合租");
            //合租补充个数
            if (rentalHousePageVO.rentalType == 2 && rentalHousePageVO.rentalNum >= 0) {
                sb.append("(").append(rentalHousePageVO.rentalNum).append(")");
            }
            sb.append(" | ");
        }
        //租赁周期
        if (rentalHousePageVO.rentalPeriod > 0) {
            // Period 1 takes the monthly label; any other positive value takes the yearly label.
            sb.append(rentalHousePageVO.rentalPeriod == 1 ? "月租" : "年租").append(" | ");
        }

        String string = sb.toString();
        // Strips the three-character separator, e.g. "A | B | " becomes "A | B". If nothing was
        // appended, the line is empty.
        if (string.endsWith(" | ")) {
            string = string.substring(0, string.length() - 3);
        }
        binding.tvInfo.setText(string);
        binding.tvInfo.setTextColor(finalColor);

        binding.tvProjectSource.setText(rentalHousePageVO.projectSource);


        //维护人 部门等
        sb = new StringBuilder();
        // Maintainer and maintaining department are joined with a hyphen, giving "name-dept".
        // deptName is a fallback used only when both are empty.
        if (!TextUtils.isEmpty(rentalHousePageVO.maintainer)) {
            sb.append(rentalHousePageVO.maintainer);
        }
        if (!TextUtils.isEmpty(rentalHousePageVO.maintainDeptName)) {
            if (sb.length() > 0) {
                sb.append("-");
            }
            sb.append(rentalHousePageVO.maintainDeptName);
        }

        if (sb.length() == 0) {
            if (!TextUtils.isEmpty(rentalHousePageVO.deptName)) {
                sb.append(rentalHousePageVO.deptName);
            }
        }
        binding.tvMaintainer.setText(sb.toString());
    }

    private void configTitle(RentalHousePageVO rentalHousePageVO) {
        SpanUtils titleSpan = SpanUtils.with(binding.tvTitle);

        int finalColor = Color.parseColor("#333333");

        //收益 标签必须全部 灰显
        if (needMask(rentalHousePageVO) || needShowInvalid(rentalHousePageVO)) {
            finalColor = Color.parseColor("#999999");
        }

        //上下架标签
        if (!rentalHousePageVO.shelves) {
            // Inside this branch shelves is false, so the tag always uses the invalid colour and
            // the off-shelf label.
            int bgColor = rentalHousePageVO.shelves ? DefColors.COLOR_STATUS_SELL_VALID : DefColors.COLOR_STATUS_SELL_INVALID;

            titleSpan.append(rentalHousePageVO.shelves ? "上架" : "下架")
                    .setTextRoundBackground(getTextRoundBackground(bgColor))
                    .setFontSize(10, true)
                    .appendSpace(DensityUtil.dp2px(3));
        }

        //标题
        titleSpan.append(rentalHousePageVO.title)
                .setBold()
                .setForegroundColor(finalColor)
                .setFontSize(16, true)
                .create();
    }

    /**
     * Masked when off the shelf or deleted, independent of the showInvalid flag.
     */
    private boolean needMask(RentalHousePageVO rentalHousePageVO) {
        //下架才遮罩
        return !rentalHousePageVO.shelves
                //删除的也要遮罩
                || rentalHousePageVO.isDel;
    }

    /**
     * Off by default, so invalid rows look normal unless the host turns this on before binding.
     */
    private boolean showInvalid; //显示失效，业务端需要显示失效时打开

    public void setShowInvalid(boolean showInvalid) {
        this.showInvalid = showInvalid;
    }

    /**
     * True only when the flag is on and the item is invalid.
     */
    private boolean needShowInvalid(RentalHousePageVO rentalHousePageVO) {
        if (!showInvalid) {
            return false;
        }
        return isInvalid(rentalHousePageVO);
    }

    /**
     * Reports on the last stored item, ignoring showInvalid. It returns true if setData has never
     * received an item.
     */
    public boolean isInvalid() {
        return isInvalid(rentalHousePageVO);
    }

    private boolean isInvalid(RentalHousePageVO rentalHousePageVO) {
        // A missing item counts as invalid.
        if (rentalHousePageVO == null) {
            return true;
        }
        return rentalHousePageVO.invalid;
    }

    /**
     * Builds the rounded tag style with white text on the given background. Corner, text size and
     * paddings are converted from dp on each call.
     */
    private SpanUtils.TextRoundBackground getTextRoundBackground(@ColorInt int bgColor) {
        return SpanUtils.TextRoundBackground.create()
                .bgColor(bgColor)
                .textColor(Color.WHITE)
                .medium(true)
                .corner(DensityUtil.dp2px(1))
                .textSize(DensityUtil.dp2px(10))
                .verticalStartOffset(-6)
                .paddingLeft(DensityUtil.dp2px(4.5f))
                .paddingRight(DensityUtil.dp2px(4.5f))
                .paddingTop(DensityUtil.dp2px(2))
                .paddingBottom(DensityUtil.dp2px(2))
                ;
    }

}
