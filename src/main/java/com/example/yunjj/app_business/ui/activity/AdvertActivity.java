/*
 * Shows two advert pages in a ViewPager, image adverts first and text adverts second, each an
 * AdvertContainerFragment, with two title labels acting as tabs. initView attaches the adapter,
 * the click handlers and a page listener that keeps the label styles in step with the current
 * page. onCreate reads viewBinding right after super.onCreate, so the binding must already exist
 * by then. onCreate then restores the saved page, clamps it to 0 or 1, selects it and applies the
 * label style. onSaveInstanceState stores the pager's current page so the same tab comes back
 * after recreation.
 */
package com.example.yunjj.app_business.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivityAdvertBinding;
import com.example.yunjj.app_business.ui.fragment.AdvertContainerFragment;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.util.StatusHeightUtil;
import com.example.yunjj.business.view.AlphaTransformer;
import com.calmeto.debounce.DebouncedHelper;

public class AdvertActivity extends DefActivity  implements View.OnClickListener{
    /**
     * Bundle key holding the pager page saved in onSaveInstanceState and read back in onCreate.
     */
    private static final String TAB_POSITION = "advert_tab_position";

    public static void start(Activity activity)  {
        if (activity == null) return;
        activity.startActivity(new Intent(activity, AdvertActivity.class));
    }

    private ActivityAdvertBinding viewBinding;
    private int position = 0;
    private AdvertTabAdapter tabAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A fresh start keeps page 0; after recreation the saved page is used, so a user on the
        // text tab comes back to page 1.
        if (savedInstanceState != null){
            position = savedInstanceState.getInt(TAB_POSITION);
        }

        // The adapter has exactly two pages, so any saved value outside 0..1, such as 5 or -1,
        // falls back to page 0.
        if (position < 0 || position > 1){
            position = 0;
        }

        // setCurrentItem does not report a selection when the pager is already on that page, so
        // the label style is applied directly here as well.
        viewBinding.viewPager.setCurrentItem(position);
        setTitleStyle(position);
    }

    @Override
    public ViewBinding createViewBinding() {
        viewBinding = ActivityAdvertBinding.inflate(getLayoutInflater());
        return viewBinding;
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // Read from the pager, not the position field, because the field is only set in onCreate
        // and does not follow later swipes or taps.
        outState.putInt(TAB_POSITION, viewBinding.viewPager.getCurrentItem());
    }

    @Override
    public void initView() {

        StatusHeightUtil.changeStatusHeight(getRootView(), R.id.status_bar_view);

        tabAdapter = new AdvertTabAdapter(getSupportFragmentManager());
        viewBinding.viewPager.setAdapter(tabAdapter);
        viewBinding.viewPager.setPageTransformer(true, new AlphaTransformer());

        viewBinding.ivBack.setOnClickListener(this);
        viewBinding.tvAdvertImg.setOnClickListener(this);
        viewBinding.tvAdvertWord.setOnClickListener(this);

        viewBinding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setTitleStyle(position);
            }
        });
    }

    /**
     * Page 0 highlights the image label and dims the text label; every other page does the
     * reverse.
     */
    private void setTitleStyle(int position) {

        if (position == 0){
            viewBinding.tvAdvertImg.setTextAppearance(AdvertActivity.this, R.style.TabTitleSelectedAppearance);
            viewBinding.tvAdvertWord.setTextAppearance(AdvertActivity.this, R.style.TabTitleNormalAppearance);
        }else {
            viewBinding.tvAdvertImg.setTextAppearance(AdvertActivity.this, R.style.TabTitleNormalAppearance);
            viewBinding.tvAdvertWord.setTextAppearance(AdvertActivity.this, R.style.TabTitleSelectedAppearance);
        }
    }

    @Override
    public void onClick(View v) {
        // Any click for which DebouncedHelper.isDeBounceTrack returns false is ignored.
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }

        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_advert_img) {
            viewBinding.viewPager.setCurrentItem(0);
        } else if (id == R.id.tv_advert_word) {
            viewBinding.viewPager.setCurrentItem(1);
        }
    }

    /**
     * Builds the two pages on demand: position 0 gives the "image" fragment and every other
     * position the "text" fragment. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible
     * page reach the resumed state.
     */
    public static class AdvertTabAdapter extends FragmentPagerAdapter {

        public AdvertTabAdapter(@NonNull FragmentManager fm) {
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            if (position == 0){
                return AdvertContainerFragment.newInstance("image");
            }else {
                return AdvertContainerFragment.newInstance("text");
            }
        }

        @Override
        public int getCount() {
            return 2;
        }
    }
}
