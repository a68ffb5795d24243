/*
 * Renders a video cell of the batch grid, showing only a rounded 82.5dp thumbnail. The thumbnail
 * comes from the path BItemEntityVideo inherits from BItemEntityPicture. Unlike picture cells, it
 * reads none of the type, cover or selection flags.
 */
package com.example.yunjj.app_business.batch.adapter;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ItemShEnteringBatchVideoBinding;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.DensityUtil;

public class BHolderVideo extends BHolderBase<ItemShEnteringBatchVideoBinding, BItemEntityVideo> {

    private static final int CORNER_DP = 4;
    private static final int IMG_SIZE = DensityUtil.dp2px(82.5f);

    public BHolderVideo(ItemShEnteringBatchVideoBinding binding) {
        super(binding);
    }

    @Override
    public void convert(BItemEntityVideo item, int position) {

        AppImageUtil.loadCorner(
                binding.ivPic,
                item.getPictureUsefulPath(),
                R.drawable.ic_default,
                IMG_SIZE,
                IMG_SIZE,
                CORNER_DP, CORNER_DP, CORNER_DP, CORNER_DP
        );

    }
}
