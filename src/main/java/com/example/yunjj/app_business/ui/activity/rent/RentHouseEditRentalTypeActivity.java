/*
 * Lets the user switch a listing between whole rental (type 1) and shared rental (type 2). The
 * caller passes the listing detail as a JSON extra; it is posted into the view model, and the
 * matching tab is clicked so the right page shows. Two text tabs drive a ViewPager2 that cannot be
 * swiped, with one edit fragment per type. Confirm maps the current page to a rental type, finds
 * the attached fragment for that type, runs its check, and submits only when no errors come back.
 * The result observer shows a toast and, on success, returns RESULT_OK after 500 ms so the caller
 * can reload.
 */
package com.example.yunjj.app_business.ui.activity.rent;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import cn.calmeto.http.model.agent.rent.vo.RentalHouseDetailVO;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivityRentHouseEditRentalTypeBinding;
import com.example.yunjj.app_business.ui.activity.rent.detail_helper.fragment.RentHouseEditTypeBaseFragment;
import com.example.yunjj.app_business.ui.activity.rent.detail_helper.fragment.RentHouseEditTypeShareFragment;
import com.example.yunjj.app_business.ui.activity.rent.detail_helper.fragment.RentHouseEditTypeWholeFragment;
import com.example.yunjj.app_business.ui.fragment.second_hand.entering.ShEnteringCheckErrorResult;
import com.example.yunjj.app_business.ui.fragment.second_hand.entering.helper.UIEnteringHelper;
import com.example.yunjj.app_business.viewModel.rent.RentHouseEditRentalTypeViewModel;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.util.TimeUtil;
import com.solvitor.commonlib.executor.AppExecutors;
import com.solvitor.commonlib.http.JsonUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 修改出租方式
 */
public class RentHouseEditRentalTypeActivity extends DefActivity {

    /**
     * Extra key under which startForResult stores the listing detail as a JSON string.
     */
    public static final String JSON_STRING_KEY_RentHouseDetailsModel = "JSON_STRING_KEY_RentHouseDetailsModel";

    private RentHouseEditRentalTypeViewModel editRentalTypeViewModel;

    private ActivityRentHouseEditRentalTypeBinding binding;

    /**
     * A null activity starts nothing; a null vo still starts the screen, just without the JSON
     * extra.
     */
    public static void startForResult(Activity context, int requestCode, RentalHouseDetailVO vo) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, RentHouseEditRentalTypeActivity.class);
        if (vo != null) {
            intent.putExtra(JSON_STRING_KEY_RentHouseDetailsModel, JsonUtil.beanToJson(vo));
        }

        context.startActivityForResult(intent, requestCode);
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityRentHouseEditRentalTypeBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        super.initView();

        // Activity-scoped, so the page fragments can share it: they read the posted detail and the
        // picked date from it, and ask for the time picker through it.
        editRentalTypeViewModel = getActivityScopeViewModel(RentHouseEditRentalTypeViewModel.class);
        // Tabs and pager are set up before the detail is read below, so the performClick calls
        // there find both the click listener and the adapter in place.
        initTabAndViewPager2();

        initObserver();

        binding.tvConfirm.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }

            int rentalType;
            // The page index is the type: page 0 gives rentalType 1 and page 1 gives 2; default
            // shares case 0, so any other index also gives 1.
            int selectIndex = binding.viewPager.getCurrentItem();
            switch (selectIndex) {
                default:
                case 0:
                    // 0: 整租
                    rentalType = 1;
                    break;
                case 1:
                    // 1: 合租
                    rentalType = 2;
                    break;
            }

            trySummit(rentalType);
        });

        String str = getIntent().getStringExtra(JSON_STRING_KEY_RentHouseDetailsModel);
        RentalHouseDetailVO passVO = JsonUtil.jsonToBean(RentalHouseDetailVO.class, str);

        // 传进来的房源数据,传入ViewModel中.
        if (passVO != null) {
            // postValue delivers the detail to observers on the main thread later, not during this
            // call.
            editRentalTypeViewModel.rentHouseDetailsModelData.postValue(passVO);

            // performClick goes through txtOnClickListener, which colours the tab and switches the
            // page; any type other than 1 or 2 leaves the pager on page 0.
            if (passVO.rentalType == 1) {
                // 1:整租
                binding.tvWhole.performClick();
            } else if (passVO.rentalType == 2) {
                // 2:合租
                binding.tvShare.performClick();
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results are passed on to every attached fragment, so page fragments that started
        // activities themselves receive their results.
        FragmentManager fragmentManager = getSupportFragmentManager();
        List<Fragment> list = fragmentManager.getFragments();

        for (Fragment fragment : list) {
            if (!fragment.isAdded()) {
                continue;
            }
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * List order equals page position: tvWhole is 0 and tvShare is 1, and getItemCount returns its
     * size.
     */
    private final List<TextView> tabTextViews = new ArrayList<>();

    private void initTabAndViewPager2() {

        // Cleared first so a second call cannot add the two tabs twice.
        tabTextViews.clear();

        tabTextViews.add(binding.tvWhole);
        tabTextViews.add(binding.tvShare);

        for (TextView textView : tabTextViews) {
            textView.setOnClickListener(txtOnClickListener);
        }

        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Positions other than 0 and 1 fall back to the whole-rental fragment.
                if (position == 0) {
                    return new RentHouseEditTypeWholeFragment();
                } else if (position == 1) {
                    return new RentHouseEditTypeShareFragment();
                } else {
                    return new RentHouseEditTypeWholeFragment();
                }
            }

            @Override
            public int getItemCount() {
                return tabTextViews.size();
            }
        });
        // Swiping is off, so the page changes only through the tab clicks.
        binding.viewPager.setUserInputEnabled(false);
    }

    private final View.OnClickListener txtOnClickListener = v -> {
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }
        if (v instanceof TextView) {
            TextView tx = (TextView) v;
            // The tab's position in tabTextViews is used both as the tab to colour and as the page
            // index.
            int selectIndex = tabTextViews.indexOf(tx);

            selectTab(selectIndex);

            // false switches pages without a scroll animation.
            binding.viewPager.setCurrentItem(selectIndex, false);
        }
    };

    /**
     * 选中指定的tab.
     */
    private void selectTab(int selectIndex) {
        int colorBlack = Color.parseColor("#333333");
        int colorWhite = Color.WHITE;
        int colorTheme = getColor(R.color.theme_color);
        int colorDisable = Color.parseColor("#F2F2F2");

        // Indexes outside the tab list are ignored and leave the colours unchanged.
        if (!(0 <= selectIndex && selectIndex < tabTextViews.size())) {
            return;
        }
        for (int i = 0; i < tabTextViews.size(); i++) {
            // 设置TabItem的选中和未选中文字颜色
            tabTextViews.get(i).setTextColor(selectIndex == i ? colorWhite : colorBlack);

            // Selected tab: white text on the theme colour; the others: #333333 text on #F2F2F2.
            tabTextViews.get(i).setBackgroundTintList(ColorStateList.valueOf(selectIndex == i ? colorTheme : colorDisable));
        }
    }

    private void trySummit(int rentalType) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        List<Fragment> list = fragmentManager.getFragments();

        // 找到对应出租方式的Fragment, 校验后提交
        for (Fragment fragment : list) {
            // The pager may hold both fragments, so each one is filtered by attachment and type,
            // and the loop stops at the first whose myRentalType matches.
            if (!fragment.isAdded()) {
                continue;
            }
            if (!(fragment instanceof RentHouseEditTypeBaseFragment)) {
                continue;
            }
            RentHouseEditTypeBaseFragment vFragment = (RentHouseEditTypeBaseFragment) fragment;

            if (vFragment.myRentalType() == rentalType) {
                doTrySummitByFragment(vFragment);
                break;
            }
        }
    }

    private void doTrySummitByFragment(RentHouseEditTypeBaseFragment fragment) {
        // Submission goes ahead only when the fragment's check returns an empty errorHolders list.
        ShEnteringCheckErrorResult checkHelper = fragment.doEnteringCheck(true);
        if (checkHelper.errorHolders.isEmpty()) {
            fragment.summit();
        }
    }

    private void initObserver() {
        editRentalTypeViewModel.resultDataForEditRentalType.observe(this, result -> {
            handleDefaultLoad(result);
            // Loading and null results are shown by handleDefaultLoad and then skipped.
            if (result == null || result.isLoad()) {
                return;
            }

            if (result.isSuccess()) {
                // A server message, when present, replaces the default toast text.
                toast(TextUtils.isEmpty(result.getMsg()) ? "修改出租方式成功" : result.getMsg());

                // RESULT_OK and finish come 500 ms after the success toast; on the detail screen
                // this request code triggers a reload.
                AppExecutors.postToMainThreadDelay(() -> {
                    setResult(RESULT_OK);
                    finish();
                }, 500);
            } else {
                toast(TextUtils.isEmpty(result.getMsg()) ? "修改出租方式失败, 请稍后重试" : result.getMsg());
            }
        });

        editRentalTypeViewModel.dataForShowTimePickerView.observe(this, aBoolean -> {
            // Only a true value opens the picker; null or false are ignored.
            if (aBoolean == null || !aBoolean) {
                return;
            }
            clickSelectCheckInTime();
        });

    }

    private void clickSelectCheckInTime() {
        UIEnteringHelper.showTimePickerView(getActivity(), binding.getRoot(), "入住时间", (date, v) -> {
            // The picked date is formatted to day precision and posted back to the view model for
            // the page fragments.
            String dateString = TimeUtil.date2String(date, TimeUtil.getFormatOfTimeDay() );
            editRentalTypeViewModel.dataForDateString.postValue(dateString);
        });
    }
}
