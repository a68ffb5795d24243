/*
 * Hosts a set of fragments in one container and switches between them by hiding and showing them
 * instead of replacing them. Each fragment is tagged with its class name, and each switch is
 * pushed onto the back stack under that tag. The tag lets findFragment reuse instances and lets
 * back navigation work out which fragment becomes current. Navigation is driven by
 * ProjectStandOnClickViewEvent events posted from the fragments, together with the system back
 * button.
 */
package com.example.yunjj.app_business.ui.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivityProjectStandBinding;
import com.example.yunjj.app_business.event.ProjectStandOnClickViewEvent;
import com.example.yunjj.app_business.ui.fragment.ProjectStandContactSearchFragment;
import com.example.yunjj.app_business.ui.fragment.ProjectStandEstatePickerFragment;
import com.example.yunjj.app_business.ui.fragment.ProjectStandEstateSearchFragment;
import com.example.yunjj.app_business.ui.fragment.ProjectStandMainFragment;
import com.example.yunjj.app_business.ui.fragment.ProjectStandMarkSearchFragment;
import com.example.yunjj.app_business.viewModel.ProjectStandViewModel;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.util.StatusHeightUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProjectStandActivity extends DefActivity {

    private ActivityProjectStandBinding binding;
    /**
     * Tracks the visible fragment so the next switch knows what to hide. It must be updated after
     * every pop, or a later switch would hide the wrong fragment.
     */
    private Fragment currentFragment = null;

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityProjectStandBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        StatusHeightUtil.changeStatusHeight(getRootView(), R.id.status_bar_view);
        switchFragment(getStandMainFragment());
    }

    @Override
    public ProjectStandViewModel getViewModel() {
        return createViewModel(ProjectStandViewModel.class);
    }

    /**
     * Runs on the main thread because each case performs fragment transactions.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickViewInFragment(ProjectStandOnClickViewEvent event) {
        switch (event.getAttr()) {
            case back:
                onBackPressed();
                break;
            case search_from_contact_main:
                switchFragment(getContactSearchFragment());
                break;
            case search_from_estate_picker:
                switchFragment(getEstateSearchFragment());
                break;
            case search_from_mark:
                switchFragment(getMarkSearchFragment());
                break;
            case click_txt_estate_in_contact_main:
                switchFragment(getEstatePickerFragment());
                break;
            case click_item_in_estate_search:
                // With flag 0 this pops every entry above the newest entry named after the main
                // fragment, and keeps that entry. Reversing those hide and add operations shows
                // the main fragment again.
                getSupportFragmentManager().popBackStack(getStandMainFragment().getClass().getName(), 0);
                currentFragment = getStandMainFragment();
                break;
            default:
                break;
        }
    }

    /**
     * The first call adds the target and makes it current, so the switch block below is skipped,
     * yet the call still records a back-stack entry. That first entry is the one onBackPressed
     * never pops.
     */
    private void switchFragment(Fragment targetFragment) {
        if (targetFragment == null) return;

        // Closes the soft keyboard before the visible fragment changes.
        hideSoftInput(getWindow());

        String targetFragmentTag = targetFragment.getClass().getName();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // 设置第一个Fragment
        if (currentFragment == null) {
            fragmentTransaction.add(R.id.activity_main_content, targetFragment, targetFragmentTag);
            currentFragment = targetFragment;
        }
        // 切换Fragment
        if (currentFragment != targetFragment) {
            // A fragment returned by findFragment from its tag is already attached and only needs
            // to be shown. A freshly created fragment has to be added under its class-name tag.
            if (!targetFragment.isAdded()) {
                fragmentTransaction.hide(currentFragment)
                        .add(R.id.activity_main_content, targetFragment, targetFragmentTag);
            } else {
                fragmentTransaction.hide(currentFragment)
                        .show(targetFragment);
            }
            currentFragment = targetFragment;
        }

        // The entry name equals the fragment tag, which onBackPressed later uses to find the
        // fragment.
        fragmentTransaction.addToBackStack(targetFragmentTag);
        // Commits even after the activity state has been saved, and accepts that the transaction
        // may be lost if the state is restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    public ProjectStandMainFragment getStandMainFragment() {
        return findFragment(ProjectStandMainFragment.class);
    }

    public ProjectStandContactSearchFragment getContactSearchFragment() {
        return findFragment(ProjectStandContactSearchFragment.class);
    }

    private ProjectStandEstatePickerFragment getEstatePickerFragment() {
        return findFragment(ProjectStandEstatePickerFragment.class);
    }

    private ProjectStandEstateSearchFragment getEstateSearchFragment() {
        return findFragment(ProjectStandEstateSearchFragment.class);
    }

    private ProjectStandMarkSearchFragment getMarkSearchFragment() {
        return findFragment(ProjectStandMarkSearchFragment.class);
    }

    /**
     * Returns the attached fragment of that class if one exists. Otherwise it creates a new
     * instance that the caller must add.
     */
    private <T extends Fragment> T findFragment(Class<T> clazz) {
        Fragment fragment = getFragmentByTag(clazz.getName());
        if (fragment != null) {
            return (T) fragment;
        }
        try {
            Class<T> tClass = clazz;
            // Reflective creation requires a public no-argument constructor.
            return tClass.newInstance();
        } catch (IllegalAccessException | InstantiationException e) {
            e.printStackTrace();
        }
        return (T) new ProjectStandMainFragment();
    }

    @Override
    public void onBackPressed() {
        // With one entry or fewer left, only the main fragment's first entry remains, so back
        // closes the activity instead of leaving an empty container.
        if (getSupportFragmentManager().getBackStackEntryCount() <= 1) {
            finish();
        } else {
            getSupportFragmentManager().popBackStack();
            // The entry below the popped one is named after the fragment that shows again.
            FragmentManager manager = getSupportFragmentManager();
            // popBackStack is asynchronous, so the count still includes the entry being popped.
            currentFragment = getFragmentByTag(manager.getBackStackEntryAt(manager.getBackStackEntryCount() - 2).getName());
        }
    }


    /**
     * Tags are fragment class names, so this finds at most the one instance of each fragment class
     * added here.
     */
    public Fragment getFragmentByTag(String tag) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        return fragmentManager.findFragmentByTag(tag);
    }

}
