/*
 * Fragment that shows withdrawal account options. It does not navigate by itself: back presses and
 * card taps are turned into ClickViewFromAttr values posted to the view model's click LiveData for
 * another observer to handle. A tap on the Alipay card posts either a binding or an unbinding
 * request, depending on whether the bound-account LiveData holds a non-empty value. An observer on
 * that same LiveData redraws the Alipay card text. The first fragment animation is skipped, and
 * later ones slide to the left.
 */
package com.example.yunjj.app_business.ui.fragment.wallet;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.FragmentWithdrawalAccountListBinding;
import com.example.yunjj.app_business.viewModel.MyWalletWithdrawalAccountViewModel;
import com.example.yunjj.business.widget.TopTitleView;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.NetworkCheckManager;
import com.solvitor.commonlib.util.SpanUtils;
import com.calmeto.debounce.DebouncedHelper;

public class WithdrawalAccountListFragment extends BaseFragment {

    private FragmentWithdrawalAccountListBinding binding;
    /**
     * Consumed by the first onCreateAnimation call, whether that call is for entering or exiting.
     */
    private boolean firstAnimation = true;

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        this.binding = FragmentWithdrawalAccountListBinding.inflate(inflater, container, false);
        return this.binding;
    }

    @Override
    public void initView(View rootView) {
        binding.topTitleView.setClickBackListener(new TopTitleView.ClickBackListener() {
            @Override
            public boolean clickBack() {
                // Back is reported to the view model as a back click instead of being handled in
                // this fragment.
                getViewModel().getClickViewData().postValue(MyWalletWithdrawalAccountViewModel.ClickViewFromAttr.back);

                return true;
            }
        });

        initListener();

        initObserver();
    }

    private void initListener() {
        binding.cardViewZhifubao.setOnClickListener(onClickListener);
        binding.cardViewWeixin.setOnClickListener(onClickListener);
    }

    @Override
    public MyWalletWithdrawalAccountViewModel getViewModel() {
        return createViewModel(MyWalletWithdrawalAccountViewModel.class);
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        if (firstAnimation) {
            firstAnimation = false;
            // Returning null means no custom animation, so the first transition uses the default.
            return null;
        } else {
            if (enter) {
                return AnimationUtils.loadAnimation(getActivity(), R.anim.from_left);
            } else {
                return AnimationUtils.loadAnimation(getActivity(), R.anim.out_left);
            }
        }
    }

    private void onClickView(View v) {
        // Any tap is refused with a network toast while offline, before its id is checked.
        if (!NetworkCheckManager.getInstance().isNetworkConnected()) {
            AppToastUtil.toastNetworkError();
            return;
        }
        int vid = v.getId();

        if (vid == R.id.card_view_zhifubao) {
            //支付宝
            if (getViewModel().getZfbBindingAccountData() == null || TextUtils.isEmpty(getViewModel().getZfbBindingAccountData().getValue())) {
                getViewModel().getClickViewData().postValue(MyWalletWithdrawalAccountViewModel.ClickViewFromAttr.zhifubao_binding);
            } else {
                getViewModel().getClickViewData().postValue(MyWalletWithdrawalAccountViewModel.ClickViewFromAttr.zhifubao_unbinding);
            }
        } else if (vid == R.id.card_view_weixin) {
            //微信
        }

    }

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Clicks that DebouncedHelper rejects are dropped before any network check.
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            onClickView(v);
        }
    };

    private void initObserver() {
        // Tied to the view lifecycle, so the observer is removed when the view is destroyed and
        // added again when a new view is created.
        getViewModel().getZfbBindingAccountData().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String halfAccount) {
                // Null or empty shows a single prompt line. Otherwise the account is shown bold at
                // 15, with a grey "Alipay account" label at 12 on a second line.
                if (TextUtils.isEmpty(halfAccount)) {
                    SpanUtils.with(binding.tvZhifubaoAccount)
                            .append("绑定支付宝账号")
                            .setForegroundColor(getAppColor(R.color.color_333333))
                            .setFontSize(14, true)
                            .create();
                } else {
                    SpanUtils.with(binding.tvZhifubaoAccount)
                            .append(halfAccount)
                            .setBold()
                            .setFontSize(15, true)
                            .setForegroundColor(getAppColor(R.color.color_333333))
                            .appendLine()
                            .append("支付宝账号")
                            .setFontSize(12, true)
                            .setForegroundColor(getAppColor(R.color.color_999999))
                            .create();
                }
            }
        });

    }
}
