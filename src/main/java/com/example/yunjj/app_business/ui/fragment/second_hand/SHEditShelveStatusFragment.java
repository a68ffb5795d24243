/*
 * Lets the user take a second-hand listing off sale by choosing one of three reasons. The
 * fragment-scoped view model holds the chosen index (1, 2 or 3) and whether the confirm button is
 * enabled. Observers redraw the three options and the button from those values. Choosing 3 shows a
 * free-text reason box limited to 30 characters, with a live counter. confirm turns the index into
 * a reason string and sends editShelvesStatus only when the shared detail data says the listing is
 * on sale. On success it reloads the detail and pops the fragment.
 */
package com.example.yunjj.app_business.ui.fragment.second_hand;

import android.os.Bundle;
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
import com.example.yunjj.app_business.databinding.FragmentShEditShelveBinding;
import com.example.yunjj.app_business.viewModel.second_hand.SHDetailViewModel;
import com.example.yunjj.app_business.viewModel.second_hand.SHShelveViewModel;
import com.example.yunjj.business.util.TextViewUtils;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.util.AppToastUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.Locale;

import razerdp.util.KeyboardUtils;

public class SHEditShelveStatusFragment extends BaseFragment {

    /**
     * Used for both the input length filter and the "n/30" counter, so the two stay in step.
     */
    private static final int MAX_CONTENT_LENGTH = 30;

    private FragmentShEditShelveBinding binding;

    /**
     * Activity-scoped; provides the listing id and data, and gets its detail reloaded after a
     * change.
     */
    private SHDetailViewModel detailViewModel;
    private SHShelveViewModel viewModel;

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentShEditShelveBinding.inflate(inflater, container, false);
        return binding;
    }

    /**
     * No arguments are passed; everything needed is read from the shared detail view model.
     */
    public static void start(FragmentActivity activity) {

        SHEditShelveStatusFragment fragment = new SHEditShelveStatusFragment();

        activity.getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fragmentContainer, fragment, "SHEditShelveStatusFragment")
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        detailViewModel = getActivityScopeViewModel(SHDetailViewModel.class);
        viewModel = getFragmentScopeViewModel(SHShelveViewModel.class);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // A clickable root keeps taps from reaching the screen below.
        binding.getRoot().setClickable(true);
        initEditView();
        bindListener();
        bindObserve();

        // Set after bindObserve, so the observer disables the button until an option is picked.
        viewModel.buttonEnable.setValue(false);
    }

    private void initEditView() {
        // Starts at "0/30" before any typing.
        binding.tvReasonNum.setText(String.format(Locale.CHINA, "%d/%d", 0, MAX_CONTENT_LENGTH));
        binding.etReason.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_CONTENT_LENGTH)});
        binding.etReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts characters after the length filter, so the count never goes past 30.
                if (s == null) {
                    return;
                }
                binding.tvReasonNum.setText(String.format(Locale.CHINA, "%d/%d", s.length(), MAX_CONTENT_LENGTH));
            }
        });
    }

    private void bindObserve() {
        viewModel.buttonEnable.observe(getViewLifecycleOwner(), buttonEnable -> {
            if (buttonEnable == null) {
                return;
            }
            binding.btnConfirm.setEnabled(buttonEnable);
        });

        // One index drives all three options. Tips use INVISIBLE so their space stays reserved,
        // while the reason box uses GONE so it takes no space unless index 3 is chosen.
        viewModel.selectedIndex.observe(getViewLifecycleOwner(), selectedIndex -> {
            if (selectedIndex == null) {
                return;
            }
            binding.tvSold.setTextColor(getAppColor(selectedIndex == 1 ? R.color.theme_color : R.color.color_333333));
            binding.ivSold.setImageResource(selectedIndex == 1 ? R.drawable.ic_maintainer_checked : R.drawable.ic_maintainer_un_checked);
            binding.tvSoldTip.setVisibility(selectedIndex == 1 ? View.VISIBLE : View.INVISIBLE);

            binding.tvSuspendSales.setTextColor(getAppColor(selectedIndex == 2 ? R.color.theme_color : R.color.color_333333));
            binding.ivSuspendSales.setImageResource(selectedIndex == 2 ? R.drawable.ic_maintainer_checked : R.drawable.ic_maintainer_un_checked);
            binding.tvSuspendSalesTip.setVisibility(selectedIndex == 2 ? View.VISIBLE : View.INVISIBLE);

            binding.tvOther.setTextColor(getAppColor(selectedIndex == 3 ? R.color.theme_color : R.color.color_333333));
            binding.ivOther.setImageResource(selectedIndex == 3 ? R.drawable.ic_maintainer_checked : R.drawable.ic_maintainer_un_checked);

            binding.rlReason.setVisibility(selectedIndex == 3 ? View.VISIBLE : View.GONE);
        });

        viewModel.resultShelvesStatus.observe(getViewLifecycleOwner(), result -> {
            handleDefaultLoad(result);
            if (result.isSuccess() && result.getCode() == 2000) {
                AppToastUtil.toast("修改成功！");
                detailViewModel.getSHDetail(false);
                finishFragment();
            }
        });
    }

    private void bindListener() {
        // Returning true appears to tell the title view the back click was handled here.
        binding.topTitleView.setClickBackListener(() -> {
            finishFragment();
            return true;
        });

        binding.btnConfirm.setOnClickListener(this::confirm);

        binding.llSold.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            // Every option sets both the index and the enabled flag, so the button turns on at the
            // first choice.
            viewModel.selectedIndex.setValue(1);
            viewModel.buttonEnable.setValue(true);
        });
        binding.llSuspendSales.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            viewModel.selectedIndex.setValue(2);
            viewModel.buttonEnable.setValue(true);
        });
        binding.llOther.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            viewModel.selectedIndex.setValue(3);
            viewModel.buttonEnable.setValue(true);
        });
    }

    private void confirm(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }

        // Null or 0 means nothing has been chosen yet.
        Integer selectedIndex = viewModel.selectedIndex.getValue();
        if (selectedIndex == null || selectedIndex == 0) {
            AppToastUtil.toast("请选择下架原因");
            return;
        }

        // Without loaded detail data the click does nothing, and no message is shown.
        if (detailViewModel.data == null) {
            return;
        }

        // Indexes 1 and 2 map to fixed texts; only index 3 takes the typed reason, so only it can
        // come out empty.
        String reason;
        if (selectedIndex == 1) {
            reason = "已售";
        } else if (selectedIndex == 2) {
            reason = "暂停售卖";
        } else if (selectedIndex == 3) {
            reason = TextViewUtils.getTextString(binding.etReason);
        } else {
            return;
        }

        if (TextUtils.isEmpty(reason)) {
            AppToastUtil.toast("请输入下架原因");
            return;
        }

        // The request goes out, with false as its first argument, only for a listing that is
        // currently on sale; otherwise the user is told it is already off sale.
        if (detailViewModel.data.isShelves()) {
            viewModel.editShelvesStatus(false, detailViewModel.id, selectedIndex, reason);
        } else {
            AppToastUtil.toast("二手房已处于下架状态");
        }
    }

    /**
     * Closes the keyboard through the reason field, then pops this fragment off the back stack.
     */
    private void finishFragment() {
        if (binding != null) {
            KeyboardUtils.close(binding.etReason);
        }
        getParentFragmentManager().popBackStack();
    }

}
