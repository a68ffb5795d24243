/*
 * Shows one second-hand listing row: a title, a line of layout, area and community joined by " |
 * ", a styled total and unit price, and a row of tags. convert hands the item to setData. setData
 * returns early on null and otherwise fills the views one after another. Each config method reads
 * only the item and writes its own views in binding, so their order does not matter. The tag
 * container is emptied before each fill, so a reused row shows only the current item's tags.
 */
package com.example.yunjj.app_business.itemview.getcustomers;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import cn.calmeto.http.model.agent.sh.vo.ShProjectDetailVO;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ItemGetCustomersSecondHandBinding;
import com.example.yunjj.business.page.itemview.ItemViewSimple;
import com.example.yunjj.business.page.itemview.tag.TagHelper;
import com.example.yunjj.business.page.itemview.tag.TagTxtConfig;
import com.example.yunjj.business.page.itemview.tag.TagTxtConfigStyle;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.SpanUtils;

/**
 * 获客 - 二手房 列表项
 */
public class ItemViewGCSecondHand extends ItemViewSimple<ItemGetCustomersSecondHandBinding, ShProjectDetailVO> {

    public ItemViewGCSecondHand(@NonNull Context context) {
        super(context);
    }

    public ItemViewGCSecondHand(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemViewGCSecondHand(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ItemViewGCSecondHand(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected ItemGetCustomersSecondHandBinding createViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return ItemGetCustomersSecondHandBinding.inflate(layoutInflater, viewGroup);
    }

    @Override
    protected int getMyHeight() {
        // Reports a fixed height of 141 dp, converted to pixels for the current screen density.
        return DensityUtil.dp2px(141);
    }

    @Override
    public void convert(ShProjectDetailVO data, int position) {
        setData(data);
    }

    public void setData(ShProjectDetailVO data) {
        // With a null item nothing is rewritten, so every view keeps whatever text and tags it
        // held before.
        if (data == null) return;

        binding.tvTitle.setText(data.getShTitle());
        configStructAndArea(data);
        configPrice(data);
        configTag(data);
    }

    /**
     * Layout counts of zero or below are skipped, so room 3, parlour 2 and bathroom 0 give "3室2厅".
     * Together with area 89.6 and community "A" the line reads "3室2厅 | 89m² | A". The area is cast
     * to int, which truncates rather than rounds.
     */
    private void configStructAndArea(ShProjectDetailVO data) {
        StringBuilder structSb = new StringBuilder();
        if (data.getRoom() > 0) {
            structSb.append(data.getRoom()).append("室");
        }
        if (data.getParlour() > 0) {
            structSb.append(data.getParlour()).append("厅");
        }
        if (data.getBathroom() > 0) {
            structSb.append(data.getBathroom()).append("卫");
        }
        StringBuilder sb = new StringBuilder();
        // The layout segment and its separator are added only when at least one count was
        // positive, so no empty segment leads the line.
        if (!TextUtils.isEmpty(structSb.toString())) {
            sb.append(structSb.toString()).append(" | ");
        }
        if (data.getArea() > 0) {
            sb.append((int) data.getArea()).append("m² | ");
        }
        if (!TextUtils.isEmpty(data.getCommunityName())) {
            sb.append(data.getCommunityName()).append(" | ");
        }
        String s = sb.toString();
        // Every segment ends with the three-character " | ", so only the last one needs trimming.
        // When nothing was appended the view gets an empty string.
        if (s.endsWith(" | ")) s = s.substring(0, s.length() - 3);
        binding.tvRoom.setText(s);
    }

    private void configPrice(ShProjectDetailVO data) {
        SpanUtils spanPrice = SpanUtils.with(binding.tvPrice);

        // A null total is treated as zero and falls into the no-price branch below.
        double sumPrice = data.getSumPrice() != null ? data.getSumPrice() : 0;
        // Converts the total into units of 万 (ten thousand). For example, 1,285,000 becomes 128.5,
        // which the else branch shows as "128万" because of the int cast. A positive total below
        // 10,000 shows as "0万", because only a total of zero or less reaches the placeholder.
        double priceWan = sumPrice / 10000;
        if (priceWan <= 0) {
            spanPrice.append("暂无价格").setFontSize(13, true).setForegroundColor(Color.parseColor("#F94441"));
        } else {
            spanPrice.append(String.valueOf((int) priceWan)).setFontSize(18, true).setBold().setForegroundColor(Color.parseColor("#F94441"))
                    .append("万").setFontSize(13, true).setForegroundColor(Color.parseColor("#F94441"));
        }

        // Puts a fixed 11 dp gap between the total and the unit price, in both branches.
        spanPrice.appendSpace(DensityUtil.dp2px(11));

        // A null unit price becomes 0 and shows the "暂无均价" placeholder instead of a figure.
        int unitPrice = data.getUnitPrice() != null ? data.getUnitPrice() : 0;
        if (unitPrice <= 0) {
            spanPrice.append("暂无均价").setFontSize(12, true).setForegroundColor(Color.parseColor("#666666"));
        } else {
            spanPrice.append(unitPrice + "元/m²").setFontSize(12, true).setForegroundColor(Color.parseColor("#666666"));
        }
        // Completes the span chain started with SpanUtils.with(binding.tvPrice), so all the pieces
        // appended above are built as one styled text.
        spanPrice.create();
    }

    private void configTag(ShProjectDetailVO data) {
        // Rows are rebound many times, so old tags are removed before new ones are inserted.
        // Without this, tags would pile up across binds.
        binding.containerTag.removeAllViews();

        {
            // One config object is shared by every tag below, so all tags get the same background
            // and text colour taken from app resources.
            TagTxtConfig tagConfig = TagTxtConfigStyle.getStyleCommonBase();
            tagConfig.bgColor = ResourcesCompat.getColor(getResources(), R.color.color_f0f3fa, null);
            tagConfig.textColor = ResourcesCompat.getColor(getResources(), R.color.color_5777bd, null);

            // 客户盘:
            if (data.isEntrust()) {
                TagHelper.insertTag(binding.containerTag, "客户盘", tagConfig);
            }

            // 房龄: 如果没有房龄则不显示
            if (data.getHouseAge() > 0) {
                // A house-age tag needs both a positive age and a text without the "暂无"
                // placeholder.
                String houseAgeString = data.getHouseAgeString();
                if (!houseAgeString.contains("暂无")) {
                    TagHelper.insertTag(binding.containerTag, houseAgeString, tagConfig);
                }
            }

            // 唯一
            TagHelper.insertTag(binding.containerTag, data.isUnique() ? "唯一" : "不唯一", tagConfig);

            // 看房时间: 如果没有看房时间则不显示
            String viewTimeString = data.getViewTimeString();
            if (!viewTimeString.contains("暂无")) {
                TagHelper.insertTag(binding.containerTag, viewTimeString, tagConfig);
            }

        }
        // GONE rather than INVISIBLE, so an item with no tags leaves no empty strip in the row.
        if (binding.containerTag.getChildCount() == 0) {
            binding.containerTag.setVisibility(View.GONE);
        } else {
            binding.containerTag.setVisibility(View.VISIBLE);
        }
    }

}
