/*
 * A full-screen page for adding a follow-up note to a rental listing. It is pushed onto the
 * activity's fragmentContainer with a back-stack entry, limits the note to 500 characters with a
 * live counter, and submits the note through the follow-log view model. After a successful submit,
 * both view models reload page 1 of their logs and the page pops itself off the back stack.
 */
package com.example.yunjj.app_business.ui.activity.rent.detail_helper.fragment;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.FragmentRentHouseAddFollowBinding;
import com.example.yunjj.app_business.viewModel.rent.RentHouseDetailViewModel;
import com.example.yunjj.app_business.viewModel.rent.RentHouseFollowLogViewModel;
import com.example.yunjj.business.util.StatusHeightUtil;
import com.example.yunjj.business.util.TextViewUtils;
import com.jaeger.library.StatusBarUtil;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.util.AppToastUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.Locale;

public class RentHouseFollowAddFragment extends BaseFragment implements View.OnClickListener {
    private FragmentRentHouseAddFollowBinding binding;

    private RentHouseDetailViewModel detailViewModel;
    private RentHouseFollowLogViewModel logViewModel;

    private final int MAX_INPUT_WORDS = 500;

    /**
     * A null activity is ignored. commitAllowingStateLoss lets the transaction go through even
     * after the activity's state has been saved.
     */
    public static void start(FragmentActivity activity) {
        if (activity == null) {
            return;
        }

        RentHouseFollowAddFragment fragment = new RentHouseFollowAddFragment();
        activity.getSupportFragmentManager().beginTransaction()
                .add(R.id.fragmentContainer, fragment, "RentHouseFollowAddFragment")
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentRentHouseAddFollowBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void initViewBefore(View view) {
        super.initViewBefore(view);

        // 设置距离状态栏高度
        StatusHeightUtil.setMargin(baseActivity, binding.rlToolbar);
        // 状态栏浅色模式
        StatusBarUtil.setLightMode(baseActivity);

        // Both view models are activity-scoped, so they are shared with the detail page. The
        // rental id is read from detailViewModel.
        detailViewModel = getActivityScopeViewModel(RentHouseDetailViewModel.class);
        logViewModel = getActivityScopeViewModel(RentHouseFollowLogViewModel.class);

        // Clears any earlier submit result, because LiveData hands its last value to a new
        // observer, and a stale success would immediately toast and close this new page.
        logViewModel.resultAddFollow.setValue(null);
    }

    @Override
    public void initView(View view) {
        super.initView(view);

        binding.ivBack.setOnClickListener(this);
        binding.tvSubmit.setOnClickListener(this);

        binding.etInput.setHint("请输入");

        // The counter starts at 0/500 and is refreshed after every text change.
        binding.tvWordsCount.setText(String.format(Locale.CHINA, "%d/%d", 0, MAX_INPUT_WORDS));

        // The length filter caps the input at 500 characters, so the counter never goes past its
        // maximum.
        binding.etInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_INPUT_WORDS)});

        binding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.toString().length();

                binding.tvWordsCount.setText(String.format(Locale.CHINA, "%d/%d", length, MAX_INPUT_WORDS));
            }
        });

        initObserver();
    }

    private void initObserver() {
        // Every result, including null, goes to handleDefaultLoad first. Null and in-progress
        // results stop there, success refreshes both logs and closes the page, and a failure shows
        // the server's message.
        logViewModel.resultAddFollow.observe(getViewLifecycleOwner(), result -> {
            handleDefaultLoad(result);

            if (result == null) {
                return;
            }
            if (result.isLoad()) {
                return;
            }

            if (result.isSuccess()) {
                toast("提交成功！");

                detailViewModel.getLogs(1);
                logViewModel.getLogs(1);

                finishFragment();

            } else {
                toast(result.getMsg());

            }
        });
    }

    /**
     * Empty input is rejected with a toast, and no request is sent.
     */
    private void doSummit() {
        String followUpInfo = TextViewUtils.getTextString(binding.etInput);
        if (TextUtils.isEmpty(followUpInfo)) {
            AppToastUtil.toast("提交失败, 请输入跟进内容");

            return;
        }

        logViewModel.addFollow(detailViewModel.rentalId, followUpInfo);
    }

    /**
     * Clicks that arrive too soon after an earlier one are dropped before the view id is examined.
     */
    @Override
    public void onClick(View v) {
        // 防止连续点击
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;

        }

        int vId = v.getId();

        if (vId == R.id.ivBack) {
            finishFragment();

        } else if (vId == R.id.tv_submit) {
            doSummit();

        }
    }

    /**
     * Pops the back-stack entry that start() added, which removes this page.
     */
    private void finishFragment() {
        getParentFragmentManager().popBackStack();
    }
}
