/*
 * Registers three batch media lists for the rental other-info form (house pictures, VR cover and
 * house video), each keyed by its BatchEnum, then attaches them. Each manager is built for its own
 * enum and paired with its RecyclerView and whichever button views apply.
 */
package com.example.yunjj.app_business.batch.helper.rent;

import androidx.fragment.app.FragmentActivity;

import com.example.yunjj.app_business.batch.enums.BatchEnum;
import com.example.yunjj.app_business.batch.helper.BatchHelperVB;
import com.example.yunjj.app_business.batch.manager.BatchAdapterManager;
import com.example.yunjj.app_business.batch.manager.BatchViewsManager;
import com.example.yunjj.app_business.databinding.FragmentRentHouseEnteringOtherInfoBinding;

public class RentEnteringOIBatchHelper extends BatchHelperVB<FragmentRentHouseEnteringOtherInfoBinding> {


    @Override
    public void init(FragmentActivity activity, FragmentRentHouseEnteringOtherInfoBinding rootView) {
        initForCharacteristicInfo(activity, rootView);
        // attach comes after all three registrations, so every manager is in place before it runs.
        attach();
    }


    private void initForCharacteristicInfo(FragmentActivity activity, FragmentRentHouseEnteringOtherInfoBinding rootView) {
        putBatchViewsManager(BatchEnum.RENTAL_HOUSE,
                createForHousePictures(activity, rootView));

        putBatchViewsManager(BatchEnum.RENTAL_COVER_VR,
                createForVRCover(activity, rootView));

        putBatchViewsManager(BatchEnum.RENTAL_VIDEO_HOUSE,
                createForVideo(activity, rootView));
    }



    private BatchViewsManager createForHousePictures(FragmentActivity activity, FragmentRentHouseEnteringOtherInfoBinding rootView) {
        BatchAdapterManager adapterManager = new BatchAdapterManager(activity, BatchEnum.RENTAL_HOUSE);
        // House pictures show the in-list add item and get a batch-operation view instead of an
        // upload button.
        adapterManager.setDefaultShowAddItem(true);
        return new BatchViewsManager(adapterManager,
                rootView.rvHousePictures,     // 图片列表
                null,                   // 上传按钮
                rootView.tvOpBatchHousePictures);    // 批量操作
    }

    private BatchViewsManager createForVRCover(FragmentActivity activity, FragmentRentHouseEnteringOtherInfoBinding rootView) {
        // No add-item setting is made here, so this list keeps BatchAdapterManager's default.
        BatchAdapterManager adapterManager = new BatchAdapterManager(activity, BatchEnum.RENTAL_COVER_VR);
        return new BatchViewsManager(adapterManager,
                rootView.rvVRCover,    // 图片列表
                rootView.tvUploadVRCover,  // 上传按钮
                null);                             // 批量操作
    }

    private BatchViewsManager createForVideo(FragmentActivity activity, FragmentRentHouseEnteringOtherInfoBinding rootView) {
        BatchAdapterManager adapterManager = new BatchAdapterManager(activity, BatchEnum.RENTAL_VIDEO_HOUSE);
        // Passes 90 as the maximum seconds for a video. The add-item setting is left at its
        // default, and uploads get the tvUploadVideo button.
        adapterManager.setMaxSecondForVideo(90);
        return new BatchViewsManager(adapterManager,
                rootView.rvVideo,    // 图片列表
                rootView.tvUploadVideo,  // 上传按钮
                null);                             // 批量操作
    }


}
