/*
 * Shows the photo or video thumbnails picked for one media category while entering a second-hand
 * listing, plus an add tile. An entry equal to the string CLICK_TO_ADD_ITEM is drawn as the dashed
 * upload tile; any other entry is treated as an image URL and loaded at 112dp with 4dp rounded
 * corners. The media type given to the constructor decides whether a play icon is shown.
 */
package com.example.yunjj.app_business.adapter.second_hand;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.batch.enums.BatchMediaTypeEnum;
import com.example.yunjj.app_business.databinding.ItemShEnteringPhotoAdapterBinding;
import com.example.yunjj.business.base.BaseVBindingQuickAdapter;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.DensityUtil;

public class ShEnteringPhotoAdapter extends BaseVBindingQuickAdapter<String, ItemShEnteringPhotoAdapterBinding> {

    private final int IMG_SIZE = DensityUtil.dp2px(112f);
    private final BatchMediaTypeEnum picTypeEnum;

    public ShEnteringPhotoAdapter(BatchMediaTypeEnum picTypeEnum) {
        super();
        this.picTypeEnum = picTypeEnum;
    }

    @Override
    protected void convert(String url, ItemShEnteringPhotoAdapterBinding binding, BaseViewHolder holder) {
        // The add tile clears the image and uses the dashed background; the other branch resets
        // the background to 0 so a recycled add tile does not leave its dashes behind.
        if (url.equals("CLICK_TO_ADD_ITEM")) {
            binding.ivVideoPlay.setVisibility(View.GONE);
            binding.ivDeletePhoto.setVisibility(View.GONE);
            binding.tvUpload.setVisibility(View.VISIBLE);
            binding.ivPic.setImageResource(R.drawable.transparent_drawable);
            binding.ivPic.setBackgroundResource(R.drawable.bg_rect_stroke_dash);
        } else {
            binding.tvUpload.setVisibility(View.GONE);
            binding.ivDeletePhoto.setVisibility(View.VISIBLE);
            // Only the videoDummy type shows the play icon over the thumbnail.
            if (picTypeEnum == BatchMediaTypeEnum.videoDummy) {
                binding.ivVideoPlay.setVisibility(View.VISIBLE);
            }
            binding.ivPic.setBackgroundResource(0);
            AppImageUtil.loadCorner(binding.ivPic, url
                    , R.drawable.ic_default
                    , IMG_SIZE, IMG_SIZE
                    , 4f, 4f, 4f, 4f);

        }
    }

    public BatchMediaTypeEnum getPicTypeEnum() {
        return picTypeEnum;
    }
}
