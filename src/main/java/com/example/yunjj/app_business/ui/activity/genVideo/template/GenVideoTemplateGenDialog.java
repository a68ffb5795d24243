/*
 * Non-cancelable dialog shown while a video is generated. It plays an animated progress GIF and
 * offers a single return button, which calls the optional listener and then dismisses the dialog.
 * setListener returns the dialog so it can be chained before show.
 */
package com.example.yunjj.app_business.ui.activity.genVideo.template;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.DialogVideoTemplateGenBinding;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.widget.dialog.BaseCenterDialog;
import com.calmeto.debounce.DebouncedHelper;

public class GenVideoTemplateGenDialog extends BaseCenterDialog {
    private DialogVideoTemplateGenBinding binding;

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return binding = DialogVideoTemplateGenBinding.inflate(inflater, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and outside taps cannot close the dialog, so the return button is the only
        // way for the user to leave it.
        setCancelable(false);
    }

    @Override
    public void bindView(View rootView) {
        binding.tvReturnToPage.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            // The listener runs before dismiss; without a listener, the button only closes the
            // dialog.
            if (listener != null) listener.onClickReturnToPageListener();
            dismiss();
        });
        AppImageUtil.loadGif(binding.progress, R.mipmap.ic_video_gen_progress);
    }

    private OnClickReturnToPageListener listener;

    public GenVideoTemplateGenDialog setListener(OnClickReturnToPageListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Called once for each debounced return click.
     */
    public interface OnClickReturnToPageListener {
        void onClickReturnToPageListener();
    }
}
