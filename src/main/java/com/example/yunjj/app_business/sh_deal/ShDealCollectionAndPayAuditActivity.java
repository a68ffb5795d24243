/*
 * Shows one collection-or-payment audit record for a second-hand deal and lets a qualifying user
 * pass, reject or void it. The screen reads the record id from the launching intent and asks the
 * nested view model to load the detail. On success it fills the views and wires the buttons to the
 * loaded record; a failed load closes the screen. Each audit action posts a status code with an
 * optional reason through the same view model. A successful response sets RESULT_OK and finishes,
 * so a caller that started the screen for a result can refresh.
 */
package com.example.yunjj.app_business.sh_deal;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.BrokerUserInfoModel;
import cn.calmeto.http.model.agent.sh_deal.ShDealService;
import cn.calmeto.http.model.shdeal.AgentPaymentDetailVO;
import cn.calmeto.http.model.shdeal.AgentPaymentDetailsVO;
import cn.calmeto.http.param.IdParam;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.databinding.ActivityShDealCollectionAndPayAuditBinding;
import com.example.yunjj.app_business.databinding.ItemShDealPayAuditBinding;
import com.example.yunjj.app_business.dialog.InputTextSubmitDialog;
import com.example.yunjj.app_business.sh_deal.card.AccessoryAdapter;
import com.example.yunjj.app_business.sh_deal.card.AccessoryRvUtilKt;
import com.example.yunjj.app_business.sh_deal.card.MultiAccessoryItem;
import com.example.yunjj.app_business.sh_deal.detail.ShDealDetailActivity;
import com.example.yunjj.app_business.sh_deal.entering.constant.ShDealEnteringConstantEnum;
import com.example.yunjj.business.base.BaseVBindingQuickAdapter;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.ui.PdfActivity;
import com.example.yunjj.business.ui.PreviewActivity;
import com.example.yunjj.business.util.CopyUtil;
import com.example.yunjj.business.util.TimeUtil;
import com.jaeger.library.StatusBarUtil;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.NumberUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import retrofit2.Call;

/**
 * 收付款审核 代理商详情
 */
public class ShDealCollectionAndPayAuditActivity extends DefActivity {

    /**
     * Public request code for callers. startForResult takes its code as a parameter and does not
     * read this constant.
     */
    public static final int REQ_CODE = 0x10000;
    /**
     * Intent extra carrying the audit record id. initView treats a missing extra (read as -1) as
     * invalid.
     */
    public static final String KEY_ID = "key_id";

    /**
     * Plain launch, for when the caller needs no result back.
     */
    public static void start(Context context, int auditId) {
        Intent intent = new Intent(context, ShDealCollectionAndPayAuditActivity.class);
        intent.putExtra(KEY_ID, auditId);
        context.startActivity(intent);
    }

    public static void startForResult(Fragment fragment, int requestCode, int auditId) {
        Intent intent = new Intent(fragment.getContext(), ShDealCollectionAndPayAuditActivity.class);
        intent.putExtra(KEY_ID, auditId);
        // The result reaches the fragment's onActivityResult, with RESULT_OK only after a
        // successful audit operation.
        fragment.startActivityForResult(intent, requestCode);
    }

    private ActivityShDealCollectionAndPayAuditBinding binding;
    private MyViewModel viewModel;
    /**
     * Record id taken from the intent and used for the detail request. -1 means the extra was
     * absent.
     */
    private int paymentId;

    @Override
    public ViewBinding createViewBinding() {
        // Stores the inflated binding in the field so later methods can reach the views, and
        // returns it to the base activity.
        return binding = ActivityShDealCollectionAndPayAuditBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        StatusBarUtil.setDarkMode(this);

        // The view model is scoped to the activity, so both LiveData fields live as long as this
        // screen.
        viewModel = getActivityScopeViewModel(MyViewModel.class);

        paymentId = getIntent().getIntExtra(KEY_ID, -1);
        // Without an id there is nothing to load, so the screen closes before any observer or
        // request is set up. The return keeps the rest of initView from running.
        if (paymentId == -1) {
            finish();
            return;
        }

        // Observers are attached before the detail request below is sent.
        initObserve();

        binding.rvPay.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds 12dp above every paid-item row, including the first.
                outRect.top = DensityUtil.dp2px(12f);
            }
        });

        // 请求数据
        viewModel.getDetail(paymentId);
    }

    private void initObserve() {
        viewModel.getDetail.observe(this, result -> {
            handleDefaultLoad(result);
            // Loading states stop here; only the final success or failure state goes on to the
            // branch below.
            if (result.isLoad()) {
                return;
            }
            if (result.isSuccess() && result.getData() != null) {
                displayDetail(result.getData());
                // Listeners are wired only once data exists, because each click handler captures
                // this loaded record.
                initListener(result.getData());
            } else {
                // Either a failed request or a success with no data closes the screen.
                finish();
            }
        });

        viewModel.operationResult.observe(this, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                // RESULT_OK tells a caller that started this for a result that the record changed.
                // On failure the screen stays open.
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    private void initListener(AgentPaymentDetailsVO detailVO) {
        binding.tvAuditCodeCopy.setOnClickListener(view -> {
            // Taps that the debounce helper rejects are ignored, so rapid repeated taps do
            // nothing.
            if (!DebouncedHelper.isDeBounceTrack(view)) {
                return;
            }
            CopyUtil.copy(activity, detailVO.payCode);
        });

        binding.tvDealCode.setOnClickListener(view -> {
            if (!DebouncedHelper.isDeBounceTrack(view)) {
                return;
            }
            ShDealDetailActivity.start(activity, detailVO.shOrderId);
        });
        binding.btnReject.setOnClickListener(view -> {
            if (!DebouncedHelper.isDeBounceTrack(view)) {
                return;
            }
            // Reject dialog with a reason limited to 30 characters. A non-empty reason is sent
            // with status 3.
            new InputTextSubmitDialog().setTitleText("驳回").setHintText("输入驳回原因...")
                    .setMaxSize(30).setTextSubmitListener(new InputTextSubmitDialog.TextSubmitListener() {
                        @Override
                        public void textSubmit(String string) {
                            if (!TextUtils.isEmpty(string)) {
                                viewModel.operation(detailVO.paymentId, string, 3);
                            }
                        }

                        @Override
                        public boolean autoDismiss(String string) {
                            // Returning false keeps the dialog open and shows a toast when the
                            // reason is empty. textSubmit checks emptiness again before sending.
                            if (TextUtils.isEmpty(string)) {
                                toast("驳回原因不能为空");
                                return false;
                            }
                            return true;
                        }
                    }).show(getSupportFragmentManager());
        });
        binding.btnAbandon.setOnClickListener(view -> {
            if (!DebouncedHelper.isDeBounceTrack(view)) {
                return;
            }
            // Void dialog, built the same way as reject, but it sends status 4.
            new InputTextSubmitDialog().setTitleText("作废").setHintText("输入作废原因...")
                    .setMaxSize(30).setTextSubmitListener(new InputTextSubmitDialog.TextSubmitListener() {
                        @Override
                        public void textSubmit(String string) {
                            if (!TextUtils.isEmpty(string)) {
                                viewModel.operation(detailVO.paymentId, string, 4);
                            }
                        }

                        @Override
                        public boolean autoDismiss(String string) {
                            if (TextUtils.isEmpty(string)) {
                                toast("作废原因不能为空");
                                return false;
                            }
                            return true;
                        }
                    }).show(getSupportFragmentManager());
        });
        binding.btnPass.setOnClickListener(view -> {
            if (!DebouncedHelper.isDeBounceTrack(view)) {
                return;
            }
            // Pass needs no reason, so it sends status 2 with a null reason directly, without a
            // dialog.
            viewModel.operation(detailVO.paymentId, null, 2);
        });
    }

    private void displayDetail(AgentPaymentDetailsVO detailVO) {
        // 顶部状态
        binding.tvAuditCode.setText(detailVO.payCode);
        binding.tvAuditStatus.setText(detailVO.getStatusStr());

        // Only type 2 counts as payment; every other type value is labelled as collection.
        String typeStr = detailVO.type == 2 ? "付款" : "收款";
        String typeStr2 = detailVO.type == 2 ? "付" : "收";

        // 标题
        binding.tvType.setText(typeStr);
        binding.title.setTextTitle("" + typeStr + "详情");
        binding.tvInfoTitle.setText("" + typeStr + "信息");

        // 驳回原因
        if (detailVO.status == 3 || detailVO.status == 4) {
            // 显示
            binding.clRejectReason.setVisibility(View.VISIBLE);

            // 审核人
            binding.tvReviewer.setText(detailVO.checkDeptName + "-" + detailVO.checkAgentName);
            // 驳回原因
            binding.tvRejectReason.setText(detailVO.reason);

            // 驳回or作废
            String reason = detailVO.status == 4 ? "作废" : "驳回";
            binding.tvRejectInfoTitle.setText("" + reason + "信息");

            binding.tvRejectReasonHint.setText("" + reason + "原因：");

            // For status 4 this replaces the title set just above and relabels the reviewer as the
            // operator.
            if (detailVO.status == 4) {
                binding.tvRejectInfoTitle.setText("" + typeStr2 + "款作废：");
                binding.tvReviewerHint.setText("操作人：");
            }
        } else {
            // 不显示
            binding.clRejectReason.setVisibility(View.GONE);
        }

        // 交易编号
        binding.tvDealCode.setText(detailVO.orderCode);
        // 申请人
        binding.tvTransactor.setText(detailVO.submitDeptName + "-" + detailVO.submitAgentName);
        // 交易主体
        binding.tvSubject.setText(detailVO.subjectName);

        // 付款类型
        binding.tvPaymentTypeHint.setText("" + typeStr2 + "款类型");
        binding.tvPaymentType.setText(typeStr);
        // 付款金额
        binding.tvAmountHint.setText("" + typeStr2 + "款金");
        binding.tvAmount.setText(NumberUtil.addComma(detailVO.amount) + "元");

        // 所付款项
        if (detailVO.type == 2 && detailVO.outPaymentList != null) {
            binding.rvPay.setVisibility(View.VISIBLE);
            initPayList(detailVO.outPaymentList);
        } else {
            binding.rvPay.setVisibility(View.GONE);
        }

        // 付款方式
        binding.tvPayTypeHint.setText("" + typeStr2 + "款方式");
        // payType is a stored value that the constant enum maps to its display name.
        binding.tvPayType.setText(ShDealEnteringConstantEnum.payType.getNameByValue(detailVO.payType));

        // 备注
        binding.tvRemark.setText(TextUtils.isEmpty(detailVO.remark) ? "暂无备注" : detailVO.remark);

        // 附件
        AccessoryAdapter adapter = AccessoryRvUtilKt.setAccessoryRv(this, binding.rvAttachments);
        List<MultiAccessoryItem> list = AccessoryRvUtilKt.convertList(detailVO.notarProof);
        adapter.setList(list);

        binding.tvAttachmentsHint.setText("" + typeStr2 + "款凭证");
        // The empty-attachments tip shows when the converted list has no items.
        binding.tvAttachmentsNullTip.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            MultiAccessoryItem item = adapter.getItem(position);
            // 类型 4 为 PDF 文件，其余按图片预览
            if (item.getItemType() == 4) {
                PdfActivity.start(activity, item.getProof().url, item.getProof().name);
            } else {
                PreviewActivity.start(activity, AccessoryRvUtilKt.convertImagePreviewList(detailVO.notarProof), position);
            }
        });

        // 来源
        String source = ShDealEnteringConstantEnum.paySource.getNameByValue(detailVO.source);
        // Extra source info is appended after a hyphen when present. For example, a source name A
        // with info B shows A-B.
        if (!TextUtils.isEmpty(detailVO.sourceInfo)) {
            source += "-" + detailVO.sourceInfo;
        }
        binding.tvSource.setText(source);

        // 处理按钮
        BrokerUserInfoModel brokerUserInfo = AppUserUtil.getInstance().getBrokerUserInfo();
        // The bar is hidden first, so it stays hidden for anyone who is not an owner in the
        // submitting department.
        binding.llBtn.setVisibility(View.GONE);
        // Objects.equals tolerates null ids, and two null ids count as a match.
        if (!brokerUserInfo.isOwner() || !Objects.equals(detailVO.submitDeptId, brokerUserInfo.getDepartmentId())) {
            return;
        }

        // All three buttons are reset before the status decides which ones reappear.
        binding.btnAbandon.setVisibility(View.GONE);
        binding.btnReject.setVisibility(View.GONE);
        binding.btnPass.setVisibility(View.GONE);

        // Status 1 shows pass and reject, status 2 shows void, and any other status leaves the bar
        // hidden.
        if (detailVO.status == 1) {
            binding.llBtn.setVisibility(View.VISIBLE);
            binding.btnPass.setVisibility(View.VISIBLE);
            binding.btnReject.setVisibility(View.VISIBLE);
        } else if (detailVO.status == 2) {
            binding.llBtn.setVisibility(View.VISIBLE);
            binding.btnAbandon.setVisibility(View.VISIBLE);
        }
    }

    private void initPayList(List<AgentPaymentDetailVO> payList) {
        binding.rvPay.setAdapter(new BaseVBindingQuickAdapter<AgentPaymentDetailVO, ItemShDealPayAuditBinding>(payList) {
            @Override
            protected void convert(AgentPaymentDetailVO item, ItemShDealPayAuditBinding binding, BaseViewHolder holder) {
                binding.tvCode.setText(item.payCode);

                binding.tvName.setText(item.parentSubjectName);

                // payDate is formatted as a year-month-day date through TimeUtil.
                binding.tvTime.setText("收款日期:" + TimeUtil.millis2String(item.payDate, "yyyy-MM-dd"));

                binding.tvCollectionAmount.setText("收款：" + NumberUtil.addComma(item.allAmount) + "元");
                binding.tvPayAmount.setText("付款金额：" + NumberUtil.addComma(item.payment) + "元");
            }
        });
    }

    public static class MyViewModel extends ViewModel {

        /**
         * Carries first the loading state and then the result of the detail request. Its name is
         * shared with the method below.
         */
        public MutableLiveData<HttpResult<AgentPaymentDetailsVO>> getDetail = new MutableLiveData<>();

        public void getDetail(int paymentId) {
            // Inside the block given to HttpService.executeHttp, the loading state is published
            // first and then the outcome of the call, which initObserve relies on.
            HttpService.executeHttp(() -> {
                HttpUtil.sendLoad(getDetail);
                Call<HttpResult<AgentPaymentDetailsVO>> call = ShDealService.get().getCollectionAndPayAuditDetail(new IdParam(paymentId));
                HttpUtil.sendResult(getDetail, call);
            });
        }


        public MutableLiveData<HttpResult<Boolean>> operationResult = new MutableLiveData<>();

        /**
         * The status codes used by this screen are 2 for pass, 3 for reject and 4 for void.
         */
        public void operation(int paymentId, String reason, int status) {
            Map<String, Object> paramMap = new HashMap<>();
            paramMap.put("paymentId", paymentId);
            // A HashMap accepts null values, so for pass the reason key is still sent, holding
            // null.
            paramMap.put("reason", reason);
            paramMap.put("status", status);

            HttpService.executeHttp(() -> {
                // Follows the same order as getDetail: loading first, then the call's result on
                // operationResult.
                HttpUtil.sendLoad(operationResult);
                Call<HttpResult<Boolean>> call = ShDealService.get().collectionAndPayAudit(paramMap);
                HttpUtil.sendResult(operationResult, call);
            });
        }
    }

}
