/*
 * Runs the withdrawal-account flow, which covers the account list, binding, bound-success,
 * unbinding and unbound-success pages. All five are fragments placed in one container and switched
 * by ClickViewFromAttr events posted to MyWalletWithdrawalAccountViewModel. Before the views are
 * built, the caller's account is masked and seeded into that view model; finish returns the view
 * model's current value under "zfb_account" with RESULT_OK. switchFragment hides the current
 * fragment and adds or shows the target, tagging it and pushing a back-stack entry by class name.
 * onBackPressed pops back through those entries, or finishes at once from either success page.
 */
package com.example.yunjj.app_business.ui.activity.wallet;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivityMyWalletWithdrawalAccountBinding;
import com.example.yunjj.app_business.ui.fragment.wallet.WithdrawalAccountListFragment;
import com.example.yunjj.app_business.ui.fragment.wallet.WithdrawalAccountZhifubaoBindingFragment;
import com.example.yunjj.app_business.ui.fragment.wallet.WithdrawalAccountZhifubaoBoundOKFragment;
import com.example.yunjj.app_business.ui.fragment.wallet.WithdrawalAccountZhifubaoUnbindingFragment;
import com.example.yunjj.app_business.ui.fragment.wallet.WithdrawalAccountZhifubaoUnboundOKFragment;
import com.example.yunjj.app_business.viewModel.MyWalletWithdrawalAccountViewModel;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.util.AccountRegexUtil;

/**
 * 提现方式页 页面.
 */
public class MyWalletWithdrawalAccountActivity extends DefActivity {

    /**
     * The key string differs from the constant's name; start writes and beforeInitView reads under
     * this same constant, so the two stay in step.
     */
    private static final String KEY_ZFB_BOUND_ACCOUNT = "KEY_ZFB_BINDING_ACCOUNT";

    private ActivityMyWalletWithdrawalAccountBinding binding;

    /**
     * Tracks the fragment now shown. switchFragment and onBackPressed update it, and
     * checkIfBackFromSpecialFragment reads it.
     */
    private Fragment currentFragment = null;

    /**
     * 启动页面
     *
     * @param activity          start的activity
     * @param zfbBindingAccount 当前绑定的支付宝账号
     * @param requestCode       startActivityForResult 的请求码
     */
    public static void start(Activity activity, String zfbBindingAccount, int requestCode) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, MyWalletWithdrawalAccountActivity.class);
        intent.putExtra(KEY_ZFB_BOUND_ACCOUNT, zfbBindingAccount);
        // The caller receives the final account through onActivityResult under the extra
        // "zfb_account" set in finish.
        activity.startActivityForResult(intent, requestCode);
    }

    // 创建ViewBinding
    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityMyWalletWithdrawalAccountBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void beforeInitView() {
        super.beforeInitView();
        Intent intent = getIntent();
        String account = intent.getStringExtra(KEY_ZFB_BOUND_ACCOUNT);
        // A null or empty extra becomes "", so the seeded value is never null. postValue hands the
        // value to the main thread asynchronously rather than setting it immediately.
        if (!(TextUtils.isEmpty(account))) {
            // 获得脱敏后的支付宝账号
            account = AccountRegexUtil.getSecretAccount(account);
        } else {
            account = "";
        }
        getViewModel().getZfbBindingAccountData().postValue(account);
    }

    @Override
    public void initView() {
        // The list fragment is the first one switched in, so it becomes the bottom back-stack
        // entry that onBackPressed finishes from.
        switchFragment(getAccountListFragment());

        initObserver();
    }

    @Override
    public MyWalletWithdrawalAccountViewModel getViewModel() {
        return createViewModel(MyWalletWithdrawalAccountViewModel.class);
    }

    /**
     * 观察者初始化
     */
    private void initObserver() {
        getViewModel().getClickViewData().observe(this, new Observer<MyWalletWithdrawalAccountViewModel.ClickViewFromAttr>() {
            @Override
            public void onChanged(MyWalletWithdrawalAccountViewModel.ClickViewFromAttr clickViewFromAttr) {
                // Navigation events map one-to-one onto the page to switch to, except back and the
                // two confirm events.
                switch (clickViewFromAttr) {
                    case back:
                        onBackPressed();
                        break;
                    case zhifubao_unbinding:
                        switchFragment(getZhifubaoUnbindingFragment());
                        break;
                    case zhifubao_unbound_ok:
                        switchFragment(getZhifubaoUnboundOKFragment());
                        break;
                    case zhifubao_binding:
                        switchFragment(getZhifubaoBindingFragment());
                        break;
                    case zhifubao_bound_ok:
                        switchFragment(getZhifubaoBoundOKFragment());
                        break;
                    case zhifubao_bound_ok_confirm:
                    // Both confirm events end the page through finish, which returns the current
                    // account to the caller.
                    case zhifubao_unbound_ok_confirm:
                        // 结束本页面
                        finish();
                        break;
                }
            }
        });
    }

    /**
     * 检查 是否要从某些特定的Fragment返回, 之所以把这些特定的Fragment"特殊对待", 是因为这些Fragment
     * 涉及"绑定/解绑支付宝成功"这一动作, 所以当在已经该页面的情况下从它们返回时, 就直接
     * finish掉本页面(在此处不真的finish, 而是仅仅使UI上感受到finish, back键的处理交给finish方法),
     * 并把account传递到上一个页面
     *
     * @param specialFragmentClass 特殊Fragment
     * @return true: 是从该类型的Fragment进入. false: 不是从此类型的Fragment进入.
     */
    private boolean checkIfBackFromSpecialFragment(Class<? extends Fragment> specialFragmentClass) {
        // This is an exact class match, so a subclass of the given fragment class does not count.
        return currentFragment != null && currentFragment.getClass().equals(specialFragmentClass);
    }

    private Fragment getAccountListFragment() {
        return findFragment(WithdrawalAccountListFragment.class);
    }

    /**
     * 绑定支付宝页面
     */
    private Fragment getZhifubaoBindingFragment() {
        return findFragment(WithdrawalAccountZhifubaoBindingFragment.class);
    }

    /**
     * 绑定支付宝成功页面
     */
    private Fragment getZhifubaoBoundOKFragment() {
        return findFragment(WithdrawalAccountZhifubaoBoundOKFragment.class);
    }

    /**
     * 解绑支付宝页面
     */
    private Fragment getZhifubaoUnbindingFragment() {
        return findFragment(WithdrawalAccountZhifubaoUnbindingFragment.class);
    }

    /**
     * 解绑支付宝成功页面
     */
    private Fragment getZhifubaoUnboundOKFragment() {
        return findFragment(WithdrawalAccountZhifubaoUnboundOKFragment.class);
    }

    /**
     * 寻找Fragment
     *
     * @param fragmentClass Fragment
     * @return 找到的Fragment.
     */
    private Fragment findFragment(Class<? extends Fragment> fragmentClass) {
        // switchFragment tags each fragment with its class name, so a page shown before is reused
        // here instead of being recreated.
        Fragment fragment = getFragmentByTag(fragmentClass.getName());
        if (fragment != null) {
            return fragment;
        }

        try {
            // newInstance needs an accessible no-arg constructor; if creation fails this returns
            // null, and switchFragment then does nothing.
            return fragmentClass.newInstance();
        } catch (IllegalAccessException | InstantiationException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void onBackPressed() {
        // 当从 ZhifubaoBoundOKFragment 或 ZhifubaoUnboundOKFragment 返回时, 直接finish此页面
        if (checkIfBackFromSpecialFragment(WithdrawalAccountZhifubaoBoundOKFragment.class) ||
                checkIfBackFromSpecialFragment(WithdrawalAccountZhifubaoUnboundOKFragment.class)) {
            finish();
            return;
        }

        // With one entry or none, only the initial list page is left, so the activity finishes
        // rather than popping the last fragment and leaving the container empty.
        if (getSupportFragmentManager().getBackStackEntryCount() <= 1) {
            finish();
        } else {
            FragmentManager fm = getSupportFragmentManager();
            // The entry at count - 2 is the one left on top after the pop, and its name equals the
            // fragment tag. For example, with entries list, binding and boundOK (count 3), index 1
            // gives the binding fragment.
            currentFragment = getFragmentByTag(fm.getBackStackEntryAt(fm.getBackStackEntryCount() - 2).getName());
            fm.popBackStack();
        }
    }

    @Override
    public void finish() {
        // 返回绑定/解绑后的支付宝账号, 此账号可以为空
        String accountAfterModified = getViewModel().getZfbBindingAccountData().getValue();

        Intent intent = new Intent();
        intent.putExtra("zfb_account", accountAfterModified);
        // 返回 RESULT_OK(此处即是-1)
        setResult(RESULT_OK, intent);

        super.finish();
    }

    private int getActivityMainContentResId() {
        return R.id.activity_main_content;
    }

    /**
     * 获取已经显示过的Fragment
     */
    private Fragment getFragmentByTag(String tag) {
        return getSupportFragmentManager().findFragmentByTag(tag);
    }

    /**
     * 切换Fragment
     */
    private void switchFragment(Fragment target) {
        if (target == null) return;

        // The keyboard is hidden before the page changes so it does not stay open over the next
        // fragment.
        hideSoftInput(getWindow());

        String tag = target.getClass().getName();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();

        // On the first call the target is added directly. The check below is then false because
        // currentFragment already equals target.
        if (currentFragment == null) {
            ft.add(getActivityMainContentResId(), target, tag);
            currentFragment = target;
        }

        if (currentFragment != target) {
            // A fragment not yet in the manager is added, while one already added (found by tag)
            // is only shown again, keeping its state.
            if (!target.isAdded()) {
                ft.hide(currentFragment).add(getActivityMainContentResId(), target, tag);
            } else {
                ft.hide(currentFragment).show(target);
            }
            currentFragment = target;
        }

        // Every call pushes an entry, including the first one; onBackPressed depends on the entry
        // name being the tag.
        ft.addToBackStack(tag);
        // The state-loss variant lets the switch commit even after the activity state has been
        // saved, at the cost of that change possibly being lost on restore.
        ft.commitAllowingStateLoss();
    }
}
