/*
 * Builds bottom-sheet fragments in three steps. onCreateView returns the root of the subclass's
 * binding, and onViewCreated passes that root to bindView. Once the dialog exists, onStart applies
 * the outside-touch rule, makes the sheet background transparent, sizes it to getHeight and
 * expands it with the collapsed state skipped. Subclasses supply only the binding and the view
 * setup, and may override the height and cancel rules.
 */
package com.example.yunjj.business.play;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * A sheet that slides up from the bottom. Its content comes from createViewBinding and is set up
 * in bindView; it opens fully at getHeight. behavior is there from onStart on.
 */
public abstract class BaseBottomSheetDialog extends BottomSheetDialogFragment {

    /**
     * Null until onStart runs, and still null if the dialog or its design_bottom_sheet view is not
     * found.
     */
    protected BottomSheetBehavior<View> behavior;

    public abstract ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container);

    public abstract void bindView(View view);

    /**
     * The sheet's height; the whole screen unless overridden.
     */
    protected int getHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    protected boolean getIsCanceledOnTouchOutside() {
        return true;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return createViewBinding(inflater, container).getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindView(view);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null) return;
        dialog.setCanceledOnTouchOutside(getIsCanceledOnTouchOutside());
        // The container id comes from the Material library's own layout. If it is absent,
        // everything below is skipped, so the height, background and state keep their defaults.
        View sheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (sheet == null) return;
        sheet.setBackgroundColor(Color.TRANSPARENT);
        ViewGroup.LayoutParams params = sheet.getLayoutParams();
        params.height = getHeight();
        sheet.setLayoutParams(params);
        behavior = BottomSheetBehavior.from(sheet);
        behavior.setSkipCollapsed(true);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
