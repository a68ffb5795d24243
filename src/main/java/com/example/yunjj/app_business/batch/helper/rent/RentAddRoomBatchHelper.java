/*
 * Registers two batch media lists for the rental add-room screen, room pictures and room cover,
 * each keyed by its BatchEnum. Both get an upload button and no batch-operation view, and then
 * attach is called.
 */
package com.example.yunjj.app_business.batch.helper.rent;

import androidx.fragment.app.FragmentActivity;

import com.example.yunjj.app_business.batch.enums.BatchEnum;
import com.example.yunjj.app_business.batch.helper.BatchHelperVB;
import com.example.yunjj.app_business.batch.manager.BatchAdapterManager;
import com.example.yunjj.app_business.batch.manager.BatchViewsManager;
import com.example.yunjj.app_business.databinding.ActivityRentHouseEnteringAddRoomBinding;

public class RentAddRoomBatchHelper extends BatchHelperVB<ActivityRentHouseEnteringAddRoomBinding> {


    @Override
    public void init(FragmentActivity activity, ActivityRentHouseEnteringAddRoomBinding rootView) {
        // attach comes after both managers are registered, so both are in place before it runs.
        initForRoomPictures(activity, rootView);
        attach();
    }

    private void initForRoomPictures(FragmentActivity activity, ActivityRentHouseEnteringAddRoomBinding rootView) {
        putBatchViewsManager(BatchEnum.RENTAL_ROOM,
                createForRoomPictures(activity, rootView));


        putBatchViewsManager(BatchEnum.RENTAL_ROOM_COVER,
                createForRoomCover(activity, rootView));
    }


    private BatchViewsManager createForRoomPictures(FragmentActivity activity, ActivityRentHouseEnteringAddRoomBinding rootView) {
        BatchAdapterManager adapterManager = new BatchAdapterManager(activity, BatchEnum.RENTAL_ROOM);
        // The in-list add item is off; this list is given the separate tvUploadPicRoomGallery
        // button below.
        adapterManager.setDefaultShowAddItem(false);
        return new BatchViewsManager(adapterManager,
                rootView.rvPicRoomGallery,    // 图片列表
                rootView.tvUploadPicRoomGallery,  // 上传按钮
                null);                             // 批量操作
    }

    private BatchViewsManager createForRoomCover(FragmentActivity activity, ActivityRentHouseEnteringAddRoomBinding rootView) {
        BatchAdapterManager adapterManager = new BatchAdapterManager(activity, BatchEnum.RENTAL_ROOM_COVER);
        // The cover list also hides its add item and is given its own upload button,
        // tvUploadPicRoomCover.
        adapterManager.setDefaultShowAddItem(false);
        return new BatchViewsManager(adapterManager,
                rootView.rvPicRoomCover,    // 图片列表
                rootView.tvUploadPicRoomCover,  // 上传按钮
                null);                             // 批量操作
    }


}
