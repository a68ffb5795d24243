/*
 * Shows one split-bill audit record, loaded by bill id, and lets the current broker pass, reject
 * or withdraw it. initView reads the id, attaches observers and then requests the detail. A
 * successful load stores the DTO in the view model; the trade, split and bottom-button methods all
 * read it from there, so they can only run after a successful load. Each audit action posts to
 * operationResult. On success its observer reloads the detail and sets RESULT_OK, so a screen that
 * launched this one for a result can refresh.
 */
package com.example.yunjj.app_business.sh_deal.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.agent.sh_deal.ShDealService;
import cn.calmeto.http.model.shdeal.ShDealSettlementList;
import cn.calmeto.http.model.shdeal.ShDealSplitBillAuditDetailDto;
import cn.calmeto.http.param.IdParam;

import com.chad.library.adapter.base.entity.JSectionEntity;
import com.example.yunjj.app_business.databinding.ActivityShDealSplitBillAuditDetailBinding;
import com.example.yunjj.app_business.dialog.InputTextSubmitDialog;
import com.example.yunjj.app_business.sh_deal.card.AccessoryAdapter;
import com.example.yunjj.app_business.sh_deal.card.AccessoryRvUtilKt;
import com.example.yunjj.app_business.sh_deal.card.MultiAccessoryItem;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.dialog.CommonConfirmDialog;
import com.example.yunjj.business.ui.PdfActivity;
import com.example.yunjj.business.ui.PreviewActivity;
import com.example.yunjj.business.util.TimeUtil;
import com.jaeger.library.StatusBarUtil;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.NumberUtil;
import com.solvitor.commonlib.util.SpanUtils;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class ShDealSplitBillAuditDetailActivity extends DefActivity {

    /**
     * 分账审核详情
     */
    public static void start(Activity activity, int requestCode, int billId) {
        // Both start overloads store the id under the same extra key. initView reads it with a
        // default of 0 and treats 0 as a missing bill.
        Intent intent = new Intent(activity, ShDealSplitBillAuditDetailActivity.class);
        intent.putExtra(KEY_BILL_ID, billId);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void start(Context context, ActivityResultLauncher<Intent> launcher, int billId) {
        Intent intent = new Intent(context, ShDealSplitBillAuditDetailActivity.class);
        // This literal must stay equal to KEY_BILL_ID, or initView reads 0 and closes the screen
        // at once.
        intent.putExtra("key_bill_id", billId);
        launcher.launch(intent);
    }

    private static final String KEY_BILL_ID = "key_bill_id";

    private ActivityShDealSplitBillAuditDetailBinding binding;

    @Override
    public ViewBinding createViewBinding() {
        // The inflated binding is stored in the field as it is returned, so every display method
        // can reach the views through it.
        return binding = ActivityShDealSplitBillAuditDetailBinding.inflate(getLayoutInflater());
    }

    private MyViewModel viewModel;

    @Override
    public void initView() {
        StatusBarUtil.setDarkMode(this);

        // 获取账单id
        viewModel = getActivityScopeViewModel(MyViewModel.class);
        viewModel.billId = getIntent().getIntExtra(KEY_BILL_ID, 0);

        // A zero id means no bill was passed. The screen closes before any observer is attached or
        // any request is sent.
        if (viewModel.billId == 0) {
            toast("获取分账单详情失败");
            finish();

            return;
        }

        // Observers are attached before the first request, so the load state and the result both
        // reach the detail observer.
        initObserve();

        // 请求数据
        viewModel.getDetail();

        initListener();
    }

    private void initListener() {
        // 成交单号
        binding.tvShDealNum.setOnClickListener(v -> {
            // When DebouncedHelper rejects a repeated tap, the click does nothing. Every button on
            // this screen uses the same guard.
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            // details stays null until the first successful load, so tapping the order number
            // before then does nothing.
            if (viewModel.details != null) {
                ShDealDetailActivity.start(activity, viewModel.details.shOrderId);
            }
        });

        // 驳回
        binding.btnReject.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            // 请输入驳回原因
            new InputTextSubmitDialog()
                    .setTitleText("驳回")
                    .setHintText("输入驳回原因...")
                    .setMaxSize(30)
                    .setTextSubmitListener(new InputTextSubmitDialog.TextSubmitListener() {
                        @Override
                        public void textSubmit(String text) {
                            // Rejecting sends status 3 with the typed text. audit adds the
                            // "reason" parameter only when that text is non-empty.
                            viewModel.audit(3, text);
                        }

                        @Override
                        public boolean autoDismiss(String s) {
                            return true;
                        }
                    }).show(getSupportFragmentManager());
        });

        // 撤回
        binding.btnWithDraw.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            new CommonConfirmDialog("是否撤回该申请？")
                    .setLeftButtonText("取消")
                    .setLeftButtonTextColor(0xFF666666)
                    .setRightButtonText("撤回")
                    .setRightButtonTextColor(0xFF333333)
                    .setRightButtonClickListener(v2 -> {
                        // Withdrawing sends status 4 with no reason, and only after the user
                        // confirms in the dialog.
                        viewModel.audit(4, null);
                    }).show(getSupportFragmentManager());
        });

        // 同意
        binding.btnPass.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            // Passing sends status 2 straight away, with no confirmation step.
            viewModel.audit(2, null);
        });
    }


    private void initObserve() {

        // Every state goes to handleDefaultLoad first. Load states stop there, and only a final
        // result is rendered.
        viewModel.detailResult.observe(this, httpResult -> {
            handleDefaultLoad(httpResult);
            if (httpResult.isLoad()) {
                return;
            }

            if (httpResult.isSuccess()) {
                viewModel.details = httpResult.getData();
                //  显示交易信息
                disPlayTradeInfo();
                //  显示分账信息
                displayDeptSplitBillDetail();
                //  显示底部btn
                displayBottomBtn();
            } else {
                // Any failed load closes the screen, including a reload triggered after a
                // successful audit action.
                finish();
            }
        });

        // After a successful action the detail is fetched again, so the status, reject panel and
        // buttons show the new state. RESULT_OK tells the summary screen, which launched this one
        // with its refresh request code, to reload.
        viewModel.operationResult.observe(this, httpResult -> {
            handleDefaultLoad(httpResult);
            if (httpResult.isSuccess()) {
                viewModel.getDetail();

                setResult(Activity.RESULT_OK);
            }
        });

    }

    /**
     * Statuses 2, 3 and 4 hide the whole bar. For any other status, the owner of the submitting
     * department sees only Withdraw, and the owner of the target department sees Pass and Reject.
     * Everyone else sees no bar. If submitDeptId equals deptId, the first branch wins, so only
     * Withdraw shows.
     */
    private void displayBottomBtn() {

        ShDealSplitBillAuditDetailDto details = viewModel.details;

        // 是否是头
        boolean isOwner = AppUserUtil.getInstance().getBrokerUserInfo().isOwner();

        if (details.status == 2 || details.status == 3 || details.status == 4) {
            // 已通过|已驳回|已撤回
            // 隐藏按钮
            binding.llBottom.setVisibility(View.GONE);
        } else {
            binding.llBottom.setVisibility(View.VISIBLE);
            // All three buttons are reset to GONE before one group is shown, so a reload never
            // leaves a button from an earlier state visible.
            binding.btnWithDraw.setVisibility(View.GONE);
            binding.btnPass.setVisibility(View.GONE);
            binding.btnReject.setVisibility(View.GONE);
            // 待审核
            if (AppUserUtil.getInstance().getBrokerUserInfo().getDepartmentId() == details.submitDeptId && isOwner) {
                // 发起人是头
                // 显示撤回btn
                binding.btnWithDraw.setVisibility(View.VISIBLE);
            } else if (AppUserUtil.getInstance().getBrokerUserInfo().getDepartmentId() == details.deptId && isOwner) {
                binding.btnPass.setVisibility(View.VISIBLE);
                binding.btnReject.setVisibility(View.VISIBLE);
            } else {
                binding.llBottom.setVisibility(View.GONE);
            }
        }

    }

    private void displayDeptSplitBillDetail() {
        ShDealSplitBillAuditDetailDto details = viewModel.details;

        // 部门名称
        binding.tvDeptName.setText("分账对象：" + details.deptName);
        // 总金额
        binding.tvTotleAmount.setText(NumberUtil.addComma(details.amount) + "元");
        // 状态
        binding.tvStatus.setText(details.getStatusStr());

        // Builds the operator label. Department "A" with agent "B" gives "A-B". An empty agent
        // name gives just the department, and an empty result becomes "-".
        StringBuilder builder = new StringBuilder();
        builder.append(details.checkDeptName);
        if (!TextUtils.isEmpty(details.checkAgentName)) {
            if (builder.length() > 0) {
                builder.append("-");
            }

            builder.append(details.checkAgentName);
        }
        String operationBy = builder.length() > 0 ? builder.toString() : "-";

        // checkTime is formatted once and reused for the reject panel and for the reviewer or
        // withdrawer row.
        String operationTime = TimeUtil.millis2StringNoSec(details.checkTime);

        // 驳回信息
        if (details.status == 3) {
            binding.clRejectInfo.setVisibility(View.VISIBLE);
            binding.tvRejectReason.setText(details.reason);
            binding.tvRejectBy.setText(operationBy);
            binding.tvRejectTime.setText(operationTime);
        } else {
            binding.clRejectInfo.setVisibility(View.GONE);
        }

        // 发起时间
        setKeyValueText(binding.tvCreateTime, "发起时间：", TimeUtil.millis2StringNoSec(details.createTime));
        // 发起人
        setKeyValueText(binding.tvCreator, "发起人：",
                TextUtils.isEmpty(details.submitAgentName) ? "-" : details.submitDeptName + "-" + details.submitAgentName);

        // Both rows are made visible first so a reload after a status change brings them back.
        // Statuses other than 2 and 4 hide them again below.
        binding.tvOperationBy.setVisibility(View.VISIBLE);
        binding.tvOperationTime.setVisibility(View.VISIBLE);
        if (details.status == 2) {
            // 审核人
            setKeyValueText(binding.tvOperationBy, "审核人：", operationBy);
            // 审核时间
            setKeyValueText(binding.tvOperationTime, "审核时间：", operationTime);
        } else if (details.status == 4) {
            // 撤回人
            setKeyValueText(binding.tvOperationBy, "撤回人：", operationBy);
            // 撤回时间
            setKeyValueText(binding.tvOperationTime, "撤回时间：", operationTime);
        } else {
            binding.tvOperationBy.setVisibility(View.GONE);
            binding.tvOperationTime.setVisibility(View.GONE);
        }

        // 备注
        binding.tvRemark.setText(TextUtils.isEmpty(details.remark) ? "-" : details.remark);

        // 附件
        if (details.billProof == null || details.billProof.isEmpty()) {
            setKeyValueText(binding.tvAttachments, "付款凭证：", "-");
            binding.rvAttachments.setVisibility(View.GONE);
        } else {
            // 附件
            binding.rvAttachments.setVisibility(View.VISIBLE);
            binding.tvAttachments.setText("付款凭证：");

            // setAccessoryRv returns the adapter attached to rvAttachments, and the proof list is
            // converted into its items.
            AccessoryAdapter accessoryAdapter = AccessoryRvUtilKt.setAccessoryRv(this, binding.rvAttachments);

            accessoryAdapter.setList(AccessoryRvUtilKt.convertList(details.billProof));
            accessoryAdapter.setOnItemClickListener((adapter, view, position) -> {
                // 预览附件
                MultiAccessoryItem item = accessoryAdapter.getItem(position);
                // Items of type 4 open in the PDF screen by URL and name. Any other item opens the
                // image preview over the whole converted proof list, starting at the tapped
                // position.
                if (item.getItemType() == 4) {
                    // 打开pdf
                    PdfActivity.start(activity, item.getProof().url, item.getProof().name);
                } else {
                    PreviewActivity.start(activity, AccessoryRvUtilKt.convertImagePreviewList(details.billProof), position);
                }
            });
        }

        // 结算信息
        List<JSectionEntity> list = new ArrayList<>();
        for (ShDealSettlementList settlementList : details.settlementList) {
            ShDealSettlementListAdapter.TimeEntity timeEntity = new ShDealSettlementListAdapter.TimeEntity();
            timeEntity.time = settlementList.createTime;
            list.add(timeEntity);

            for (ShDealSettlementList.SubjectSettlementList subjectSettlementList : settlementList.dataList) {
                for (ShDealSettlementList.ObjectSettlementList objectSettlementList : subjectSettlementList.dataList) {

                    ShDealSettlementListAdapter.ContentEntity contentEntity = new ShDealSettlementListAdapter.ContentEntity();
                    contentEntity.amount = objectSettlementList.amount;
                    contentEntity.subjectName = subjectSettlementList.pSubjectName;

                    contentEntity.list = new ArrayList<>();
                    for (ShDealSettlementList.DataList data : objectSettlementList.dataList) {
                        ShDealSettlementListAdapter.ItemData itemData = new ShDealSettlementListAdapter.ItemData();
                        itemData.objectName = data.roleName;
                        itemData.amount = data.amount;
                        contentEntity.list.add(itemData);
                    }
                    list.add(contentEntity);
                }
            }
        }

        // Role rows here carry only name and amount, with no per-row status text or color.
        binding.rvSettlementList.setAdapter(new ShDealSettlementListAdapter(false, list));
    }

    /**
     * 交易信息
     */
    private void disPlayTradeInfo() {
        ShDealSplitBillAuditDetailDto details = viewModel.details;

        // 成交单号
        binding.tvShDealNum.setText(details.orderCode);
        // 标题
        binding.tvShDealTitle.setText(details.orderName);
        // 客源成交人 && 客源合作人
        setKeyValueText(binding.tvClinchUser, "客源成交人：",
                TextUtils.isEmpty(details.clinchUserName) ? "-" : details.clinchDeptName + "-" + details.clinchUserName);
        setKeyValueText(binding.tvCooperateUser, "客源合作人：",
                TextUtils.isEmpty(details.cooperateUserName) ? "-" : details.cooperateDeptName + "-" + details.cooperateUserName);

    }

    /**
     * The value falls back to "-" when empty. The color call follows the value append, so only the
     * value is drawn in 0xFF333333.
     */
    private void setKeyValueText(TextView tv, String key, String value) {
        SpanUtils.with(tv)
                .append(key)
                .append(TextUtils.isEmpty(value) ? "-" : value)
                .setForegroundColor(0xFF333333)
                .create();
    }

    /**
     * Holds the bill id, the last loaded details shared by the render methods, and one LiveData
     * each for the detail load and the audit action.
     */
    public static class MyViewModel extends ViewModel {
        public int billId;

        public ShDealSplitBillAuditDetailDto details;

        public MutableLiveData<HttpResult<Boolean>> operationResult = new MutableLiveData<>();
        public MutableLiveData<HttpResult<ShDealSplitBillAuditDetailDto>> detailResult = new MutableLiveData<>();

        /**
         * 审核  2-审核通过 3-驳回 4-撤回
         */
        public void audit(int status, String rejectReason) {

            // Inside executeHttp, a load state is posted first, then the result of splitBillAudit.
            // The parameters are billId and status, plus "reason" only when it is non-empty, so
            // Pass and Withdraw never send it.
            HttpService.executeHttp(() -> {
                HttpUtil.sendLoad(operationResult);

                HashMap<String, Object> paramsMap = new HashMap<>();
                paramsMap.put("billId", billId);
                paramsMap.put("status", status);

                if (!TextUtils.isEmpty(rejectReason)) {
                    //  驳回原因
                    paramsMap.put("reason", rejectReason);
                }

                Call<HttpResult<Boolean>> requestCall = ShDealService.get().splitBillAudit(paramsMap);
                HttpUtil.sendResult(operationResult, requestCall);
            });
        }

        public void getDetail() {
            // Uses the current billId, so initView must set it before calling. A load state is
            // posted, then the result.
            HttpService.executeHttp(() -> {
                HttpUtil.sendLoad(detailResult);

                Call<HttpResult<ShDealSplitBillAuditDetailDto>> requestCall = ShDealService.get().splitBillAuditDetail(new IdParam(billId));
                HttpUtil.sendResult(detailResult, requestCall);
            });
        }

    }

}
