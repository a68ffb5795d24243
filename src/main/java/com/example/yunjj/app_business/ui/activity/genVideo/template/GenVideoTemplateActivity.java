/*
 * Runs the video-template flow inside one fragment container. initView pushes the template-picking
 * fragment (GenVideoTemplateVFragment) first. When the shared activity-scope view model fires
 * event_toFragmentM, the activity pushes the picture-picking fragment (GenVideoTemplateMFragment)
 * on top. The same view model's event_returnToPage finishes the activity. action_genVideoCompleted
 * is filled here from EventBus badge events, so the fragments learn when a generation has
 * finished. beforeInitView must run before initView, because it obtains the view model that
 * initObserver uses.
 */
package com.example.yunjj.app_business.ui.activity.genVideo.template;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.app_business.databinding.FragmentContainerViewBinding;
import com.example.yunjj.business.base.SwitchBaseActivity;
import com.example.yunjj.business.event.BadgeEvent;
import com.example.yunjj.business.util.StatusHeightUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GenVideoTemplateActivity extends SwitchBaseActivity {
    /**
     * A null context makes this a silent no-op.
     */
    public static void start(Context context) {
        if (context == null)
            return;
        Intent intent = new Intent(context, GenVideoTemplateActivity.class);
        context.startActivity(intent);
    }

    private FragmentContainerViewBinding binding;

    @Override
    public ViewBinding createViewBinding() {
        // The binding is kept so that beforeInitView and toFragment can reach the fragment
        // container.
        return binding = FragmentContainerViewBinding.inflate(getLayoutInflater());
    }

    protected GenVideoTemplateExtraViewModel extraViewModel;

    @Override
    protected void beforeInitView() {
        super.beforeInitView();
        StatusHeightUtil.setMargin(getActivity(), binding.fragmentContainer);
        // The view model is activity-scoped, so the fragments that ask for the same class get this
        // same instance.
        extraViewModel = getActivityScopeViewModel(GenVideoTemplateExtraViewModel.class);
    }

    @Override
    public void initView() {
        super.initView();
        toFragment(new GenVideoTemplateVFragment());
        initObserver();
    }

    private void toFragment(Fragment fragment) {
        pushFragment(fragment, binding.fragmentContainer);
    }

    private void initObserver() {
        extraViewModel.event_toFragmentM.observe(this, result -> {
            // Null values are ignored; only the arrival of a value matters, not its payload.
            if (result == null) return;
            toFragment(new GenVideoTemplateMFragment());
        });
        extraViewModel.event_returnToPage.observe(this, result -> {
            if (result == null) return;
            finish();
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBadgeEvent(BadgeEvent event) {
        // Only genVideoCompleted badges are forwarded; the objectId goes to the view model, where
        // the M fragment compares it with the video it requested.
        if (event.badgeEnum == BadgeEvent.BadgeEnum.genVideoCompleted) {
            extraViewModel.action_genVideoCompleted.setValue(event.badgeEnum.objectId);
        }
    }
}
