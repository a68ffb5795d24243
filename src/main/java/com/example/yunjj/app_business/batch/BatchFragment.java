/*
 * Full-screen fragment for batch editing of media, which borrows its list from the host through
 * Callback. start places it over android.R.id.content and adds it to the back stack. initView
 * switches the host's adapter manager into batch mode and attaches it to this fragment's
 * RecyclerView. onDestroyView reverses both steps before telling the host. The title's right
 * button asks the manager to open the picture-type dialog.
 */
package com.example.yunjj.app_business.batch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.app_business.batch.manager.BatchAdapterManager;
import com.example.yunjj.app_business.databinding.FragmentShEnteringBatchBinding;
import com.example.yunjj.business.base.SwitchBaseFragment;
import com.calmeto.debounce.DebouncedHelper;

public class BatchFragment extends SwitchBaseFragment {

    private FragmentShEnteringBatchBinding binding;

    /**
     * Set only by start; every use checks for null, so without it the fragment skips all manager
     * and host calls.
     */
    public Callback callback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The host is told about the new view before the superclass builds it.
        if (callback != null) {
            callback.onCreateView();
        }

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return binding = FragmentShEnteringBatchBinding.inflate(inflater, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (callback != null) {
            // Batch mode is cleared and the list detached before the host is told, undoing what
            // initView set up.
            callback.getAdapterManager().setInBatchSettingMode(false);
            callback.getAdapterManager().detachRecyclerView();
            callback.onDestroyView();
        }
    }

    @Override
    public void initView(View view) {
        super.initView(view);

        initListener();

        if (callback != null) {
            // Batch mode is switched on before the list is attached to this fragment's
            // RecyclerView.
            callback.getAdapterManager().setInBatchSettingMode(true);
            callback.getAdapterManager().attachToRecyclerView(binding.recyclerView);
        }
    }


    private void initListener() {

        binding.topTitleView.setClickBackListener(() -> {
            finish();
            return true;
        });

        binding.topTitleView.setRightTextOnClick(v -> {
            // Taps rejected by the debounce check are dropped, so rapid repeats do not open the
            // dialog more than once.
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }

            if (callback != null) {
                callback.getAdapterManager().showDialogToSetPicType();
            }
        });

    }


    public interface Callback {

        void onCreateView();

        BatchAdapterManager getAdapterManager();

        void onDestroyView();
    }


    public static void start(FragmentActivity activity, Callback callback) {
        BatchFragment fragment = new BatchFragment();
        fragment.callback = callback;

        // commitAllowingStateLoss lets the transaction run even after the activity's state has
        // been saved; the cost is that the change can be lost if that state is restored.
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment, fragment.getClass().getSimpleName())
                .addToBackStack(null)
                .commitAllowingStateLoss();

    }

}
