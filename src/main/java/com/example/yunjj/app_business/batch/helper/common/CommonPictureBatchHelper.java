/*
 * Sets up batch picture selection for one RecyclerView under COMMON_PICTURE. init builds a
 * BatchAdapterManager that shows the add item and turns off picture type names. It wraps that
 * manager with the RecyclerView in a BatchViewsManager and registers it. It then attaches all
 * registered managers and finally hands over the optional picture count callback.
 */
package com.example.yunjj.app_business.batch.helper.common;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yunjj.app_business.batch.enums.BatchEnum;
import com.example.yunjj.app_business.batch.helper.BatchHelperRV;
import com.example.yunjj.app_business.batch.manager.BatchAdapterManager;
import com.example.yunjj.app_business.batch.manager.BatchViewsManager;
import com.example.yunjj.app_business.batch.manager.OnAdapterPictureCountCallback;

public class CommonPictureBatchHelper extends BatchHelperRV {
    @Override
    public void init(FragmentActivity activity, RecyclerView recyclerView) {
        // Same setup with no picture count callback, passed as null.
        init(activity, recyclerView, null);
    }
    public void init(FragmentActivity activity, RecyclerView recyclerView, OnAdapterPictureCountCallback pictureCountCallback) {
        BatchViewsManager batchViewsManager = createForPicture(activity, recyclerView);
        putBatchViewsManager(BatchEnum.COMMON_PICTURE, batchViewsManager);
        // The manager must be registered first, since attach only reaches managers already in the
        // map.
        attach();
        BatchAdapterManager batchAdapterManager = getBatchAdapterManager();
        if (batchAdapterManager != null) {
            batchAdapterManager.setOnPictureCountCallback(pictureCountCallback);
        }
    }

    private BatchViewsManager createForPicture(FragmentActivity activity, RecyclerView recyclerView) {
        //创建 BatchAdapterManager (业务处理)
        BatchAdapterManager batchAdapterManager = new BatchAdapterManager(activity, BatchEnum.COMMON_PICTURE);
        batchAdapterManager.setDefaultShowAddItem(true);
        batchAdapterManager.getItemUpload().showPicTypeName = false;
        //创建BatchViewsManager, 管理recyclerView中的部分 view中的view
        return new BatchViewsManager(batchAdapterManager, recyclerView);
    }

    /**
     * Shortcut for the inherited lookup with COMMON_PICTURE; returns null before init or after
     * deinit.
     */
    public BatchAdapterManager getBatchAdapterManager() {
        return getBatchAdapterManager(BatchEnum.COMMON_PICTURE);
    }
}
