/*
 * Shows the review status of the broker's request to join a store, or of a store-transfer request
 * when started with the transfer flag. Each onResume triggers autoRefresh, whose listener calls
 * refreshStatus to request the review for the current user. EventBus events can also trigger this
 * refresh. The public methods getAgentReviewResult, refreshDepartmentData, remindResult,
 * successToCancelJoinDeptApply and finishRefresh take results back. getAgentReviewResult caches
 * the department id, apply id, department name and verifyState and lays out the page for states 1,
 * 2 and 3. Those cached fields later drive the remind, cancel and jump actions. A daily
 * remind-owner flag per department is kept in StoreRemindOwnerController.
 */
package com.example.yunjj.app_business.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.AgentReviewModel;
import cn.calmeto.http.model.BrokerUserInfoModel;
import cn.calmeto.http.model.CheckAgentDepartmentModel;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivityCertificationAuditBinding;
import com.example.yunjj.app_business.viewModel.CertificationAuditViewModel;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.constants.JumpConstant;
import com.example.yunjj.business.dialog.CommonConfirmDialog;
import com.example.yunjj.business.event.RefreshBrokerApplyStatusEvent;
import com.example.yunjj.business.event.RefreshBrokerTransferDeptStatusEvent;
import com.example.yunjj.business.store.StoreRemindOwnerController;
import com.example.yunjj.business.ui.BrokerLoginActivity;
import com.example.yunjj.business.widget.dialog.SelectBottomDialog;
import com.solvitor.commonlib.util.NumberUtil;
import com.solvitor.commonlib.util.SPUtils;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 用户认证审核页面
 */
public class CertificationAuditActivity extends DefActivity {

    /**
     * Intent extra read once in initView into the view model's isTransferDept; it defaults to
     * false when absent.
     */
    private static final String KEY_BOOL_isTransferDept = "KEY_BOOL_isTransferDept";

    /**
     * Plain entry point, which always opens the normal join-store review rather than a transfer.
     */
    public static void start(Context context) {
        start(context, false);
    }

    public static void start(Context context, boolean isTransferDept) {
        if (context == null)
            return;
        Intent intent = new Intent(context, CertificationAuditActivity.class);
        intent.putExtra(KEY_BOOL_isTransferDept, isTransferDept);
        // FLAG_ACTIVITY_NEW_TASK is added so callers may pass a non-activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public CertificationAuditViewModel getViewModel() {
        return createViewModel(CertificationAuditViewModel.class);
    }

    private ActivityCertificationAuditBinding binding;
    private CommonConfirmDialog commonConfirmDialog;
    // 1-审核中|2-拒绝|3-通过
    private int verifyState;
    /**
     * Stays -1 until a review result arrives; the cancel dialog passes this value to
     * cancelJoinDeptApply.
     */
    private int applyId = -1;
    /**
     * Key for the once-a-day remind state. Both getAgentReviewResult and refreshDepartmentData
     * update it.
     */
    private int depId;
    /**
     * Starts empty and is filled by a review result; only the cancel confirmation text uses it.
     */
    private String departmentName = "";

    // 是否当前为非认证审核页面
    public static void setCurrentNotCertificationAudit(boolean isNotCertificationAudit) {
        // Persisted under JOIN_SHOP_STATUS; getAgentReviewResult writes false each time a result
        // arrives, and currentNotCertificationAudit reads true when nothing was ever written.
        SPUtils.putBoolean("JOIN_SHOP_STATUS", isNotCertificationAudit);
    }

    @Override
    public ViewBinding createViewBinding() {
        return binding = ActivityCertificationAuditBinding.inflate(getLayoutInflater());
    }

    public static boolean currentNotCertificationAudit() {
        return SPUtils.getBoolean("JOIN_SHOP_STATUS", true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshBrokerApplyStatusEvent(RefreshBrokerApplyStatusEvent event) {
        // Only a positive review status triggers a reload; zero or negative values are ignored.
        if (event.getReviewStatus() > 0) {
            refreshStatus();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshBrokerTransferDeptStatusEvent(RefreshBrokerTransferDeptStatusEvent event) {
        // Any transfer-status event reloads, with no filtering on its contents.
        refreshStatus();
    }

    @Override
    public void initView() {
        // Read first, because initListener, the back-button visibility and later results all
        // consult isTransferDept.
        getViewModel().isTransferDept = getIntent().getBooleanExtra(KEY_BOOL_isTransferDept, false);

        initListener

                ();
        initRefresh();

        // The title's right text (go to login, then finish) starts hidden; only state 1 shows it.
        binding.tvTopTitle.getTopTitleRightText().setVisibility(View.GONE);
        binding.tvTopTitle.getTopTitleRightText().setTextColor(getAppColor(R.color.theme_color));
        binding.tvTopTitle.getTopTitleRightText().setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            BrokerLoginActivity.start(CertificationAuditActivity.this);
            finish();
        });

        // The back arrow appears only in transfer mode, which matches onBackPressed finishing only
        // in that mode.
        if (getViewModel().isTransferDept) {
            binding.tvTopTitle.getImgBack().setVisibility(View.VISIBLE);
        }

        // Does nothing while TEST_UI is false.
        initTestUI();
    }

    /**
     * 显示认证审核结果
     */
    public void getAgentReviewResult(AgentReviewModel model) {

        // A null result leaves the cached fields and the current layout untouched.
        if (model == null) {
            return;
        }
        depId = model.getDepartmentId();
        applyId = model.getApplyId();
        departmentName = model.getDepartmentName();
        this.verifyState = model.getVerifyState();

        //修改是否非认证页面
        setCurrentNotCertificationAudit(false);

        // State 2 in transfer mode replaces this button's listener with a re-transfer action, so
        // it is rebound to remind here before each layout pass.
        if (getViewModel().isTransferDept) {
            binding.tvRemindOwner.setOnClickListener(this::remind);
        }

        // Values other than 1, 2 and 3 (the test dialog offers 4) change no views; only the cached
        // fields and the stored flag are updated.
        if (verifyState == 3) {
            //更新门店数据
            BrokerUserInfoModel userInfo = AppUserUtil.getInstance().getBrokerUserInfo();
            userInfo.setDepartmentId(depId);
            AppUserUtil.getInstance().setBrokerUserInfo(userInfo);

            binding.tvTopTitle.getTopTitleRightText().setVisibility(View.GONE);
            binding.tvTopTitle.setTextTitle(R.string.a_shop_verify_ok);
            binding.cvStatus.setVisibility(View.GONE);

            // In state 3 the remind button becomes the homepage button; remind() then opens the
            // main jump URL and finishes.
            binding.tvRemindOwner.setVisibility(View.VISIBLE);
            binding.tvRemindOwner.setSelected(true);
            binding.tvRemindOwner.setText(R.string.go_homepage);

            binding.vTop.setVisibility(View.VISIBLE);
            binding.vBottom.setVisibility(View.VISIBLE);

            binding.llBottom.setVisibility(View.GONE);
            binding.ivStatus.setImageResource(R.drawable.success_review);
            binding.tvStatus.setText(R.string.verify_ok);
            binding.tvTip.setText(getString(R.string.a_shop_ok_to_join, model.getDepartmentName()));
            binding.tvCancelJoinDeptApply.setVisibility(View.GONE);

        } else if (verifyState == 1) {
            binding.tvTopTitle.getTopTitleRightText().setVisibility(View.VISIBLE);
            binding.tvTopTitle.setTextTitle(R.string.a_shop_verify_doing);
            binding.cvStatus.setVisibility(View.VISIBLE);

            binding.tvRemindOwner.setVisibility(View.VISIBLE);

            binding.vTop.setVisibility(View.GONE);
            binding.vBottom.setVisibility(View.GONE);
            binding.tvRemindOwner.setText(R.string.a_shop_remind_owner);
            binding.llBottom.setVisibility(View.GONE);
            binding.tvTopTitle.getTopTitleRightText().setTextColor(getColor(R.color.theme_color));
            binding.ivStatus.setImageResource(R.drawable.under_review);

            binding.tvStatus.setText(R.string.verify_doing);

            // Type 3 uses the owner wording and hides the cancel button; every other type can
            // cancel the pending request.
            if (model.type == 3) {
                binding.tvTip.setText(getString(R.string.a_shop_applied_for_with_owner, model.getDepartmentName()));
                binding.tvCancelJoinDeptApply.setVisibility(View.GONE);
            } else {
                binding.tvTip.setText(getString(R.string.a_shop_applied_for, model.getDepartmentName()));
                binding.tvCancelJoinDeptApply.setVisibility(View.VISIBLE);
            }

            //每天初始化提醒店东状态
            StoreRemindOwnerController.INSTANCE.tryClearEachDay(depId);
            //是否提醒过店东
            if (!StoreRemindOwnerController.INSTANCE.isRemindOwnerToday(depId)) {
                // Not reminded today: selected, with the remind text. Otherwise deselected with
                // the next-day text, the same state remindResult sets.
                binding.tvRemindOwner.setSelected(true);
                binding.tvRemindOwner.setText(R.string.a_shop_remind_owner);
            } else {
                binding.tvRemindOwner.setSelected(false);
                binding.tvRemindOwner.setText(R.string.a_shop_remind_owner_next_day);
            }
        } else if (verifyState == 2) {
            // Rejected: the normal flow shows the bottom re-login and join-store buttons, and
            // transfer mode swaps them for a single re-transfer button below.
            binding.tvTopTitle.getTopTitleRightText().setVisibility(View.GONE);
            binding.tvTopTitle.setTextTitle(R.string.a_shop_verify_fail);
            binding.cvStatus.setVisibility(View.GONE);

            binding.tvRemindOwner.setVisibility(View.GONE);

            binding.vTop.setVisibility(View.VISIBLE);
            binding.vBottom.setVisibility(View.VISIBLE);

            binding.llBottom.setVisibility(View.VISIBLE);
            binding.ivStatus.setImageResource(R.drawable.reject_review);
            binding.tvStatus.setText(R.string.a_shop_verify_fail_and_recertification);
            binding.tvTip.setText(getString(R.string.a_shop_verify_fail_reason, model.getDenyReason()));
            binding.tvCancelJoinDeptApply.setVisibility(View.GONE);

            if (getViewModel().isTransferDept) {
                //调店审核未通过，仅显示重新调店按钮
                binding.llBottom.setVisibility(View.GONE);
                binding.tvRemindOwner.setVisibility(View.VISIBLE);
                binding.tvRemindOwner.setText(R.string.a_shop_re_transfer_dept);
                binding.tvRemindOwner.setSelected(true);
                binding.tvRemindOwner.setOnClickListener(v -> {
                    if (!DebouncedHelper.isDeBounceTrack(v)) return;
                    JoinShopActivity.startForTransferDept(getActivity());
                    finish();
                });
            }
        }

    }

    /**
     * 刷新申请加入的门店信息
     */
    public void refreshDepartmentData(CheckAgentDepartmentModel model) {
        // Updates only depId and the tip; applyId, departmentName and verifyState keep their
        // earlier values, and the tip always uses the plain applied-for wording.
        if (model != null) {
            depId = model.getDepartmentId();
            binding.tvTip.setText(getString(R.string.a_shop_applied_for, model.getDepartmentName()));
        }
    }

    /**
     * 取消加入门店申请
     */
    public void successToCancelJoinDeptApply() {
        if (!getViewModel().isTransferDept) {//不是调店申请的话，返回未加入门店页面
            UnJoinShopActivity.start(this);
        }
        // The activity finishes in both modes; only a non-transfer request also opens the
        // unjoined-store page.
        finish();
    }

    private void initListener() {
        binding.tvLoginAgain.setOnClickListener(this::reLogin);
        binding.tvJoinShop.setOnClickListener(this::toJoin);
        binding.tvRemindOwner.setOnClickListener(this::remind);
        binding.tvCancelJoinDeptApply.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;

            if (null != commonConfirmDialog) {
                commonConfirmDialog = null;
            }
            // A new dialog is built on every tap, with the last cached department name on its
            // second line; confirming cancels the cached applyId.
            commonConfirmDialog = new CommonConfirmDialog(String.format(Locale.getDefault(),
                    "是否确认取消加入\n%s", departmentName));

            commonConfirmDialog
                    .setLeftButtonText("否")
                    .setRightButtonText("是")
                    .setRightButtonClickListener((view) -> {
                        getViewModel().cancelJoinDeptApply(applyId);
                    }).setOnDismissEvent((dialog) -> {
                        // Clearing the reference on dismiss stops refreshStatus from dismissing a
                        // dialog that is already gone.
                        commonConfirmDialog = null;
                    });
            commonConfirmDialog.show(getSupportFragmentManager());
        });
    }

    private void initRefresh() {
        // Only pull-to-refresh is used; load-more is turned off.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> refreshStatus());
    }

    /**
     * Public so the caller that delivered the review result can stop the refresh spinner.
     */
    public void finishRefresh() {
        binding.refreshLayout.finishRefresh();
    }

    private void refreshStatus() {
        // Any open cancel dialog is closed before reloading so it cannot act on an apply id or
        // name the reload may replace.
        if (null != commonConfirmDialog) {
            commonConfirmDialog.dismiss();
            commonConfirmDialog = null;
        }
        getViewModel().getAgentReview(AppUserUtil.getInstance().getUserId());
    }

    private void reLogin(View view) {
        if (!DebouncedHelper.isDeBounceTrack(view)) return;
        BrokerLoginActivity.start(CertificationAuditActivity.this);
        finish();
    }

    private void toJoin(View view) {
        if (!DebouncedHelper.isDeBounceTrack(view)) return;
        UnJoinShopActivity.start(this);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Transfer mode simply closes the page; otherwise the home screen is brought up and this
        // activity stays alive.
        if (getViewModel().isTransferDept) {
            finish();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addCategory(Intent.CATEGORY_HOME);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // autoRefresh fires the refresh listener set in initRefresh, so each return to this page
        // reloads the review status.
        binding.refreshLayout.autoRefresh();
    }

    private void remind(View view) {

        if (!DebouncedHelper.isDeBounceTrack(view)) return;

        // In state 1 the owner is notified at most once per day per department. State 3 opens the
        // main jump URL and finishes, and other states do nothing here.
        if (verifyState == 1) {
            if (!StoreRemindOwnerController.INSTANCE.isRemindOwnerToday(depId)) {
                getViewModel().noticeOwner(depId);
            } else {
                toast("您的提醒店东已收到，请次日尝试");
            }

        } else if (verifyState == 3) {
            String jumpMiniUrl = JumpConstant.getMainJump();
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(jumpMiniUrl));
            startActivity(intent);
            finish();
        }
    }

    /**
     * Marks today as reminded for depId, so the next layout pass and remind() both treat it as
     * already sent.
     */
    public void remindResult() {
        StoreRemindOwnerController.INSTANCE.set(depId);
        binding.tvRemindOwner.setSelected(false);
        binding.tvRemindOwner.setText(R.string.a_shop_remind_owner_next_day);
    }

    //================================ 测试代码 ================================

    private static final boolean TEST_UI = false;

    /**
     * In test mode, tapping the refresh layout opens the state picker.
     */
    private void initTestUI() {
        if (!TEST_UI) return;
        binding.refreshLayout.setOnClickListener(this::onTestUiClick);
    }

    private void onTestUiClick(View v) {
        showTestSelectDialog();
    }

    /**
     * Builds eight items, a normal and a transfer entry for each state 1 to 4, so position 3 is
     * the transfer entry for state 2.
     */
    private void showTestSelectDialog() {
        AgentReviewModel model = new AgentReviewModel();
        model.setDenyReason("审核不通过原因");
        model.setDepartmentName("门店名称");
        List<String> testStrings = new ArrayList<>();
        for (int i = 1; i < 5; i++) {
            testStrings.add("普通-verifyState=" + i);
            testStrings.add("调店-verifyState=" + i);
        }
        SelectBottomDialog selectBottomDialog = new SelectBottomDialog(testStrings);
        selectBottomDialog.setOnSelectListener(new SelectBottomDialog.OnSelectListener() {
            @Override
            public void onSelect(int position) {
                String selectItem = testStrings.get(position);
                toast(selectItem);
                // The item text decides transfer mode before the fake result is laid out.
                getViewModel().isTransferDept = selectItem.contains("调店");
                // 切割字符串"verifyState=%d"，得到"%d"的数字.
                String[] split = selectItem.split("verifyState=");
                // Splitting the transfer entry for state 2 on the marker gives two parts, and the
                // second parses to 2, which is fed back as verifyState.
                if (split.length == 2) {
                    model.setVerifyState(NumberUtil.toInt(split[1]));
                    getAgentReviewResult(model);
                }
            }
        });
        selectBottomDialog.show(getSupportFragmentManager());
    }
}
