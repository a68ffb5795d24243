/*
 * Configures batch handling for real-check videos on a RecyclerView passed in by the caller rather
 * than taken from a binding. init registers one views manager under SH_VIDEO_REAL_CHECK, then
 * calls attach.
 */
package com.example.yunjj.app_business.batch.helper.sh;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yunjj.app_business.batch.enums.BatchEnum;
import com.example.yunjj.app_business.batch.helper.BatchHelperRV;
import com.example.yunjj.app_business.batch.manager.BatchAdapterManager;
import com.example.yunjj.app_business.batch.manager.BatchViewsManager;

public class ShRealCheckBatchHelper extends BatchHelperRV {
    @Override
    public void init(FragmentActivity context, RecyclerView recyclerView) {
        putBatchViewsManager(BatchEnum.SH_VIDEO_REAL_CHECK, createForVideoRealCheck(context, recyclerView));
        this.attach();
    }

    private BatchViewsManager createForVideoRealCheck(
            FragmentActivity context,
            RecyclerView recyclerView
    ){
        BatchAdapterManager adapterManager = new BatchAdapterManager(context, BatchEnum.SH_VIDEO_REAL_CHECK);
        adapterManager.setDefaultShowAddItem(true);
        // Caps each video at 200 * 1024 = 204,800 KB (200 MB) and shows the add item by default.
        // The two-argument constructor supplies no extra text views.
        adapterManager.setMaxFileKbSizeForVideo(200 * 1024L);
        return new BatchViewsManager(
                adapterManager,
                recyclerView
        );
    }
}
