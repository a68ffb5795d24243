/*
 * DialogFragment base for centred dialogs whose subclasses supply a view binding and wire it in
 * bindView. On each start the window gets getWindowBg() as its background, a width from
 * getWidth(), and wrapped height. Callers can chain setClickListener and setOnDismissEvent before
 * show. The dismiss listener is forwarded after the fragment's own dismiss handling.
 */
package com.solvitor.commonlib.widget.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.ShapeTools;

/**
 * A dialog in the middle of the screen. The content comes from createViewBinding() and is wired in
 * bindView(); getWindowBg() and getWidth() shape the window.
 */
public abstract class BaseCenterDialog extends DialogFragment {
    /**
     * Protected so subclasses can pass their views' taps on to the caller; it stays null unless
     * set.
     */
    protected ClickListener clickListener;
    /**
     * A plain field, not saved in the fragment state, so a recreated dialog has no listener until
     * one is set again.
     */
    private DialogInterface.OnDismissListener onDismissEvent;

    public interface ClickListener {
        void dialogClick(View view);
    }

    public abstract ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container);

    public abstract void bindView(View view);

    /**
     * The window's background; white with rounded corners unless a subclass gives its own.
     */
    public Drawable getWindowBg() {
        // White with a rounding of 10 passed to ShapeTools. An override that returns null gets a
        // transparent background in onStart.
        return ShapeTools.createRectangleNoStroke(requireContext(), Color.WHITE, 10);
    }

    protected int getWidth() {
        // Screen width minus 60 dp, i.e. 30 dp each side; a 1080 px screen at density 3 gives 1080
        // − 180 = 900 px.
        return DensityUtil.getScreenWidth(requireContext()) - DensityUtil.dp2px(requireContext(), 60);
    }

    /**
     * Returns this so the setters can be chained before show(manager).
     */
    public BaseCenterDialog setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    public BaseCenterDialog setOnDismissEvent(DialogInterface.OnDismissListener onDismissEvent) {
        this.onDismissEvent = onDismissEvent;
        return this;
    }

    public void show(FragmentManager manager) {
        show(manager, getClass().getSimpleName());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        ViewBinding binding = createViewBinding(inflater, container);
        return binding == null ? null : binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindView(view);
    }

    @Override
    public void onStart() {
        // Runs on every start, so the window shape is applied again after the dialog returns from
        // the background.
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            Drawable bg = getWindowBg();
            // Null falls back to transparent so no default dialog frame shows around the content.
            window.setBackgroundDrawable(bg != null ? bg : new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            params.width = getWidth();
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // The listener receives the same DialogInterface the fragment was dismissed with.
        if (onDismissEvent != null) {
            onDismissEvent.onDismiss(dialog);
        }
    }
}
