/*
 * Renders one second-hand listing record as a list row: cover image, community title, an info
 * line, price spans, tag chips, source and agent text, and a VR or video flag. setData, also
 * reached through convert, runs one config step per area, and most steps call needGray. needGray
 * depends on the record and on two view flags, showShelvesStatus and showInvalid. Those flags are
 * read only while binding, so setShowShelvesStatus and setShowInvalid must be called before
 * setData or convert to affect the row.
 */
package com.example.yunjj.app_business.itemview.sh;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;

import cn.calmeto.http.model.agent.sh.vo.ShProjectPageVO;

import com.bumptech.glide.request.RequestOptions;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ViewItemSecondHandHouseBinding;
import com.example.yunjj.business.constants.DefColors;
import com.example.yunjj.business.page.itemview.ItemViewSimple;
import com.example.yunjj.business.page.itemview.tag.TagHelper;
import com.example.yunjj.business.page.itemview.tag.TagTxtConfig;
import com.example.yunjj.business.page.itemview.tag.TagTxtConfigStyle;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.SpanUtils;
import com.solvitor.commonlib.util.image.GlideRoundTransform;

/**
 * 二手房item
 */
public class SecondHandRoomItemView extends ItemViewSimple<ViewItemSecondHandHouseBinding, ShProjectPageVO> {

    /**
     * Glide options built once in initView and reused for every cover load, along with the pixel
     * size held in imgW and imgH.
     */
    private RequestOptions radioOptions;
    private int imgW, imgH;


    /**
     * Every constructor ends in initView, so the image options and sizes exist before any data is
     * bound.
     */
    public SecondHandRoomItemView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public SecondHandRoomItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SecondHandRoomItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @Override
    protected ViewItemSecondHandHouseBinding createViewBinding(LayoutInflater inflater, ViewGroup g) {
        return ViewItemSecondHandHouseBinding.inflate(inflater, g);
    }

    private void initView(Context context) {
        radioOptions = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_default)
                .error(R.drawable.ic_default)
                .transform(new GlideRoundTransform(6))
                .dontAnimate();
        // The 121 by 100 dp cover size is converted to pixels once per view and passed to the
        // thumbnail loader on each bind.
        imgW = DensityUtil.dp2px(context, 121);
        imgH = DensityUtil.dp2px(context, 100);
    }

    // 设置是否显示选中/未选中图标
    @Override
    public void setShowSelectSwitch(boolean showSelectSwitch) {
        super.setShowSelectSwitch(showSelectSwitch);

        // Reads the flag the superclass has just stored, so the icon's visibility always matches
        // the last value passed in.
        binding.vSelect.setVisibility(isShowSelectSwitch ? VISIBLE : GONE);
    }

    @Override
    public void setItemSelected(boolean selected) {
        // Selection changes are ignored until the binding exists, and also while the select icon
        // is hidden.
        if ((binding != null) && isShowSelectSwitch) {
            binding.vSelect.setSelected(selected);
        }
    }

    public void setTopLeftTag(@DrawableRes int resId) {
        // Any positive resource id shows the corner image; zero or a negative value hides it.
        if (resId > 0) {
            binding.ivTopLeftTag.setVisibility(VISIBLE);
            binding.ivTopLeftTag.setImageResource(resId);
        } else {
            binding.ivTopLeftTag.setVisibility(GONE);
        }
    }

    /**
     * Kept only so the public isInvalid() can answer for the row currently shown.
     */
    private ShProjectPageVO shProjectPageVO;

    public void setData(ShProjectPageVO data) {
        // A null record leaves the view showing whatever was bound before.
        if (data == null) {
            return;
        }
        shProjectPageVO = data;

        configCover(data);
        configTitle(data);
        configInfo(data);
        configPrice(data);
        configTag(data);
        configTypeAndAgent(data);
        configFlagOfVRAndVideo(data);
    }


    private void configCover(ShProjectPageVO data) {
        AppImageUtil.loadThumbImage(binding.ivCover, data.coverUrl, imgW, imgH, radioOptions);


        // The mask and the invalid marker are independent: a record off the shelves that is also
        // invalid, with both flags on, shows both.
        binding.vMask.setVisibility(needGray(data) ? VISIBLE : GONE);
        binding.ivInvalid.setVisibility(needShowInvalid(data) ? VISIBLE : GONE);
    }

    private void configTitle(ShProjectPageVO data) {
        // A status badge appears only when the record is off the shelves and showShelvesStatus is
        // true; otherwise the plain community name is shown and the badge is hidden.
        if (data.shelves || !showShelvesStatus) {
            // 小区名
            binding.tvStatus.setVisibility(GONE);
            binding.tvTitle.setText(data.communityName);
        } else {
            setStatusView(data.communityName, "下架", DefColors.COLOR_STATUS_SELL_INVALID);
        }

        // 颜色
        binding.tvTitle.setTextColor(getTextColorByInvalid(needGray(data)));
    }

    private void configInfo(ShProjectPageVO data) {
        // buildConcat  area struct
        StringBuilder sb = new StringBuilder();
        // Each present part is followed by a three-character separator, which the final substring
        // removes. Example: buildConcat "A", area 89 and struct "B" give "A | 89m² | B | ", shown
        // as "A | 89m² | B". A zero or negative area is left out.
        if (!TextUtils.isEmpty(data.buildConcat)) {
            sb.append(data.buildConcat).append(" | ");
        }
        if (data.area > 0) {
            sb.append(data.getAreaString()).append("m² | ");
        }
        if (!TextUtils.isEmpty(data.struct)) {
            sb.append(data.struct).append(" | ");
        }

        if (sb.length() > 0) {
            // The length is at least 3 here, because any non-empty builder ends with a separator.
            binding.tvInfo.setText(sb.substring(0, sb.length() - 3));
        } else {
            binding.tvInfo.setText("");
        }
        binding.tvInfo.setTextColor(getTextColorByInvalid(needGray(data)));
    }

    private void configPrice(ShProjectPageVO data) {
        TextView tv = binding.tvPrice;
        // This is a color resource id, resolved to a color value on the next line before use.
        int color = needGray(data) ? R.color.color_999999 : R.color.color_f94441;
        tv.setTextColor(ResourcesCompat.getColor(getResources(), color, null));

        SpanUtils spanUtils = SpanUtils.with(tv)
                .append(data.getSumPriceStringWan())
                .setFontSize(21, true)
                .setBold()
                .append("万元")
                .setFontSize(13, true);

        // The unit price follows the total, after two spaces and in a smaller font. Its grey or
        // dark color is chosen separately from the total's color.
        if (data.getUnitPriceInt() > 0) {
            spanUtils.append("  ");
            spanUtils.append(data.getUnitPriceInt() + "元/㎡")
                    .setFontSize(12, true)
                    .setForegroundColor(getContext().getColor(needGray(data) ? R.color.color_999999 : R.color.color_666666));

        }

        // Nothing is written to the TextView until create() runs, so every append above must come
        // before it.
        spanUtils.create();
    }


    private void configTag(ShProjectPageVO data) {
        // Tags from the previous bind are cleared first, so a reused row does not keep earlier
        // chips.
        binding.containerTag.removeAllViews();
        // 标签样式初始化
        TagTxtConfig styleYellow = TagTxtConfigStyle.getStyleCommonBase();
        TagTxtConfig styleCommon = TagTxtConfigStyle.getStyleCommonBase();
        styleYellow.bgColor(ResourcesCompat.getColor(getResources(), R.color.color_fcf4e8, null))
                .textColor(ResourcesCompat.getColor(getResources(), R.color.color_ff970f, null));

        styleCommon.bgColor(ResourcesCompat.getColor(getResources(), R.color.theme_color_tag_bg, null))
                .textColor(ResourcesCompat.getColor(getResources(), R.color.theme_color_tag_text, null));

        if(needGray(data)) {
            styleYellow.bgColor(ResourcesCompat.getColor(getResources(), R.color.color_f2f2f2, null))
                    .textColor(ResourcesCompat.getColor(getResources(), R.color.color_999999, null));
            styleCommon.bgColor(ResourcesCompat.getColor(getResources(), R.color.color_f2f2f2, null))
                    .textColor(ResourcesCompat.getColor(getResources(), R.color.color_999999, null));

        }

        // 真房
        if (data.realHouse) {
            TagHelper.insertTag(binding.containerTag, "已验真", styleYellow);
        }

        // 委托
        if (data.isEntrust) {
            TagHelper.insertTag(binding.containerTag, "客户盘", styleYellow);
        }

        // 房龄
        if (data.houseAge > 0) {
            TagHelper.insertTag(binding.containerTag, getHouseAgeStr(data.houseAge), styleCommon);
        }

        // 是否唯一
        TagHelper.insertTag(binding.containerTag, data.isUnique ? "唯一" : "不唯一", styleCommon);

        // 看房时间
        if (data.viewTime > 0) {
            TagHelper.insertTag(binding.containerTag, getViewTime(data.viewTime), styleCommon);
        }


        // 确定显示隐藏
        if (binding.containerTag.getChildCount() == 0) {
            binding.containerTag.setVisibility(GONE);
        } else {
            binding.containerTag.setVisibility(VISIBLE);
        }
    }

    private void configTypeAndAgent(ShProjectPageVO data) {
        // This is the same view returned by getLeftTextView, so a caller changing it there is
        // overwritten on the next bind.
        binding.tvType.setText(data.projectSource);

        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(data.maintainAgentName)) {
            sb.append(data.maintainAgentName);
        }
        if (!TextUtils.isEmpty(data.maintainDeptName)) {
            if (sb.length() > 0) {
                sb.append("-");
            }
            sb.append(data.maintainDeptName);
        }
        // departmentName is used only when both agent name and maintaining department are empty.
        // Example: agent "A" and department "B" give "A-B", department "B" alone gives "B", and
        // neither falls back to departmentName.
        if (sb.length() == 0 && data.departmentName != null) {
            sb.append(data.departmentName);
        }

        binding.tvAgent.setText(sb);

    }

    private void configFlagOfVRAndVideo(ShProjectPageVO data) {
        // Both flags are hidden first so a reused row does not keep the previous record's icon. VR
        // wins when a record has both.
        binding.ivVideo.setVisibility(GONE);
        binding.ivVR.setVisibility(GONE);

        if (data.hasVr) {
            binding.ivVR.setVisibility(View.VISIBLE);
        } else if (data.hasVideo) {
            binding.ivVideo.setVisibility(View.VISIBLE);
        }

    }

    @ColorInt
    private int getTextColorByInvalid(boolean needGray) {
        int color = needGray ? R.color.color_999999 : R.color.color_333333;
        return ResourcesCompat.getColor(getResources(), color, null);
    }

    private void setStatusView(String communityName, String moduleStr, int color) {
        binding.tvStatus.setVisibility(VISIBLE);
        binding.tvStatus.setText(moduleStr);

        // The badge tint comes from the passed color value, not from a resource id.
        ViewCompat.setBackgroundTintList(binding.tvStatus, ColorStateList.valueOf(color));

        // 设置后面的 小区名
        float textMarginW = getContext().getResources().getDimension(R.dimen.space_title_reference_sale_status);
        SpanUtils.with(binding.tvTitle)
                .appendSpace((int) textMarginW)
                .append(communityName)
                .create();
    }

    /**
     * A row is grey when it is masked or shown as invalid.
     */
    private boolean needGray(ShProjectPageVO data) {
        // 需要遮罩
        if (needMask(data)) {
            return true;
        }

        // 显示无效
        return needShowInvalid(data);
    }

    private boolean needMask(ShProjectPageVO data) {
        // Masked means off the shelves while shelf status display is enabled, the same condition
        // that shows the badge in configTitle.
        return !data.shelves && showShelvesStatus;
    }

    // 是否显示无效
    private boolean showInvalid = false;

    public void setShowInvalid(boolean showInvalid) {
        this.showInvalid = showInvalid;
    }

    private boolean needShowInvalid(ShProjectPageVO data) {
        // 未开启时不显示无效
        if (!showInvalid) {
            return false;
        }

        return isInvalid(data);
    }


    /**
     * Returns true before any record has been bound, because the stored record is still null then.
     */
    public boolean isInvalid() {
        return isInvalid(shProjectPageVO);
    }

    private boolean isInvalid(ShProjectPageVO data) {
        if (data == null) {
            return true;
        }

        return data.invalid;
    }


    // 分割线  最下面的一条线
    public void setGoneOfDividerBottom(boolean gone) {
        // Safe to call before the binding is created; the call is then simply dropped, not kept
        // for later.
        if (binding == null) {
            return;
        }
        binding.dividerBottom.setVisibility(gone ? GONE : VISIBLE);
    }

    // 下方空白
    public void setGoneOfSpaceBottom(boolean gone) {
        if (binding == null) {
            return;
        }
        binding.spaceBottom.setVisibility(gone ? GONE : VISIBLE);
    }


    public TextView getLeftTextView() {
        return binding.tvType;
    }

    public TextView getRightTextView() {
        return binding.tvAgent;
    }

    @Override
    public void convert(ShProjectPageVO item, int position) {
        setData(item);
    }

    private boolean showShelvesStatus = true;

    public void setShowShelvesStatus(boolean show) {
        showShelvesStatus = show;
    }

    /**
     * Callers pass only positive values. 1 and 2 have their own labels, and any other value falls
     * through to the five-year label.
     */
    private String getHouseAgeStr(int houseAge) {
        String str;
        if(houseAge == 1) {
            str = "不满两年";
        } else if(houseAge == 2) {
            str = "满两年";
        } else {
            str = "满五年";
        }
        return str;
    }


    /**
     * Same pattern as getHouseAgeStr: 1 and 2 are mapped, and every other positive value gets the
     * appointment label.
     */
    private String getViewTime(int viewTime) {
        String str;
        if(viewTime == 1) {
            str = "随时看房";
        } else if(viewTime == 2) {
            str = "周末看房";
        } else {
            str = "预约看房";
        }
        return str;

    }
}
