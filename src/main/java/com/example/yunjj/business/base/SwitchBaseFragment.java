package com.example.yunjj.business.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.solvitor.commonlib.base.BaseFragment;

/**
 * A step of a screen, put on top of it in a container. finish() takes the step away again (or
 * leaves the screen when the step is its first one); back does the same unless onBackPressed is
 * overridden.
 */
public abstract class SwitchBaseFragment extends BaseFragment {

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A step covers the screen below it: taps must not reach that screen.
        view.setClickable(true);
    }

    /**
     * @return true when the back press was taken
     */
    public boolean onBackPressed() {
        finish();
        return true;
    }

    public void finish() {
        if (!isAdded()) return;
        FragmentManager fm = getParentFragmentManager();
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
        } else {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
    }
}
