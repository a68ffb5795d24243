/*
 * Confirmation screen for a bound zhifubao account: a debounced tap on the confirm button sets
 * zhifubao_bound_ok_confirm on the MyWalletWithdrawalAccountViewModel click data, and the fragment
 * does no navigation itself. It slides in from the right and always leaves to the right.
 */
package com.example.yunjj.app_business.ui.fragment.wallet;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.viewbinding.ViewBinding;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.FragmentWithdrawalAccountZhifubaoBoundOkBinding;
import com.example.yunjj.app_business.viewModel.MyWalletWithdrawalAccountViewModel;
import com.solvitor.commonlib.base.BaseFragment;
import com.calmeto.debounce.DebouncedHelper;

public class WithdrawalAccountZhifubaoBoundOKFragment extends BaseFragment {

    private FragmentWithdrawalAccountZhifubaoBoundOkBinding binding;

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        // The binding is stored here, and initView later reads it, so this method has to run
        // before initView.
        binding = FragmentWithdrawalAccountZhifubaoBoundOkBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void initView(View view) {
        binding.tvConfirm.setOnClickListener(this::onClickView);
    }

    @Override
    public MyWalletWithdrawalAccountViewModel getViewModel() {
        return createViewModel(MyWalletWithdrawalAccountViewModel.class);
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // The transit and nextAnim values are ignored, so every enter uses from_right and every
        // exit uses out_right, whatever transaction caused it.
        if (enter) {
            return AnimationUtils.loadAnimation(getActivity(), R.anim.from_right);
        }
        return AnimationUtils.loadAnimation(getActivity(), R.anim.out_right);
    }

    private void onClickView(View v) {
        // Repeat taps that the debounce helper rejects return early, so one confirm is not
        // reported twice.
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }
        // setValue delivers at once on the calling UI thread, unlike the postValue calls used in
        // the unbinding screen.
        getViewModel().getClickViewData().setValue(MyWalletWithdrawalAccountViewModel.ClickViewFromAttr.zhifubao_bound_ok_confirm);
    }
}
