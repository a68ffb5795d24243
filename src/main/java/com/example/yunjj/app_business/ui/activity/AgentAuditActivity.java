/*
 * Shows the review screen for an agent's application, built from an AgentManageBean that start
 * stores under AUDIT_AGENT_BEAN. initView copies the agent id, department id, expand phone and
 * apply id into fields and renders the profile and work card. It shows either the pass/disapprove
 * bar or a limit tip with a contact button, then requests review details by agent id. The observer
 * switches to a transfer layout for type 3 and closes the page on failure. Pass and disapprove
 * send reviewAgent from the stored fields with status 1 or 2.
 */
package com.example.yunjj.app_business.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.AgentManageBean;

import com.example.yunjj.app_business.databinding.ActivityAgentAuditBinding;
import com.example.yunjj.app_business.dialog.DisapproveJoinShopDialog;
import com.example.yunjj.app_business.viewModel.AgentAuditViewModel;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.ui.PreviewActivity;
import com.example.yunjj.business.util.AppCallPhoneHelper;
import com.example.yunjj.business.util.TimeUtil;
import com.solvitor.commonlib.util.AppImageUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 经纪人审核
 */
public class AgentAuditActivity extends DefActivity {
    /**
     * Intent extra key shared by start and initView for passing the reviewed agent's bean.
     */
    public static String AUDIT_AGENT_BEAN = "AUDIT_AGENT_BEAN";

    private ActivityAgentAuditBinding binding;

    /**
     * These fields keep their defaults (empty strings, zero ids) when no bean was passed. The
     * review request at the end of initView then uses the empty agent id.
     */
    private String agentId = "";
    private int deptId;
    private String expandPhone = "";
    private int reviewId;

    public static void start(Activity activity, AgentManageBean bean){
        if (activity == null){
            return;
        }
        Intent intent = new Intent(activity, AgentAuditActivity.class);
        // initView reads this extra back with getSerializableExtra, so the bean is carried as a
        // Serializable.
        intent.putExtra(AUDIT_AGENT_BEAN, bean);

        activity.startActivity(intent);
    }

    @Override
    public AgentAuditViewModel getViewModel() {
        return createViewModel(AgentAuditViewModel.class);
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityAgentAuditBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        AgentManageBean bean = (AgentManageBean) getIntent().getSerializableExtra(AUDIT_AGENT_BEAN);

        if(bean != null) {
            this.agentId = bean.getAgentId();
            this.deptId = bean.getDeptId();
            this.expandPhone = bean.getExpandPhone();
            this.reviewId = bean.getApplyId();
            // The store's registered agent limit is spliced into the tip; for example, a limit of
            // 10 yields "...经纪人数量10，如需增加...".
            binding.tvTip.setText("现有注册在职的经纪人已经达到门店登记的经纪人数量" + bean.getAgentNumLimit() + "，如需增加经纪人数量，请联系拓展。");
            // A store that requires review gets the pass/disapprove bar with no tip. Otherwise the
            // bar is hidden and only the limit tip and the contact-expand button remain.
            if (bean.isDeptIsReview()) {// 需要审核
                binding.llTip.setVisibility(View.GONE);
                binding.tvTip.setVisibility(View.GONE);
                binding.tvContact.setVisibility(View.GONE);
                binding.llBottom.setVisibility(View.VISIBLE);
            } else {
                binding.llTip.setVisibility(View.VISIBLE);
                binding.tvTip.setVisibility(View.VISIBLE);
                binding.tvContact.setVisibility(View.VISIBLE);
                binding.llBottom.setVisibility(View.GONE);
            }


            // An empty head image skips loading, so the layout's default avatar stays.
            if (!TextUtils.isEmpty(bean.getHeadImage())) {
                AppImageUtil.loadHeadRadio(binding.ivHead, bean.getHeadImage());
            }
            binding.ilName.setRightText(bean.getAgentName());
            binding.ilPhone.setRightText(bean.getAccount());
            binding.ilDepartment.setRightText(bean.getDeptName());

            // Without a work card, a placeholder text replaces the image. With one, the thumbnail
            // is loaded and tapping it opens the preview.
            if (TextUtils.isEmpty(bean.getWorkCard())) {
                binding.tvNoCard.setVisibility(View.VISIBLE);
                binding.ivBusinessCard.setVisibility(View.GONE);
            } else {
                binding.tvNoCard.setVisibility(View.GONE);
                binding.ivBusinessCard.setVisibility(View.VISIBLE);
                AppImageUtil.loadRadio(binding.ivBusinessCard, bean.getWorkCard());
                // The preview list holds just this card, so the preview screen shows exactly one
                // image.
                List<String> photoList = new ArrayList<>();
                photoList.add(bean.getWorkCard());
                binding.ivBusinessCard.setOnClickListener(v -> {
                    if (!DebouncedHelper.isDeBounceTrack(v)){
                        return;
                    }
                    PreviewActivity.start(AgentAuditActivity.this, photoList);
                });
            }
        }

        initListener();

        initObserver();

        getViewModel().getAgentReview(agentId);
    }

    private void initObserver() {
        getViewModel().getAgentReviewData.observe(this, result -> {
            handleDefaultLoad(result);

            // Loading states stop after handleDefaultLoad, so they neither change the layout nor
            // close the page.
            if (result.isLoad()){
                return;
            }

            // A successful result of type 3 is a transfer review. The work-card section is hidden
            // and the transfer and remark rows are shown. The department becomes agentDeptName, an
            // empty remark shows "暂无", and createTime is formatted from milliseconds. Other types
            // keep the layout built in initView.
            if (result.isSuccess()){// 成功
                // 审核转移
                if (result.getData() != null && result.getData().type == 3) {
                    binding.llBusinessCard.setVisibility(View.GONE);
                    binding.tvBusinessCardTitle.setVisibility(View.GONE);
                    binding.llInfoToTransferDeptOfOwner.setVisibility(View.VISIBLE);
                    binding.ilRemark.setVisibility(View.VISIBLE);
                    binding.ilDepartment.setRightText(result.getData().agentDeptName);
                    binding.ilRemark.setRightText(TextUtils.isEmpty(result.getData().remark) ? "暂无" : result.getData().remark);
                    binding.ilTransferSubmitter.setRightText(result.getData().submitAgentName);
                    binding.ilTransferSubmitTime.setRightText(TimeUtil.millis2String(result.getData().createTime));
                }
            }else {// 失败，关闭当前页面
                // Any non-loading result that is not a success closes the screen.
                finish();
            }
        });
    }

    private void initListener() {
        binding.tvPass.setOnClickListener(this::pass);
        binding.tvDisapprove.setOnClickListener(this::disapprove);
        binding.tvContact.setOnClickListener(this::contactExpand);
    }

    /**
     * Passing sends status 1 with an empty reason, using the ids captured from the bean in
     * initView.
     */
    private void pass(View view) {
        if (!DebouncedHelper.isDeBounceTrack(view)){
            return;
        }
        // 1.通过
        getViewModel().reviewAgent(agentId, deptId, "", reviewId, 1);
    }

    private void disapprove(View view) {
        if (!DebouncedHelper.isDeBounceTrack(view)){
            return;
        }
        // 2.不通过
        new DisapproveJoinShopDialog()
                .setOnClickConfirm(reason -> {
                    // The request is sent only when the dialog is confirmed, carrying the reason
                    // entered there with status 2.
                    getViewModel().reviewAgent(agentId, deptId, reason, reviewId, 2);
                })
                .show(getSupportFragmentManager());
    }

    private void contactExpand(View view) {
        if (!DebouncedHelper.isDeBounceTrack(view)){
            return;
        }
        // Dials the expand phone taken from the bean, which stays empty when no bean was passed.
        AppCallPhoneHelper.callRealPhone(getActivity(), expandPhone);
    }

    /**
     * Reports RESULT_OK to the launching screen and then closes this one.
     */
    public void reviewAgentResult() {
        setResult(Activity.RESULT_OK);
        finish();
    }
}
