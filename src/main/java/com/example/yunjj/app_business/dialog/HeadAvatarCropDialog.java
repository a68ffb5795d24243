/*
 * Bottom dialog shown around picking an avatar photo, stretched over the whole window. It can show
 * a centre panel of title, example image and requirements, and offers a select-photo action. Every
 * click it handles closes it, and only the select-photo button calls the listener first. Callers
 * configure it through the chained setListener and hideBgCenter, and the flag is read when the
 * views are bound.
 */
package com.example.yunjj.app_business.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.viewbinding.ViewBinding;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.DialogHeadAvatarCropBinding;
import com.solvitor.commonlib.widget.dialog.BaseBottomDialog;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

public class HeadAvatarCropDialog extends BaseBottomDialog implements View.OnClickListener {

    private DialogHeadAvatarCropBinding binding;
    private OnClickSelectPhotoListener listener;
    /**
     * The centre-panel views that hideBgCenter shows or hides together.
     */
    private final List<View> views = new ArrayList<>();
    private boolean hideBgCenter = false;

    private void initViews() {
        // Clearing first stops a repeated bindView from adding the same views twice.
        views.clear();
        views.add(binding.bgCenter);
        views.add(binding.tvTitle);
        views.add(binding.ivExample);
        views.add(binding.llRequire);
    }

    @Override
    public void onStart() {
        super.onStart();
        // 设置 Dialog 的宽高
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            // Done in onStart, once the dialog window exists, so the window covers the full screen
            // in both directions.
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DialogHeadAvatarCropBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void bindView(View view) {
        initViews();
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(false);
            getDialog().setCancelable(false);
        }
        binding.tvCancel.setOnClickListener(this);
        binding.tvSelectPhoto.setOnClickListener(this);
        binding.bgClickToDismiss.setOnClickListener(this);
        // GONE rather than INVISIBLE, so hidden views also take no space.
        for (View view1 : views) {
            view1.setVisibility(hideBgCenter ? View.GONE : View.VISIBLE);
        }
    }


    @Override
    public void onClick(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }
        // Cancel and the background tap skip the listener and only dismiss.
        if (v.getId() == R.id.tv_select_photo) {
            if (listener != null) {
                listener.onClickSelectPhotoListener();
            }
        }
        dismiss();
    }


    public interface OnClickSelectPhotoListener{
        void onClickSelectPhotoListener();
    }

    public HeadAvatarCropDialog setListener(OnClickSelectPhotoListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Only read in bindView, so it must be set before the views are bound to take effect.
     */
    public HeadAvatarCropDialog hideBgCenter(boolean hideBgCenter) {
        this.hideBgCenter = hideBgCenter;
        return this;
    }
}
