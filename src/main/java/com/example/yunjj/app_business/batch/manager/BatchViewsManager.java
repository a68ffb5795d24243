/*
 * Connects a BatchAdapterManager to a RecyclerView and to two optional buttons, one for upload and
 * one for batch editing. attach() initialises the adapter manager, binds it to the list and
 * registers a picture-count callback that shows or hides the buttons. detach() clears that
 * callback and the click listeners and unbinds the list. A tap on the batch button opens
 * BatchFragment, which borrows the same adapter manager: the list is unbound while the fragment's
 * view exists and bound again when that view is destroyed.
 */
package com.example.yunjj.app_business.batch.manager;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yunjj.app_business.batch.BatchFragment;
import com.calmeto.debounce.DebouncedHelper;

/**
 * 消费者经纪人批量上传相关View的连接管理
 */
public class BatchViewsManager {

    public final BatchAdapterManager batchAdapterManager;
    /**
     * Threshold for vBatch: with 1 picture it stays hidden, with 2 or more it shows.
     */
    private static final int BATCH_MIN_PICTURE_NUMBER = 2;
    public RecyclerView recyclerView;
    public final View vUpload;//上传按钮，没有数据的时候显示
    public final View vBatch;//批量编辑按钮，有2个及以上数据的时候显示


    /**
     * Without buttons both view fields are null, so the visibility setters and the click wiring in
     * attach skip them.
     */
    public BatchViewsManager(BatchAdapterManager batchAdapterManager, RecyclerView recyclerView) {
        this.batchAdapterManager = batchAdapterManager;
        this.recyclerView = recyclerView;
        // Runs before the button fields are assigned; it only touches the list and its parent.
        configRecyclerView();

        this.vUpload = null;
        this.vBatch = null;
    }

    public BatchViewsManager(BatchAdapterManager batchAdapterManager, RecyclerView recyclerView, View vUpload, View vBatch) {
        this.batchAdapterManager = batchAdapterManager;
        this.recyclerView = recyclerView;
        configRecyclerView();

        this.vUpload = vUpload;
        this.vBatch = vBatch;
    }

    public void attach() {

        batchAdapterManager.init();

        batchAdapterManager.attachToRecyclerView(recyclerView);

        // Worked cases: size 0 shows upload and hides batch; size 1 hides both; size 3 hides
        // upload and shows batch. maxCounts is not used here.
        batchAdapterManager.setOnPictureCountCallback((size, maxCounts) -> {
            setVisibilityForUpload(size <= 0);
            setVisibilityForBatch(size >= BATCH_MIN_PICTURE_NUMBER);
        });


        if (vUpload != null) {
            vUpload.setOnClickListener(v -> {
                // A tap that fails the debounce check is dropped.
                if (!DebouncedHelper.isDeBounceTrack(v)) return;
                batchAdapterManager.trySelectMedia();
            });
        }

        if (vBatch != null) {
            vBatch.setOnClickListener(v -> {
                if (!DebouncedHelper.isDeBounceTrack(v)) return;
                // BatchFragment.start needs a FragmentActivity; if the button's context is any
                // other kind, the tap does nothing.
                if (v != null && v.getContext() instanceof FragmentActivity) {
                    BatchFragment.start((FragmentActivity) v.getContext(), new BatchFragment.Callback() {
                        @Override
                        public void onCreateView() {
                            // The fragment takes over the shared adapter manager, so the list
                            // gives it up here and takes it back in onDestroyView.
                            batchAdapterManager.detachRecyclerView();
                        }

                        @Override
                        public void onDestroyView() {
                            batchAdapterManager.attachToRecyclerView(recyclerView);
                        }

                        @Override
                        public BatchAdapterManager getAdapterManager() {
                            return batchAdapterManager;
                        }
                    });
                }
            });
        }

    }

    /**
     * Reverses attach, so count changes after this no longer change button visibility and taps no
     * longer start anything.
     */
    public void detach() {
        batchAdapterManager.setOnPictureCountCallback(null);

        if (vUpload != null) {
            vUpload.setOnClickListener(null);
        }
        if (vBatch != null) {
            vBatch.setOnClickListener(null);
        }

        batchAdapterManager.detachRecyclerView();
    }


    private void setVisibilityForUpload(boolean visible) {
        if (vUpload != null) {
            vUpload.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    private void setVisibilityForBatch(boolean visible) {
        if (vBatch != null) {
            vBatch.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    private void configRecyclerView() {
        // Acts only when the list sits directly in a ConstraintLayout; otherwise clipping and
        // z-order are left as they are.
        if(!(recyclerView.getParent() instanceof ConstraintLayout)){
            return;
        }

        // Bringing the list to the front and turning off clipping on it and on its parent let
        // child views draw outside the list's bounds without being covered by siblings.
        recyclerView.bringToFront();
        recyclerView.setClipToPadding(false);
        recyclerView.setClipChildren(false);

        ViewGroup parent = (ConstraintLayout) recyclerView.getParent();
        parent.setClipToPadding(false);
        parent.setClipChildren(false);
    }

}
