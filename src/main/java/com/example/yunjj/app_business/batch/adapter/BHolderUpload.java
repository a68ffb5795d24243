/*
 * Renders the upload cell of the batch grid, driven only by the item's two display flags.
 */
package com.example.yunjj.app_business.batch.adapter;

import android.view.View;

import com.example.yunjj.app_business.databinding.ItemShEnteringBatchUploadBinding;

public class BHolderUpload extends BHolderBase<ItemShEnteringBatchUploadBinding, BItemEntityUpload> {

    public BHolderUpload(ItemShEnteringBatchUploadBinding binding) {
        super(binding);
    }

    @Override
    public void convert(BItemEntityUpload item, int position) {

        // When type names are shown, the label is INVISIBLE so it keeps its layout space;
        // otherwise it is GONE.
        binding.tvPicType.setVisibility(item.showPicTypeName ? View.INVISIBLE : View.GONE);
        // The whole upload control is hidden while in batch mode.
        binding.container.setVisibility(item.isInBatchSettingMode ? View.GONE : View.VISIBLE);
    }

}
