package com.example.yunjj.app_business.ui.activity.genVideo.template;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import cn.calmeto.http.model.agent.genVideo.vo.GenVideoTemplateVO;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ItemVideoTemplateVBinding;
import com.example.yunjj.business.base.BaseVBindingQuickAdapter;
import com.example.yunjj.business.ui.VideoPlayActivity;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.DensityUtil;

/**
 * Grid adapter for template cards with single selection. The play view opens the template's video.
 * The select view clears any other selected card and marks the tapped one, refreshing only the
 * rows whose state changed. Selected cards show the select state and a theme-colored border.
 * getSelectedTemplateVO returns the first selected template, or a new empty VO when nothing is
 * selected, so callers never get null.
 */
public class GenVideoTemplateVAdapter extends BaseVBindingQuickAdapter<GenVideoTemplateVO, ItemVideoTemplateVBinding> {
    /**
     * Covers are 167.5 by 223 dp, converted to pixels once per adapter.
     */
    private final int IMG_WIDTH = DensityUtil.dp2px(167.5f);
    private final int IMG_HEIGHT = DensityUtil.dp2px(223);

    public GenVideoTemplateVAdapter() {
        super(true);
        init();
    }

    private void init() {
        addChildClickViewIds(R.id.vSelect, R.id.vPlay);
        setOnItemChildClickListener((adapter, view, position) -> {
            int viewId = view.getId();
            GenVideoTemplateVO item = getItem(position);
            if (viewId == R.id.vPlay) {
                VideoPlayActivity.start(getContext(), item.videoUrl, true);
            } else if (viewId == R.id.vSelect) {
                // single selection: clear every other selected item
                for (GenVideoTemplateVO data : getData()) {
                    // Skips the tapped item and cards that are already unselected, so only the
                    // previous selection gets refreshed.
                    if (item == data || !data.selected)
                        continue;
                    data.selected = false;
                    int itemPosition = getItemPosition(data);
                    setData(itemPosition, data);
                }
                // Tapping the already-selected card changes nothing, so a selection cannot be
                // cleared by tapping it again. For example, with A selected, tapping B clears A
                // and selects B; tapping B again does nothing.
                if (!item.selected) {
                    item.selected = true;
                    int itemPosition = getItemPosition(item);
                    setData(itemPosition, item);
                }
            }
        });
    }

    @Override
    protected BaseVBViewHolder<ItemVideoTemplateVBinding> onCreateDefViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new BaseVBViewHolder<>(ItemVideoTemplateVBinding.inflate(inflater, parent, false));
    }

    @Override
    protected void convert(GenVideoTemplateVO item, ItemVideoTemplateVBinding binding, BaseViewHolder helper) {
        AppImageUtil.loadCorner(binding.ivCover, item.picUrl, R.drawable.ic_default, IMG_WIDTH, IMG_HEIGHT,
                4, 4, 4, 4);
        binding.vSelect.setSelected(item.selected);
        Context context = getContext();
        int strokeColor = ContextCompat.getColor(context, R.color.theme_color);
        // A border color of 0 is fully transparent in ARGB, which hides the border on unselected
        // cards.
        binding.container.setBorderColor(item.selected ? strokeColor : 0);
    }

    public GenVideoTemplateVO getSelectedTemplateVO() {
        for (GenVideoTemplateVO data : getData()) {
            if (data.selected) {
                return data;
            }
        }
        // The returned object is not in the data list and has default field values.
        return new GenVideoTemplateVO();
    }
}
