/*
 * Binds an EstateInfoPageVO into a list item with a rounded cover image, a title, a tag row and a
 * summary line. convert forwards the data to setData, which returns on null and otherwise fills
 * each part in turn. configTag and configSummary rebuild their content on every call, so a reused
 * view keeps no tags or summary from its previous item. getMyHeight fixes the item height at 118dp
 * converted to pixels. The cover is loaded at the fixed size held in IMG_WIDTH and IMG_HEIGHT.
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

import cn.calmeto.http.model.agent.getcustomers.vo.EstateInfoPageVO;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ItemGetCustomersEstateInfoBinding;
import com.example.yunjj.business.page.itemview.ItemViewSimple;
import com.example.yunjj.business.page.itemview.tag.TagHelper;
import com.example.yunjj.business.page.itemview.tag.TagTxtConfig;
import com.example.yunjj.business.page.itemview.tag.TagTxtConfigStyle;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.DensityUtil;

public class ItemViewGCEstateInfo extends ItemViewSimple<ItemGetCustomersEstateInfoBinding, EstateInfoPageVO> {

    /**
     * Target cover size in pixels, converted once per view instance from 110dp by 88dp and passed
     * to loadCorner.
     */
    private final int IMG_WIDTH = DensityUtil.dp2px(110f);
    private final int IMG_HEIGHT = DensityUtil.dp2px(88f);

    public ItemViewGCEstateInfo(@NonNull Context context) {
        super(context);
    }

    public ItemViewGCEstateInfo(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemViewGCEstateInfo(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ItemViewGCEstateInfo(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected ItemGetCustomersEstateInfoBinding createViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return ItemGetCustomersEstateInfoBinding.inflate(inflater, parent);
    }

    @Override
    protected int getMyHeight() {
        return DensityUtil.dp2px(118f);
    }


    @Override
    public void convert(EstateInfoPageVO data, int position) {
        // All binding goes through setData so that a null item is handled in one place.
        setData(data);
    }


    private void setData(EstateInfoPageVO data) {
        if (data == null) {
            return;
        }

        // 封面
        AppImageUtil.loadCorner(binding.ivCover, data.coverUrl, R.drawable.ic_default,
                IMG_WIDTH, IMG_HEIGHT, 4, 4, 4, 4);

        // 标题
        binding.tvTitle.setText(data.title);

        // 标签
        configTag(data);

        // 汇总信息
        configSummary(data);

    }

    private void configTag(EstateInfoPageVO data) {
        // The old tags are removed first; otherwise a reused view would keep the previous item's
        // tags and append these after them.
        binding.containerTag.removeAllViews();

        if (!TextUtils.isEmpty(data.labels)) {
            // Starts from the common base style and overrides only the background and text
            // colours. The same pair is used for every label.
            TagTxtConfig config = TagTxtConfigStyle.getStyleCommonBase();
            config.bgColor = ResourcesCompat.getColor(getResources(), R.color.color_f0f3fa, null);
            config.textColor = ResourcesCompat.getColor(getResources(), R.color.color_5777bd, null);

            // The split does no trimming. "A,B" gives tags "A" and "B", while "A,,B" also yields
            // an empty middle string, which is still inserted as a tag.
            String[] labels = data.labels.split(",");
            for (String label : labels) {
                TagHelper.insertTag(binding.containerTag, label, config);
            }
        }

        // Visibility follows the children actually inserted, so a null or empty labels string
        // hides the row.
        if (binding.containerTag.getChildCount() == 0) {
            binding.containerTag.setVisibility(GONE);
        }else {
            binding.containerTag.setVisibility(VISIBLE);
        }

    }


    private void configSummary(EstateInfoPageVO data) {
        // Each count that is present adds its text plus a " | " separator. For example, readNum
        // 120 and shareNum 8 give "120热度 | 8人已推广", shareNum 8 alone gives "8人已推广", and neither
        // gives an empty string.
        StringBuilder builder = new StringBuilder();

        if (data.readNum != null) {
            builder.append(data.readNum.intValue()).append("热度").append(" | ");
        }

        if (data.shareNum != null) {
            builder.append(data.shareNum.intValue()).append("人已推广").append(" | ");
        }

        String str = builder.toString();
        // Removes exactly the three characters of the last separator. The endsWith check keeps
        // substring from running on an empty builder.
        if (str.endsWith(" | ")) {
            str = str.substring(0, str.length() - 3);
        }

        binding.tvSummary.setText(str);

    }
}
