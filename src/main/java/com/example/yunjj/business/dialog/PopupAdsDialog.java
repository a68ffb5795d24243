/*
 * Shows one remote picture in a centred dialog with a close button. The url goes through
 * newInstance into the arguments, and Glide loads it when the view is bound. Tapping the picture
 * and tapping close both dismiss first and then call whichever listeners are set. Only the close
 * path calls the cancel listener, and it does so after onClick(false).
 */
package com.example.yunjj.business.dialog;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.example.yunjj.business.R;
import com.solvitor.commonlib.widget.dialog.BaseCenterDialog;

/**
 * A picture (an advert or a prize) over the page with a close button under it. Tapping the
 * picture tells the listener true; closing tells it false and calls the cancel listener.
 */
public class PopupAdsDialog extends BaseCenterDialog {

    private static final String KEY_PIC_URL = "picUrl";

    public interface OnAdsClickListener {
        void onClick(boolean isPositive);
    }

    public interface OnCancelListener {
        void onCancel();
    }

    private OnAdsClickListener listener;
    private OnCancelListener cancelListener;

    /**
     * Use this factory rather than the constructor, so the url sits in the arguments and survives
     * recreation.
     */
    public static PopupAdsDialog newInstance(String picUrl) {
        PopupAdsDialog dialog = new PopupAdsDialog();
        Bundle args = new Bundle();
        args.putString(KEY_PIC_URL, picUrl);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Both listeners are plain fields set through these chained setters before the dialog is
     * shown.
     */
    public PopupAdsDialog clickListener(OnAdsClickListener listener) {
        this.listener = listener;
        return this;
    }

    public PopupAdsDialog setCancelListener(OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    @Override
    public Drawable getWindowBg() {
        return null;
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.business_dialog_popup_ads, container, false);
        return () -> view;
    }

    @Override
    public void bindView(View view) {
        ImageView ivAds = view.findViewById(R.id.business_iv_ads);
        // When the dialog was built without arguments, picUrl is null instead of requireArguments
        // throwing.
        String picUrl = getArguments() == null ? null : getArguments().getString(KEY_PIC_URL);
        // Glide.with(this) ties the request to this fragment's lifecycle, so it stops when the
        // dialog goes away.
        Glide.with(this).load(picUrl).into(ivAds);
        ivAds.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onClick(true);
            }
        });
        view.findViewById(R.id.business_iv_ads_close).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onClick(false);
            }
            if (cancelListener != null) {
                cancelListener.onCancel();
            }
        });
    }
}
