/*
 * Hosts five report-and-visit tabs. ReportTabAdapter creates one ReportAndVisitFragment per tab
 * position and titles each tab from its array, and the tab layout is bound to the pager. start can
 * choose the first tab to show. startWithDefFilter carries filter names that onCreate forwards
 * straight to ReportFilterOrSearchActivity in filter mode. The toolbar search bar opens that
 * activity in search mode, and the filter icon opens it in filter mode.
 */
package com.example.yunjj.app_business.ui.activity.deal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivityReportAndVisitBinding;
import com.example.yunjj.app_business.ui.fragment.deal.ReportAndVisitFragment;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.util.StatusHeightUtil;
import com.example.yunjj.business.widget.tablayout.SlidingTabLayout2;
import com.jaeger.library.StatusBarUtil;
import com.solvitor.commonlib.util.ActivityUtils;
import com.calmeto.debounce.DebouncedHelper;

/**
 * @Description: 报备及到访
 */
public class ReportAndVisitActivity extends DefActivity implements View.OnClickListener {

    private ActivityReportAndVisitBinding binding;

    private ReportTabAdapter tabAdapter;

    private static final String KEY_DEF_FILTER_NAMES = "key_def_filter_names";


    public static void start(Context context) {
        start(context, 0);
    }

    /**
     * A context that is not tied to an activity gets FLAG_ACTIVITY_NEW_TASK, which Android needs
     * when an activity is started from outside an activity.
     */
    public static void start(Context context, int tabIndex) {
        Intent intent = new Intent(context, ReportAndVisitActivity.class);
        if (ActivityUtils.getActivityByContext(context) == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("tabIndex", tabIndex);
        context.startActivity(intent);
    }

    /**
     * No tabIndex extra is set here, so onCreate falls back to tab 0.
     */
    public static void startWithDefFilter(Context context, String[] defFilterNames) {
        Intent intent = new Intent(context, ReportAndVisitActivity.class);
        intent.putExtra(KEY_DEF_FILTER_NAMES, defFilterNames);
        context.startActivity(intent);
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityReportAndVisitBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // A new intent only moves back to the first tab. Its extras are not read.
        binding.viewPager.setCurrentItem(0);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtil.setLightMode(this);

        StatusHeightUtil.setMargin(this, binding.rlToolbar);

        // 绑定监听
        bindListener();

        tabAdapter = new ReportTabAdapter(this);
        binding.viewPager.setAdapter(tabAdapter);
        // Keeps pages up to two positions away from the current one, so switching to nearby tabs
        // does not rebuild their fragments.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.tabLayout.setViewPager(binding.viewPager);


        Intent intent = getIntent();
        if (intent != null) {
            // Tab 0 is used when the extra is absent.
            int tabIndex = intent.getIntExtra("tabIndex", 0);
            binding.viewPager.setCurrentItem(tabIndex);

            String[] strings = intent.getStringArrayExtra(KEY_DEF_FILTER_NAMES);
            // Only a non-empty array opens the filter screen, passing the names through to be
            // preselected.
            if (strings != null && strings.length > 0) {
                ReportFilterOrSearchActivity.startWithFilter(this, strings);
            }
        }

    }

    private void bindListener() {

        binding.ivBack.setOnClickListener(this);

        binding.flSearchBar.setOnClickListener(this);
        binding.ivFilter.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        // Clicks the debounce helper rejects are dropped, and that covers all three views bound
        // here.
        if (!DebouncedHelper.isDeBounceTrack(view)) {
            return;
        }

        int id = view.getId();
        if (id == R.id.ivBack) {
            finish();
        } else if (id == R.id.flSearchBar) {
            ReportFilterOrSearchActivity.startWithSearch(this);
        } else if (id == R.id.ivFilter) {
            // A null array opens the filter popup with nothing preselected.
            ReportFilterOrSearchActivity.startWithFilter(this, null);
        }
    }

    public static class ReportTabAdapter extends SlidingTabLayout2.SlidingAdapter {

        /**
         * The array order sets each tab's title and the position passed to
         * ReportAndVisitFragment.newInstance. Its length of five is the page count.
         */
        private String[] tabTitles = new String[]{"全部", "待界定", "已界定", "待到访审核", "已到访"};

        public ReportTabAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return ReportAndVisitFragment.newInstance(position);
        }


        @Override
        public int getItemCount() {
            return tabTitles.length;
        }
    }

}
