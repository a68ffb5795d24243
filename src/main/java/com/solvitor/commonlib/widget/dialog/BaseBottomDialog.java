/*
 * DialogFragment base whose subclasses supply a view binding and wire its views. The window is
 * restyled on every start: transparent background, bottom gravity, full screen width, and a height
 * from getHeight(). The order is fixed by the fragment lifecycle: createViewBinding in
 * onCreateView, bindView in onViewCreated, then the window styling in onStart.
 */
package com.solvitor.commonlib.widget.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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

/**
 * A dialog at the bottom of the screen, as wide as the screen. The content comes from
 * createViewBinding() and is wired in bindView(); getHeight() gives the window's height.
 */
public abstract class BaseBottomDialog extends DialogFragment {

    public abstract ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container);

    public abstract void bindView(View view);

    protected int getHeight() {
        // Wraps the content unless a subclass returns a fixed pixel height or MATCH_PARENT.
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    public void show(FragmentManager manager) {
        // Uses the subclass's simple name as the fragment tag, so each dialog type has its own tag
        // in the manager.
        show(manager, getClass().getSimpleName());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title feature has to be requested before the dialog gets its content, which
        // onCreateView precedes. getDialog() is null when the fragment is not shown as a dialog.
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        ViewBinding binding = createViewBinding(inflater, container);
        // A null binding leaves the fragment without a view.
        return binding == null ? null : binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindView(view);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is set up here because the dialog and its window exist by onStart. The checks
        // skip this when there is no dialog.
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            // The transparent background removes the default dialog frame, so the content's own
            // shape is what shows.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = getHeight();
            window.setAttributes(params);
        }
    }
}
