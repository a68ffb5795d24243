/*
 * Shows call statistics in three tabs, all calls, connected and missed, each a
 * CloudNumberListFragment in a ViewPager2. The view model's selected value decides which header is
 * highlighted. Page swipes and header taps both set it through the page-change callback.
 * Statistics are fetched on resume unless a request is still running, and each successful result
 * with data fills the three counters.
 */
package com.example.yunjj.app_business.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import cn.calmeto.http.model.CloudNumberStatisticsModel;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivityCloudNumberBinding;
import com.example.yunjj.app_business.ui.fragment.CloudNumberListFragment;
import com.example.yunjj.app_business.viewModel.CloudNumberViewModel;
import com.example.yunjj.business.base.DefActivity;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.calmeto.debounce.DebouncedHelper;

public class CloudNumberActivity extends DefActivity {

    /**
     * Type codes handed to the list fragments: page 0 gets 2, page 1 gets 3 and page 2 gets 4.
     * They differ from the page positions, which run from 0 to 2.
     */
    public static final int PAGE_CALL = 2;
    public static final int PAGE_CONNECT = 3;
    public static final int PAGE_MISS = 4;


    private ActivityCloudNumberBinding binding;
    private CloudNumberViewModel viewModel;

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityCloudNumberBinding.inflate(getLayoutInflater());
        return binding;
    }

    private void initObserver() {

        viewModel.getCloudNumberData.observe(this, result -> {
            // The default loading handling runs for every state; the counters update only on a
            // successful result with data.
            handleDefaultLoad(result);

            if (!result.isSuccess() || result.getData() == null) return;
            refreshStaticData(result.getData());
        });

        // The colors are resolved once and captured by the observer below.
        int grayColor = ContextCompat.getColor(this, R.color.color_999999);
        int themeColor = ContextCompat.getColor(this, R.color.theme_color);
        // integer is a page position from 0 to 2. The matching header gets the theme color and its
        // indicator view, and the others turn gray and become INVISIBLE, which keeps their layout
        // space.
        viewModel.selected.observe(this, integer -> {
            binding.tvCallNumHint.setTextColor(integer == 0 ? themeColor : grayColor);
            binding.tvConnectNumHint.setTextColor(integer == 1 ? themeColor : grayColor);
            binding.tvMissNumHint.setTextColor(integer == 2 ? themeColor : grayColor);

            binding.vCallNum.setVisibility(integer == 0 ? View.VISIBLE : View.INVISIBLE);
            binding.vConnectNum.setVisibility(integer == 1 ? View.VISIBLE : View.INVISIBLE);
            binding.vMissNum.setVisibility(integer == 2 ? View.VISIBLE : View.INVISIBLE);

        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding is read right after super.onCreate, so it must already be set by then.
        viewModel = getActivityScopeViewModel(CloudNumberViewModel.class);
        initListener();
        initObserver();

        //set viewPager
        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Positions map 0 to PAGE_CALL, 1 to PAGE_CONNECT and anything else to PAGE_MISS;
                // getItemCount keeps positions within 0–2.
                if (position == 0) {
                    return CloudNumberListFragment.newInstance(PAGE_CALL);
                } else if (position == 1) {
                    return CloudNumberListFragment.newInstance(PAGE_CONNECT);
                } else {
                    return CloudNumberListFragment.newInstance(PAGE_MISS);
                }
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        });

        binding.viewPager.setCurrentItem(0);
        // selected is also set directly, so the headers are styled even if no page-change callback
        // fires for the first page.
        viewModel.selected.setValue(0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        HttpResult<CloudNumberStatisticsModel> result = viewModel.getCloudNumberData.getValue();
        // A null value means no request yet, and isLoadFinish means the last request has ended, so
        // a request still in flight is not repeated.
        if (result == null || result.isLoadFinish()) {
            viewModel.getCloudNumberStaticData();
        }
    }

    private void initListener() {
        binding.llCall.setOnClickListener(this::selectCall);
        binding.llConnect.setOnClickListener(this::selectConnect);
        binding.llMiss.setOnClickListener(this::selectMiss);
        // Page changes, whether from swipes or from the header taps below, all update selected
        // here.
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                viewModel.selected.setValue(position);
            }
        });
    }

    private void selectCall(View view) {
        if (!DebouncedHelper.isDeBounceTrack(view)) return;//防重点
        binding.viewPager.setCurrentItem(0);
    }

    private void selectConnect(View view) {
        if (!DebouncedHelper.isDeBounceTrack(view)) return;//防重点
        binding.viewPager.setCurrentItem(1);
    }

    private void selectMiss(View view) {
        if (!DebouncedHelper.isDeBounceTrack(view)) return;//防重点
        binding.viewPager.setCurrentItem(2);
    }


    /**
     * 刷新顶部的统计数据
     */
    public void refreshStaticData(CloudNumberStatisticsModel dataBean) {
        // Each count goes through String.valueOf, because an int passed to setText would be read
        // as a string resource id.
        binding.tvCallNum.setText(String.valueOf(dataBean.getAllCallCount()));
        binding.tvConnectNum.setText(String.valueOf(dataBean.getAnswerCallCount()));
        binding.tvMissNum.setText(String.valueOf(dataBean.getMissCallCount()));
    }


    public static void startActivity(Context context) {
        // A null context is ignored.
        if (context == null) return;
        Intent intent = new Intent(context, CloudNumberActivity.class);
        context.startActivity(intent);
    }
}
