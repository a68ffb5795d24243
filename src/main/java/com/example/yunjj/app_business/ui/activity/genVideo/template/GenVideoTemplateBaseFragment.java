/*
 * Common screen for both template steps: a title bar with back and right-text actions, a tips line
 * and a grid RecyclerView. Subclasses supply the texts, adapter, span count and right-text action
 * through abstract hooks. initViewAfter reads these hooks once, after initView, so a subclass must
 * have its adapter ready by then; the M fragment builds its adapter in initViewBefore. The
 * activity-scope extraViewModel is also fetched in initViewBefore, so it is available to subclass
 * initView code.
 */
package com.example.yunjj.app_business.ui.activity.genVideo.template;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.yunjj.app_business.databinding.FragmentVideoTemplateBinding;
import com.example.yunjj.business.base.SwitchBaseFragment;
import com.calmeto.debounce.DebouncedHelper;

public abstract class GenVideoTemplateBaseFragment extends SwitchBaseFragment {
    protected FragmentVideoTemplateBinding binding;

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return binding = FragmentVideoTemplateBinding.inflate(inflater, container, false);
    }

    protected GenVideoTemplateExtraViewModel extraViewModel;

    @Override
    public void initViewBefore(View v) {
        super.initViewBefore(v);
        extraViewModel = getActivityScopeViewModel(GenVideoTemplateExtraViewModel.class);
    }

    @Override
    public void initView(View v) {
        super.initView(v);
    }

    @Override
    public void initViewAfter(View v) {
        super.initViewAfter(v);
        binding.tvTitle.setText(getTitle());
        binding.tvRightText.setText(getRightText());
        binding.tvTips.setText(getTips());
        initRecyclerView();
        initListener();
    }

    protected void initRecyclerView() {
        // getSpanCount sets the number of columns; the M fragment returns 3.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), getSpanCount()));
        // With no item animator, the setData calls made on each selection toggle redraw the row at
        // once instead of running the default change animation.
        binding.recyclerView.setItemAnimator(null);
        // Subclasses that override this method and call super first get the layout manager and
        // adapter in place before they add decorations.
        binding.recyclerView.setAdapter(getAdapter());
    }

    private void initListener() {
        binding.vBack.setOnClickListener(v -> {
            // Clicks that DebouncedHelper rejects are dropped, so rapid taps run the action only
            // once.
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            onBackPressed();
        });
        binding.tvRightText.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            onRightTextClicked();
        });
    }

    protected abstract BaseQuickAdapter<?, ?> getAdapter();

    protected abstract String getRightText();

    protected abstract String getTitle();

    protected abstract String getTips();

    protected abstract void onRightTextClicked();

    protected abstract int getSpanCount();
}
