/*
 * Renders one generated-video row: a rounded cover thumbnail, creation time, duration and a status
 * label. convert reads a GenVideoVO into the inherited binding that createViewBinding inflates,
 * and the status switch decides the label's colour, trailing icon and visibility.
 */
package com.example.yunjj.app_business.itemview.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.calmeto.http.model.agent.genVideo.vo.GenVideoVO;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ItemViewVideoPageBinding;
import com.example.yunjj.business.page.itemview.ItemViewSimple;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.DensityUtil;

public class ItemViewVideoPage extends ItemViewSimple<ItemViewVideoPageBinding, GenVideoVO> {

    /**
     * Thumbnail size in pixels, converted from 60x80 dp once per instance and handed to the image
     * loader as its target size.
     */
    private final int IMG_WIDTH = DensityUtil.dp2px(60);
    private final int IMG_HEIGHT = DensityUtil.dp2px(80);

    public ItemViewVideoPage(Context context) {
        super(context);
    }

    public ItemViewVideoPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemViewVideoPage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ItemViewVideoPage(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void convert(GenVideoVO item, int position) {
        // Loads coverUrl with ic_default as the placeholder, at the fixed size above, passing 2
        // for each of the four corner arguments.
        AppImageUtil.loadCorner(
                binding.ivCover,
                item.coverUrl,
                R.drawable.ic_default,
                IMG_WIDTH,
                IMG_HEIGHT,
                2,
                2,
                2,
                2
        );
        binding.tvTimeContent.setText(item.createTime);
        binding.tvDurationContent.setText(item.getDurationString());

        // Label text is set for every status, including the ones the default branch hides.
        binding.tvState.setText(item.getGenStatus().desc);
        switch (item.getGenStatus()) {
            // DOING clears the compound drawables and sets VISIBLE explicitly, so a view rebound
            // from a FAILED or hidden state does not keep the warning icon or stay hidden.
            case DOING:
                binding.tvState.setTextColor(getColor(R.color.theme_color));
                binding.tvState.setVisibility(VISIBLE);
                binding.tvState.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                break;
            case FAILED:
                binding.tvState.setTextColor(getColor(R.color.color_333333));
                binding.tvState.setVisibility(VISIBLE);
                binding.tvState.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_warning_gray_17x17,
                        0
                );
                break;
            default:
                // INVISIBLE keeps the label's space, so rows line up whether or not a state is
                // shown; colour and icon are left as they were.
                binding.tvState.setVisibility(INVISIBLE);
                break;
        }
    }

    @Override
    protected ItemViewVideoPageBinding createViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return ItemViewVideoPageBinding.inflate(inflater, parent);
    }
}
