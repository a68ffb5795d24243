package com.example.yunjj.business.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * A screen that shows its steps as fragments in one container (pushFragment). Back first goes
 * to the top SwitchBaseFragment; when that does not take it, doBackPressed runs.
 */
public abstract class SwitchBaseActivity extends DefActivity {

    /**
     * Shows the fragment in the container: the first one replaces the container's content, later
     * ones go on top and come off again with back.
     */
    public void pushFragment(Fragment fragment, FragmentContainerView container) {
        FragmentManager fm = getSupportFragmentManager();
        if (fm.findFragmentById(container.getId()) == null) {
            fm.beginTransaction()
                    .replace(container.getId(), fragment)
                    .commitAllowingStateLoss();
        } else {
            fm.beginTransaction()
                    .add(container.getId(), fragment)
                    .addToBackStack(null)
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void onBackPressed() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof SwitchBaseFragment && fragment.isVisible()) {
                if (((SwitchBaseFragment) fragment).onBackPressed()) {
                    return;
                }
                break;
            }
        }
        doBackPressed();
    }

    /**
     * Back that no fragment took: leaves the screen unless overridden.
     */
    protected void doBackPressed() {
        super.onBackPressed();
    }
}
