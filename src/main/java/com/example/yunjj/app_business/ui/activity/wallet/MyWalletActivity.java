/*
 * Wallet home screen. It shows the coupon exchange total, the balance (which can be masked) and
 * whether a withdrawal account is bound, all read from the HttpResult<AgentWalletModel> held by
 * MyWalletViewModel. Loading starts at the refresh layout: autoRefresh fires the refresh listener,
 * which calls getAgentWallet, and the observer then stops the refresh and redraws. Clicks are
 * debounced and checked for a network connection before they open the record, withdrawal, account
 * or ticket screens. Returning from the withdrawal screen reloads the wallet, and a result from
 * the account screen updates the model and label in place.
 */
package com.example.yunjj.app_business.ui.activity.wallet;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.AgentWalletModel;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivityMyWalletBinding;
import com.example.yunjj.app_business.viewModel.MyWalletViewModel;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.dialog.CheckRealNameDialog;
import com.example.yunjj.business.router.Router;
import com.example.yunjj.business.ui.mine.broker.MyLotteryTicketActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.solvitor.commonlib.executor.AppExecutors;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.NetworkCheckManager;
import com.solvitor.commonlib.util.NumberUtil;
import com.solvitor.commonlib.util.SPUtils;
import com.calmeto.debounce.DebouncedHelper;

/**
 * description ：我的钱包主页
 */
public class MyWalletActivity extends DefActivity {

    /**
     * Key of the extra that onActivityResult reads the bound account from.
     */
    public static final String KEY_ZFB_ACCOUNT = "zfb_account";
    /**
     * 绑定/重绑支付宝账号的请求码
     */
    private static final int WITHDRAWAL_ACCOUNT_REQUEST_CODE = 123;

    public static void start(Context context) {
        if (context == null) {
            return;
        }
        context.startActivity(new Intent(context, MyWalletActivity.class));
    }

    private ActivityMyWalletBinding binding;
    /**
     * Set when the withdrawal screen is opened and cleared by the next onResume, so only a return
     * from that screen triggers a reload.
     */
    private boolean isClickStartWithdrawalMoney = false;

    @Override
    public ViewBinding createViewBinding() {
        return binding = ActivityMyWalletBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        // The refresh listener must be set before autoRefresh, since autoRefresh starts the load
        // through that listener.
        initRefreshLayout();
        initMyBalanceUI();
        initListener();
        initObserver();
        binding.refreshLayout.autoRefresh();
    }

    private void initListener() {
        binding.ilTransactionQuery.setOnClickListener(onClickListener);
        binding.tvWithdrawalMoney.setOnClickListener(onClickListener);
        binding.ilWithdrawalAccount.setOnClickListener(onClickListener);
        binding.vClickArea.setOnClickListener(onClickListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isClickStartWithdrawalMoney) {
            isClickStartWithdrawalMoney = false;
            // The reload is posted to the main thread 100 ms later rather than run inside
            // onResume.
            AppExecutors.postToMainThreadDelay(new Runnable() {
                @Override
                public void run() {
                    getViewModel().getAgentWallet();
                }
            }, 100);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for this request code that carries data is applied; an empty or
        // missing account string marks the wallet as unbound.
        if (resultCode == RESULT_OK && WITHDRAWAL_ACCOUNT_REQUEST_CODE == requestCode && data != null) {
            // 绑定支付宝账户成功
            String account = data.getStringExtra(KEY_ZFB_ACCOUNT);
            // 更新数据
            getAgentWalletModel().setAccount(account);
            getAgentWalletModel().setBinding(!TextUtils.isEmpty(account));
            // 刷新UI
            refreshWithdrawalAccount(!TextUtils.isEmpty(account));
        }
    }


    @Override
    public MyWalletViewModel getViewModel() {
        return createViewModel(MyWalletViewModel.class);
    }

    private void initObserver() {
        getViewModel().getAgentWalletData()
                .observe(this, new Observer<HttpResult<AgentWalletModel>>() {
                    @Override
                    public void onChanged(HttpResult<AgentWalletModel> httpResult) {
                        // 结束刷新加载状态
                        if (httpResult == null || !httpResult.isLoad()) {
                            // Any result that is not loading, null included, stops the refresh and
                            // load-more indicators.
                            binding.refreshLayout.finishRefresh();
                            binding.refreshLayout.finishLoadMore();
                        }
                        // 处理刷新结果
                        if (httpResult != null && httpResult.isSuccess() && httpResult.getData() != null) {
                            processAgentWalletModel(httpResult.getData());
                        }
                    }
                });
    }

    /**
     * 处理点击事件
     *
     * @param view 可能触发点击事件的view
     */
    private void onClickView(View view) {

        // 检查网络连接
        if (!NetworkCheckManager.getInstance().isNetworkConnected()) {
            // While offline, every click only shows the network toast and opens nothing.
            AppToastUtil.toastNetworkError();
            return;
        }

        int viewId = view.getId();

        if (viewId == R.id.il_transaction_query) {
            // 收支记录
            MyWalletTransactionQueryActivity.start(getActivity());
            return;
        }

        if (viewId == R.id.tv_withdrawal_money) {
            // 开始提现
            if (CheckRealNameDialog.check(this)) {
                // Opens only when CheckRealNameDialog.check returns true; the flag makes onResume
                // reload the balance afterwards.
                isClickStartWithdrawalMoney = true;
                MyWalletWithdrawalMoneyActivity.start(getActivity()
                        , getAgentWalletModel().getAccount()
                        , getAgentWalletModel().getBalance());
            }
            return;
        }

        // Started with the request code, so the bound account comes back through onActivityResult.
        if (viewId == R.id.il_withdrawal_account) {
            // 管理提现账户
            MyWalletWithdrawalAccountActivity.start(
                    getActivity()
                    , getAgentWalletModel().getAccount()
                    , WITHDRAWAL_ACCOUNT_REQUEST_CODE);
            return;
        }

        if (viewId == R.id.v_click_area) {
            // The ticket page opens only when Router reports the function as available; otherwise
            // the click does nothing.
            if (canFunctionWork()) {
                // 进入 奖券兑换 功能页面
                MyLotteryTicketActivity.start(getActivity());
            }
            return;
        }
    }


    /**
     * Refresh only, no paging, since the wallet is a single record.
     */
    private void initRefreshLayout() {
        // 不启用加载更多
        binding.refreshLayout.setEnableLoadMore(false);
        // 设置监听
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getViewModel().getAgentWallet();
            }
        });
    }

    /**
     * The checkbox means "hide balance" and persists under this preference key, off by default. It
     * is restored before its listener is attached, so restoring neither writes the preference back
     * nor triggers a redraw.
     */
    private void initMyBalanceUI() {
        // 获取缓存数据
        boolean isChecked = SPUtils.getBoolean("boolean_my_wallet_hide_balance", false);
        // 刷新UI
        binding.cbMyBalance.setChecked(isChecked);
        // 设置监听
        binding.cbMyBalance.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // 记录到缓存
                SPUtils.putBoolean("boolean_my_wallet_hide_balance", isChecked);
                // 刷新UI
                refreshMyBalance();
            }
        });
        // 刷新UI
        refreshMyBalance();
    }

    /**
     * When checked, the balance is masked with asterisks. Otherwise it is formatted from the
     * cached model, which is an empty model before any successful load.
     */
    private void refreshMyBalance() {
        if (binding.cbMyBalance.isChecked()) {
            binding.tvMyBalanceMoney.setText("*******");
        } else {
            binding.tvMyBalanceMoney.setText(moneyToString(getAgentWalletModel().getBalance()));
        }
    }

    private void refreshWithdrawalAccount(boolean isBinding) {
        binding.ilWithdrawalAccount.setRightText(isBinding ? "已绑定" : "未绑定账户");
    }

    /**
     * The model passed in is the data of the result just delivered, the same data
     * getAgentWalletModel returns, so refreshMyBalance shows this result's balance.
     */
    private void processAgentWalletModel(AgentWalletModel model) {
        if (model == null) {
            return;
        }
        // 结束刷新
        binding.refreshLayout.finishRefresh();
        // 处理奖券兑换总额
        binding.tvExchangeAmountMoney.setText(moneyToString(model.getSumCouponMoney()));
        // 处理我的余额
        refreshMyBalance();
        // 处理提现账户
        refreshWithdrawalAccount(model.isBinding());
    }

    /**
     * Returns the data of the latest successful result, or a new AgentWalletModel when no such
     * result is held; writes to that new model are kept nowhere.
     */
    private AgentWalletModel getAgentWalletModel() {
        HttpResult<AgentWalletModel> agentWalletData = getViewModel().getAgentWalletData().getValue();
        if (agentWalletData != null && agentWalletData.isSuccess() && agentWalletData.getData() != null) {
            return agentWalletData.getData();
        } else {
            return new AgentWalletModel();
        }
    }

    private String moneyToString(float value) {
        return NumberUtil.formatFloatToString(value);
    }

    private boolean canFunctionWork() {
        return Router.app.main.canFunctionWorkByHttpRetCode();
    }

    /**
     * One listener serves all four clickable views; DebouncedHelper rejects a repeat click that
     * comes too soon, and only accepted clicks reach onClickView.
     */
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (!DebouncedHelper.isDeBounceTrack(view)) {
                // 屏蔽快速重复点击
                return;
            }
            onClickView(view);
        }
    };

}
