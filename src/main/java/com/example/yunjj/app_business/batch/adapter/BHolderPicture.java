/*
 * Renders one picture cell of the batch grid from a BItemEntityPicture, with a rounded 82.5dp
 * thumbnail and the media type's summary as a label. The item's flags decide which controls
 * appear. Batch mode swaps the delete button for a selection mark and removes the label's
 * drop-down arrow.
 */
package com.example.yunjj.app_business.batch.adapter;

import android.view.View;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ItemShEnteringBatchPictureBinding;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.DensityUtil;

public class BHolderPicture extends BHolderBase<ItemShEnteringBatchPictureBinding, BItemEntityPicture> {

    private static final int CORNER_DP = 4;
    /**
     * Square target size for image loading, converted from 82.5dp to pixels once when the class
     * loads.
     */
    private static final int IMG_SIZE = DensityUtil.dp2px(82.5f);

    private static final int COVER_TAG_POSITION = 0;

    public BHolderPicture(ItemShEnteringBatchPictureBinding binding) {
        super(binding);
    }

    @Override
    public void convert(BItemEntityPicture item, int position) {

        AppImageUtil.loadCorner(
                binding.ivPic,
                item.getPictureUsefulPath(),
                R.drawable.ic_default,
                IMG_SIZE,
                IMG_SIZE,
                CORNER_DP, CORNER_DP, CORNER_DP, CORNER_DP
        );

        binding.tvPicType.setText(item.mediaType.getSummary());
        binding.tvPicType.setVisibility(item.showPicTypeName ? View.VISIBLE : View.GONE);

        // Outside batch mode the type label shows a down arrow at its end; in batch mode all its
        // compound drawables are cleared.
        if (item.isInBatchSettingMode) {
            binding.tvPicType.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            binding.tvPicType.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_13x6, 0);
        }

        // The cover tag appears only at grid position 0, and only if the item asks for it.
        // Dragging another picture to index 0 therefore moves the tag to that picture.
        boolean isShowTag = item.showCoverTag && position == COVER_TAG_POSITION;
        binding.tvTag.setVisibility(isShowTag ? View.VISIBLE : View.GONE);

        binding.ivDeletePhoto.setVisibility(item.isInBatchSettingMode ? View.GONE : View.VISIBLE);
        binding.ivSelect.setVisibility(item.isInBatchSettingMode ? View.VISIBLE : View.GONE);
        // The mark's selected state follows the item's isSelected flag, set even when the mark is
        // hidden.
        binding.ivSelect.setSelected(item.isSelected);
    }
}
