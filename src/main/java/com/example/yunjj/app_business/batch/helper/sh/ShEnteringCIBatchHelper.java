/*
 * Sets up batch handling for five media lists on the characteristic-info screen: house pictures,
 * community pictures, VR cover, house video and real-check video. init registers one views manager
 * per BatchEnum key through putBatchViewsManager, then calls attach, so all five are registered
 * before attaching. Each factory builds an adapter manager for its key and adjusts its options. It
 * then wraps that manager with the matching RecyclerView and at most one extra text view from the
 * binding.
 */
package com.example.yunjj.app_business.batch.helper.sh;

import androidx.fragment.app.FragmentActivity;

import com.example.yunjj.app_business.batch.enums.BatchEnum;
import com.example.yunjj.app_business.batch.helper.BatchHelperVB;
import com.example.yunjj.app_business.batch.manager.BatchAdapterManager;
import com.example.yunjj.app_business.batch.manager.BatchViewsManager;
import com.example.yunjj.app_business.databinding.FragmentShEnteringCharacteristicInfoBinding;

public class ShEnteringCIBatchHelper extends BatchHelperVB<FragmentShEnteringCharacteristicInfoBinding> {

    @Override
    public void init(FragmentActivity context, FragmentShEnteringCharacteristicInfoBinding binding) {
        this.initForCharacteristicInfo(context, binding);
        this.attach();
    }

    private void initForCharacteristicInfo(FragmentActivity context, FragmentShEnteringCharacteristicInfoBinding binding) {
        putBatchViewsManager(BatchEnum.SH_HOUSE, this.createForHousePictures(context, binding));
        putBatchViewsManager(BatchEnum.SH_COMMUNITY, this.createForCommunityPictures(context, binding));
        putBatchViewsManager(BatchEnum.SH_COVER_VR, this.createForVRCover(context, binding));
        putBatchViewsManager(BatchEnum.SH_VIDEO_HOUSE, this.createForVideoSh(context, binding));
        putBatchViewsManager(BatchEnum.SH_VIDEO_REAL_CHECK, this.createForVideoRealCheck(context, binding));
    }

    private BatchViewsManager createForHousePictures(
            FragmentActivity context,
            FragmentShEnteringCharacteristicInfoBinding binding
    ) {
        BatchAdapterManager adapterManager = new BatchAdapterManager(context, BatchEnum.SH_HOUSE);
        adapterManager.setDefaultShowAddItem(true);
        // House pictures are the only list that gets a view in the fourth constructor slot, the
        // batch-operation text view; the third slot stays null.
        return new BatchViewsManager(
                adapterManager,
                binding.rvHousePictures,
                null,
                binding.tvOpBatchHousePictures
        );
    }

    private BatchViewsManager createForCommunityPictures(
            FragmentActivity context,
            FragmentShEnteringCharacteristicInfoBinding binding
    ){
        BatchAdapterManager adapterManager = new BatchAdapterManager(context, BatchEnum.SH_COMMUNITY);
        adapterManager.setDefaultShowAddItem(true);
        return new BatchViewsManager(
                adapterManager,
                binding.rvCommunityPictures,
                null,
                null
        );
    }

    private BatchViewsManager createForVRCover(
            FragmentActivity context,
            FragmentShEnteringCharacteristicInfoBinding binding
    ){
        // Unlike the picture lists, this list does not turn on the default add item. Instead, the
        // upload text view fills the third slot.
        BatchAdapterManager adapterManager = new BatchAdapterManager(context, BatchEnum.SH_COVER_VR);
        return new BatchViewsManager(
                adapterManager,
                binding.rvVRCover,
                binding.tvUploadVRCover,
                null
        );
    }

    private BatchViewsManager createForVideoSh(
            FragmentActivity context,
            FragmentShEnteringCharacteristicInfoBinding binding
    ){
        BatchAdapterManager adapterManager = new BatchAdapterManager(context, BatchEnum.SH_VIDEO_HOUSE);
        // House videos are capped at 90 seconds. Like the VR cover, this list has no default add
        // item and uses its own upload text view.
        adapterManager.setMaxSecondForVideo(90);
        return new BatchViewsManager(
                adapterManager,
                binding.rvVideoSh,
                binding.tvUploadVideoSh,
                null
        );
    }

    private BatchViewsManager createForVideoRealCheck(
            FragmentActivity context,
            FragmentShEnteringCharacteristicInfoBinding binding
    ){
        BatchAdapterManager adapterManager = new BatchAdapterManager(context, BatchEnum.SH_VIDEO_REAL_CHECK);
        adapterManager.setDefaultShowAddItem(true);
        // 200 * 1024L gives 204,800 KB, which is 200 MB; the L suffix keeps the product a long.
        // ShRealCheckBatchHelper repeats the same add-item and size settings for this key.
        adapterManager.setMaxFileKbSizeForVideo(200 * 1024L);
        return new BatchViewsManager(
                adapterManager,
                binding.rvRealCheckVideos,
                null,
                null
        );
    }

}
