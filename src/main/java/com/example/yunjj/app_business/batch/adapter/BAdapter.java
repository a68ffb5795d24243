/*
 * Multi-type RecyclerView adapter for the batch media grid, built on BaseMultiItemQuickAdapter
 * with dragging. Each item's getItemType picks the holder, and convert hands the item and its
 * position to that holder's IHolderConvert method. Because the class implements DraggableModule,
 * the library gets its drag module from addDraggableModule. That method returns a
 * MyDraggableModule, which the constructor then configures.
 */
package com.example.yunjj.app_business.batch.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseDraggableModule;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.databinding.ItemShEnteringBatchPictureBinding;
import com.example.yunjj.app_business.databinding.ItemShEnteringBatchUploadBinding;
import com.example.yunjj.app_business.databinding.ItemShEnteringBatchVideoBinding;
import com.example.yunjj.business.base.IHolderConvert;
import com.example.yunjj.business.extend.adapter.MyDraggableModule;

public class BAdapter extends BaseMultiItemQuickAdapter<BItemEntityBase, BaseViewHolder> implements DraggableModule {

    public BAdapter() {
        // Dragging is switched on for every item first, then narrowed by the callback below.
        getDraggableModule().setDragEnabled(true);

        if (getDraggableModule() instanceof MyDraggableModule) {
            MyDraggableModule draggableModule = (MyDraggableModule) getDraggableModule();

            // Upload cells are excluded from dragging, so only picture and video cells can be
            // moved.
            draggableModule.setCanDraggableCallback(holder -> holder.getItemViewType() != BItemEntityBase.TYPE_UPLOAD);

            draggableModule.setEnableNotifyItemChanged(true);
        }
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case BItemEntityBase.TYPE_PICTURE:
                return new BHolderPicture(ItemShEnteringBatchPictureBinding.inflate(inflater, parent, false));

            case BItemEntityBase.TYPE_VIDEO:
                return new BHolderVideo(ItemShEnteringBatchVideoBinding.inflate(inflater, parent, false));

            // Any view type other than picture or video, including TYPE_UPLOAD, gets the upload
            // cell.
            default:
                return new BHolderUpload(ItemShEnteringBatchUploadBinding.inflate(inflater, parent, false));
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, BItemEntityBase item) {
        if (helper instanceof IHolderConvert) {
            ((IHolderConvert) helper).convert(item, getItemPosition(item));
        }
    }

    @NonNull
    @Override
    public BaseDraggableModule addDraggableModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new MyDraggableModule(baseQuickAdapter);
    }
}
