/*
 * Shows a form for taking a rental listing off the shelf: the user picks one of three reasons, and
 * the third one takes free text of up to 30 characters. Option clicks write 1–3 into
 * selectedIndex, whose observer restyles the options, shows the text box and enables submit.
 * Submit reads the chosen label or the typed text and passes it to the activity-scoped detail view
 * model. The resultShelve observer then drives the loading and error display and pops this
 * fragment once the call succeeds. initViewBefore must run before initView, because bindObserve
 * uses detailViewModel.
 */
package com.example.yunjj.app_business.ui.activity.rent.detail_helper.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.FragmentRentHouseShelveOffBinding;
import com.example.yunjj.app_business.viewModel.rent.RentHouseDetailViewModel;
import com.example.yunjj.business.util.StatusHeightUtil;
import com.example.yunjj.business.util.TextViewUtils;
import com.jaeger.library.StatusBarUtil;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.util.AppToastUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.Locale;

/**
 * 出租房产下架界面。
 */
public class RentHouseShelveOffFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Argument key for the room id; start writes it and initView reads it back.
     */
    public static final String KEY_INT_roomId = "KEY_INT_roomId";
    /**
     * Stays 0 when there are no arguments, and becomes -1 when the bundle lacks the key.
     */
    private int roomId;
    /**
     * Used both as the input filter limit and as the denominator of the character counter.
     */
    private static final int MAX_CONTENT_LENGTH = 30;
    private FragmentRentHouseShelveOffBinding binding;
    private RentHouseDetailViewModel detailViewModel;

    /**
     * Adds the fragment on top of R.id.fragmentContainer and puts it on the back stack, so
     * finishFragment's popBackStack removes it and returns to the detail screen underneath.
     */
    public static void start(FragmentActivity activity, int roomId) {
        RentHouseShelveOffFragment fragment = new RentHouseShelveOffFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_INT_roomId, roomId);
        fragment.setArguments(bundle);

        activity.getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fragmentContainer, fragment, "RentHouseShelveOffFragment")
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }

    /**
     * 选中的下架原因。
     */
    public final MutableLiveData<Integer> selectedIndex = new MutableLiveData<>(0);

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentRentHouseShelveOffBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void initViewBefore(View v) {
        super.initViewBefore(v);
        StatusHeightUtil.setMargin(baseActivity, binding.rlToolbar);
        StatusBarUtil.setLightMode(baseActivity);
        // Activity scope makes this the same view model instance the host activity holds, so the
        // result of editShelvesState reaches both.
        detailViewModel = getActivityScopeViewModel(RentHouseDetailViewModel.class);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        Bundle arguments = getArguments();
        if (arguments != null) {
            roomId = arguments.getInt(KEY_INT_roomId, -1);
        }

        // The counter starts as "0/30" and afterTextChanged keeps it updated.
        binding.tvNumber.setText(String.format(Locale.CHINA, "%d/%d", 0, MAX_CONTENT_LENGTH));

        // The LengthFilter cuts input and pastes at 30 characters, so the counter can never pass
        // 30/30.
        InputFilter[] filters = {new InputFilter.LengthFilter(MAX_CONTENT_LENGTH)};
        binding.etContent.setFilters(filters);

        bindListener();
        bindObserve();
    }

    private void bindObserve() {
        // 0 means nothing is chosen, and 1, 2 and 3 mark the options. For example, a value of 3
        // highlights "other", shows rlOther and tvTips, and enables submit.
        selectedIndex.observe(getViewLifecycleOwner(), integer -> {
            binding.tvHaveRent.setTextColor(getAppColor(integer != null && integer == 1 ? R.color.theme_color : R.color.color_333333));
            binding.ivHaveRent.setImageResource(integer != null && integer == 1 ? R.drawable.ic_maintainer_checked : R.drawable.ic_maintainer_un_checked);

            binding.tvPauseRent.setTextColor(getAppColor(integer != null && integer == 2 ? R.color.theme_color : R.color.color_333333));
            binding.ivPauseRent.setImageResource(integer != null && integer == 2 ? R.drawable.ic_maintainer_checked : R.drawable.ic_maintainer_un_checked);

            binding.tvRentOther.setTextColor(getAppColor(integer != null && integer == 3 ? R.color.theme_color : R.color.color_333333));
            binding.ivRentOther.setImageResource(integer != null && integer == 3 ? R.drawable.ic_maintainer_checked : R.drawable.ic_maintainer_un_checked);

            binding.rlOther.setVisibility(integer != null && integer == 3 ? View.VISIBLE : View.GONE);
            binding.tvTips.setVisibility(integer != null && integer == 3 ? View.VISIBLE : View.GONE);

            // Null or 0 greys out submit and disables it. Any value from 1 to 3 enables it.
            if (integer == null || integer == 0) {
                binding.tvSubmit.setBackgroundResource(R.drawable.bg_22corner_f2f2f2);
                binding.tvSubmit.setTextColor(getAppColor(R.color.color_333333));
                binding.tvSubmit.setEnabled(false);
            } else {
                binding.tvSubmit.setBackgroundResource(R.drawable.bg_22corner_theme_color);
                binding.tvSubmit.setTextColor(Color.WHITE);
                binding.tvSubmit.setEnabled(true);
            }
        });


        detailViewModel.resultShelve.observe(getViewLifecycleOwner(), result -> {
            handleDefaultLoad(result);
            // Loading emissions are left to handleDefaultLoad, so the fragment closes only on a
            // finished, successful result.
            if (result != null && !result.isLoad()) {
                if (result.isSuccess()) {
                    finishFragment();
                }
            }
        });
    }

    private void bindListener() {
        binding.ivBack.setOnClickListener(this);
        binding.tvSubmit.setOnClickListener(this);

        binding.tvHaveRent.setOnClickListener(this);
        binding.ivHaveRent.setOnClickListener(this);

        binding.tvPauseRent.setOnClickListener(this);
        binding.ivPauseRent.setOnClickListener(this);

        binding.tvRentOther.setOnClickListener(this);
        binding.ivRentOther.setOnClickListener(this);

        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Counts characters after filtering. For example, typing 12 characters shows
                // "12/30".
                if (editable == null) return;
                binding.tvNumber.setText(String.format(Locale.CHINA, "%d/%d", editable.length(), MAX_CONTENT_LENGTH));
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Drops repeated clicks that the debounce helper rejects, so submit cannot fire twice in
        // quick succession.
        if (!DebouncedHelper.isDeBounceTrack(v)) return;
        int viewId = v.getId();
        if (viewId == R.id.tvSubmit) {
            Integer index = selectedIndex.getValue();
            if (index == null || index == 0) {
                AppToastUtil.toast("请选择下架原因");
                return;
            }
            // Options 1 and 2 send their label text as the reason, and option 3 sends whatever was
            // typed. An empty "other" box therefore hits the toast below.
            String reason = null;
            if (index == 1) {
                reason = TextViewUtils.getTextString(binding.tvHaveRent);
            } else if (index == 2) {
                reason = TextViewUtils.getTextString(binding.tvPauseRent);
            } else if (index == 3) {
                reason = TextViewUtils.getTextString(binding.etContent);
            }
            if (TextUtils.isEmpty(reason)) {
                AppToastUtil.toast("请输入下架原因");
                return;
            }
            // The second argument is false here, and the view model uses roomId and the reason to
            // change the shelf state.
            detailViewModel.editShelvesState(roomId, false, null, reason);
        } else if (viewId == R.id.ivBack) {
            finishFragment();
        } else if (viewId == R.id.tvHaveRent || viewId == R.id.ivHaveRent) {
            selectedIndex.setValue(1);
        } else if (viewId == R.id.tvPauseRent || viewId == R.id.ivPauseRent) {
            selectedIndex.setValue(2);
        } else if (viewId == R.id.tvRentOther || viewId == R.id.ivRentOther) {
            selectedIndex.setValue(3);
        }
    }

    private void finishFragment() {
        // Pops the transaction that start pushed onto the back stack.
        getParentFragmentManager().popBackStack();
    }
}
