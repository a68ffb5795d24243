/*
 * Lets an agent pick settlement items from a commission bill and start a split-bill request for
 * them. The bill arrives as JSON in the launching intent and is parsed into MyViewModel.detailsVO
 * in initView. If it has no settlement groups, the page closes at once. bindSettlementData turns
 * the nested groups into a sectioned list of date headers and selectable rows, and tapping a row
 * flips its selection and recomputes the total. On submit, ids from selected rows, the uploaded
 * PDF proof list and the remark go through MyViewModel, and a successful result sets RESULT_OK and
 * finishes. System back, title back and cancel all pass through a confirm dialog.
 */
package com.example.yunjj.app_business.sh_deal.entering;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.agent.sh_deal.ShDealService;
import cn.calmeto.http.model.agent.sh_deal.vo.AgentBillDetailsVO;
import cn.calmeto.http.model.shdeal.ShDealSettlementList;
import cn.calmeto.http.param.shdeal.ShDealLaunchSplitBillParam;

import com.chad.library.adapter.base.entity.JSectionEntity;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivityShDealLaunchSplitBillBinding;
import com.example.yunjj.app_business.dialog.NormalEnteringInputDialog;
import com.example.yunjj.app_business.sh_deal.detail.ShDealSettlementListAdapter;
import com.example.yunjj.app_business.sh_deal.entering.view.EnteringViewPicPdf;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.dialog.CommonConfirmDialog;
import com.example.yunjj.business.util.FileExt;
import com.example.yunjj.business.util.upload.DBUploadBean;
import com.example.yunjj.business.util.upload.NormalUploadWrap;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.JsonUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.FileUtils;
import com.solvitor.commonlib.util.NumberUtil;
import com.solvitor.commonlib.util.SpanUtils;
import com.solvitor.commonlib.util.UriUtils;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

import razerdp.util.KeyboardUtils;

import retrofit2.Call;

/**
 * des: 发起分账
 */
public class ShDealLaunchSplitBillActivity extends DefActivity {

    // <editor-fold defaultstate="collapsed" desc="静态属性">

    private static final String KEY_SETTLEMENT_DETAIL_JSON_STR = "key_settlement_detail_json_str";       // 传递 抽佣结算单详情 vo
    /**
     * 5 × 1024 × 1024 = 5,242,880 bytes. A file of exactly this size is still accepted because the
     * check uses a strict greater-than.
     */
    private static final long MAX_PDF_LENGTH = 1024 * 1024 * 5L;       // pdf最大 5M

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="私有属性">
    private int shDealId;
    private ActivityShDealLaunchSplitBillBinding binding;
    private MyViewModel viewModel;

    private ShDealSettlementListAdapter adapter;
    // </editor-fold>

    public static void start(Activity activity, int requestCode, AgentBillDetailsVO vo) {
        Intent intent = new Intent(activity, ShDealLaunchSplitBillActivity.class);
        // The bill travels as a JSON string and is rebuilt in initView. The caller gets the
        // outcome through its activity result for requestCode.
        intent.putExtra(KEY_SETTLEMENT_DETAIL_JSON_STR, JsonUtil.beanToJson(vo));
        activity.startActivityForResult(intent, requestCode);
    }

    // <editor-fold defaultstate="collapsed" desc="启动器">
    private final ActivityResultLauncher<Intent> selectPdfLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        // Each early return drops the pick silently. A cancelled picker, missing intent data or an
        // unconvertible data string leads to no upload and no message.
        if (result == null) {
            return;
        }
        if (result.getResultCode() != RESULT_OK) {
            return;
        }

        if (result.getData() == null) {
            return;
        }
        Uri uri = UriUtils.convert2Uri(result.getData().getDataString());
        if (null == uri) {
            return;
        }

        handleSelectedPdfFile(uri);
    });

    /**
     * 选择pdf回调
     */
    private void handleSelectedPdfFile(Uri uri) {
        // Both checks run before any upload starts. When the MIME type cannot be read (null), the
        // format check is skipped and only the size limit applies.
        String mimeType = FileExt.uriToMineType(this, uri);
        long fileSize = FileExt.uriToFileLength(this, uri);
        // The match is a case-insensitive substring test, so application/pdf passes.
        if (mimeType != null && !mimeType.toLowerCase().contains("pdf")) {
            toast("附件仅支持PDF格式");
            return;
        }
        if (fileSize > MAX_PDF_LENGTH) {
            toast("附件大小(" + FileUtils.byte2FitMemorySize(fileSize) + ")超过5M");
            return;
        }

        // Upload results arrive in the observer callback. A null bean is ignored, and only a
        // String extraObj is turned back into a Uri. That Uri is used to look up the file name for
        // the displayed entry, which holds the local uri, the server path and that name.
        NormalUploadWrap.with(this)
                .observeSingleCompleted(pair -> {
                    if (pair.second == null) {
                        return;
                    }
                    DBUploadBean bean = pair.second;
                    if (bean.extraObj instanceof String) {
                        Uri uri2 = UriUtils.convert2Uri((String) bean.extraObj);
                        String fileName = FileExt.uriToFileName(activity, uri2);
                        binding.uploadFile.addPdfPath(new EnteringViewPicPdf.PdfPath(uri2, bean.netPath, fileName));
                    }
                })
                .uploadPdf(uri, uri.toString());
    }

    // </editor-fold>

    @Override
    public ViewBinding createViewBinding() {
        // The inflated binding is stored in a field as well as returned, because every other
        // method reaches views through that field.
        return binding = ActivityShDealLaunchSplitBillBinding.inflate(getLayoutInflater());
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        viewModel = getActivityScopeViewModel(MyViewModel.class);

        String jsonStr = getIntent().getStringExtra(KEY_SETTLEMENT_DETAIL_JSON_STR);
        // A missing or empty extra leaves detailsVO as it was. On a fresh view model that is null,
        // so the guard below closes the page.
        if (!TextUtils.isEmpty(jsonStr)) {
            viewModel.detailsVO = JsonUtil.jsonToBean(AgentBillDetailsVO.class, jsonStr);
        }

        // A bill without settlement groups cannot be split, so a failure toast is shown and the
        // page closes before any view is bound.
        if (viewModel.detailsVO == null || viewModel.detailsVO.settlementList == null || viewModel.detailsVO.settlementList.isEmpty()) {
            toast("发起分账失败");
            finish();
            return;
        }

        // bindData creates the list adapter that submit and the total calculation read. It runs
        // here, before any click can reach them.
        initUpdateFileWidget();
        bindData();
        initListener();
        initObserve();
    }

    private void initObserve() {
        // Every result, loading included, goes to handleDefaultLoad first. Only a success reports
        // RESULT_OK back to the starter and closes the page.
        viewModel.launchResult.observe(this, result -> {
            handleDefaultLoad(result);

            if (result.isSuccess()) {
                toast("发起分账成功");
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    // <editor-fold defaultstate="collapsed" desc="点击事件">
    private void initListener() {
        // 备注输入框
        binding.inputRemark.getViewOfContent().setOnClickListener(v -> {
            // Taps rejected by DebouncedHelper are ignored, which keeps rapid taps from opening
            // several dialogs.
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            // The dialog opens with the current remark and caps input at 30 characters. On
            // confirm, the text replaces the remark and the keyboard is closed.
            new NormalEnteringInputDialog()
                    .setHint("请输入备注")
                    .setDefaultInputText(binding.inputRemark.getContent())
                    .setMaxInputLength(30)
                    .setCallback(inputText -> {
                        binding.inputRemark.setContent(inputText);
                        KeyboardUtils.close(binding.inputRemark.getViewOfContent());
                    })
                    .show(getSupportFragmentManager());
        });

        // Title back goes through the same confirm dialog as the cancel button and system back.
        binding.title.setClickBackListener(() -> {
            showQuitDialog();
            return true;
        });

        binding.btnCancel.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            showQuitDialog();
        });

        binding.btnSubmit.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            submit();
        });
    }

    /**
     * Collects the settlement id of every entry under each selected row. Unselected rows add
     * nothing, and header items are skipped by the type check.
     */
    private void submit() {
        ShDealLaunchSplitBillParam param = new ShDealLaunchSplitBillParam();
        param.settlementIdList = new ArrayList<>();
        // 得到选择的settlement_id
        for (JSectionEntity entity : adapter.getData()) {
            if (entity instanceof ShDealSettlementListAdapter.ContentEntity) {
                ShDealSettlementListAdapter.ContentEntity content = (ShDealSettlementListAdapter.ContentEntity) entity;
                if (!content.isSelect) {
                    continue;
                }

                for (ShDealSettlementListAdapter.ItemData itemData : content.list) {
                    param.settlementIdList.add(itemData.settlementId);
                }
            }
        }
        // With nothing selected, no request is sent. For example, rows holding three entries and
        // one entry, with only the second selected, send a single id.
        if (param.settlementIdList.isEmpty()) {
            toast("请至少选择一个分账科目");
            return;
        }

        // Department and order ids come from the bill passed in, the proof list from the upload
        // widget, and the remark from the input row.
        param.deptId = viewModel.detailsVO.deptId;
        param.notarProof = binding.uploadFile.getPicPdfProofBeanList();
        param.remark = binding.inputRemark.getContent();
        param.shOrderId = viewModel.detailsVO.shOrderId;

        viewModel.launchSplitBill(param);
    }
    // </editor-fold>

    /**
     * 初始化上传认证凭证的组件
     */
    @SuppressLint("NotifyDataSetChanged")
    private void initUpdateFileWidget() {
        binding.uploadFile.initBatch(this);

        binding.uploadFile.setOnPdfSelectListener(pdf -> {
            // Opens the system content picker limited to openable PDF documents. selectPdfLauncher
            // receives the pick, and type and size are still rechecked there.
            Intent getContentIntent = new Intent(Intent.ACTION_GET_CONTENT);
            getContentIntent.setType("application/pdf");//设置文件类型
            getContentIntent.addCategory(Intent.CATEGORY_OPENABLE);
            selectPdfLauncher.launch(getContentIntent);
        });
    }

    @SuppressLint({"NotifyDataSetChanged", "SetTextI18n"})
    private void bindData() {
        AgentBillDetailsVO vo = viewModel.detailsVO;

        binding.tvProject.setText(vo.orderName);

        // A missing clinch or cooperate user shows a dash instead of the
        // short-name-dash-agent-name text.
        String saleUserName = vo.clinchUser != null
                ? vo.clinchUser.shortName + "-" + vo.clinchUser.agentName
                : "-";
        configProjectOfTV(binding.tvTransactor, "客源成交人：", saleUserName);

        String cooperateUserName = vo.cooperateUser != null
                ? vo.cooperateUser.shortName + "-" + vo.cooperateUser.agentName
                : "-";
        configProjectOfTV(binding.tvPartner, "客源合作人：", cooperateUserName);

        binding.tvDeptName.setText(vo.deptName);
        // Shows zero until a row tap makes calculationTotalAmount rewrite it.
        binding.tvTotalAmount.setText("0元");

        bindSettlementData();
    }

    /**
     * 绑定列表数据
     */
    @SuppressLint("NotifyDataSetChanged")
    private void bindSettlementData() {
        // Flattens the groups into one list for the sectioned adapter. Each group gives a header
        // with its creation time, then one row per object list that still has splittable entries.
        List<JSectionEntity> list = new ArrayList<>();

        for (ShDealSettlementList settlementList : viewModel.detailsVO.settlementList) {
            List<JSectionEntity> list1 = new ArrayList<>();

            // 添加列表头
            ShDealSettlementListAdapter.TimeEntity timeEntity = new ShDealSettlementListAdapter.TimeEntity();
            timeEntity.time = settlementList.createTime;
            list1.add(timeEntity);

            // A row takes its subject name from the subject level and its amount from the object
            // level. Its entries come from the innermost data list.
            for (ShDealSettlementList.SubjectSettlementList details : settlementList.dataList) {
                for (ShDealSettlementList.ObjectSettlementList detailsList : details.dataList) {
                    ShDealSettlementListAdapter.ContentEntity contentEntity = new ShDealSettlementListAdapter.ContentEntity();
                    contentEntity.amount = detailsList.amount;
                    contentEntity.subjectName = details.pSubjectName;

                    contentEntity.list = new ArrayList<>();
                    for (ShDealSettlementList.DataList data : detailsList.dataList) {
                        // 不可分账的不显示
                        if (data.status != 1) {
                            continue;
                        }
                        ShDealSettlementListAdapter.ItemData itemData = new ShDealSettlementListAdapter.ItemData();
                        itemData.settlementId = data.settlementId;
                        itemData.objectName = data.roleName;
                        itemData.amount = data.amount;
                        contentEntity.list.add(itemData);
                    }
                    // A row whose entries were all filtered out is dropped.
                    if (contentEntity.list != null && !contentEntity.list.isEmpty()) {
                        list1.add(contentEntity);
                    }

                }
            }
            // A size of 1 means only the header was added. For example, a group whose three
            // entries all have status 0 adds nothing, so no empty date header appears.
            if (list1.size() > 1) {
                list.addAll(list1);
            }
        }
        adapter = new ShDealSettlementListAdapter(true, list);
        binding.rvSettlement.setAdapter(adapter);

        // 设置列表点击事件
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            JSectionEntity entity = adapter.getItem(i);
            if (entity instanceof ShDealSettlementListAdapter.ContentEntity) {
                ShDealSettlementListAdapter.ContentEntity content = (ShDealSettlementListAdapter.ContentEntity) entity;
                content.isSelect = !content.isSelect;
                adapter.notifyItemChanged(i);
                calculationTotalAmount();
            }
        });
    }

    /**
     * 计算 可完结金额
     */
    private void calculationTotalAmount() {
        // The total is rebuilt by walking all rows rather than adjusted by the tapped row, so it
        // matches the selection after each tap. For example, selected rows with entries 100, and
        // 50 plus 30, give 180, shown through NumberUtil.addComma followed by 元.
        double amount = 0;

        for (JSectionEntity entity : adapter.getData()) {
            if (entity instanceof ShDealSettlementListAdapter.ContentEntity) {
                ShDealSettlementListAdapter.ContentEntity content = (ShDealSettlementListAdapter.ContentEntity) entity;
                if (!content.isSelect) {
                    continue;
                }

                // Only the row's listed entries are summed, as only they are submitted.
                for (ShDealSettlementListAdapter.ItemData itemData : content.list) {
                    amount += itemData.amount;
                }
            }
        }

        binding.tvTotalAmount.setText(NumberUtil.addComma(amount) + "元");
    }

    /**
     * Renders a grey label followed by a darker value in one TextView using spans.
     */
    private void configProjectOfTV(TextView textView, String title, String value) {
        SpanUtils.with(textView)
                .append(title)
                .setForegroundColor(getAppColor(R.color.color_666666))
                .append(value)
                .setForegroundColor(getAppColor(R.color.color_333333))
                .create();
    }

    /**
     * System back asks for confirmation instead of closing, because the dialog warns that entered
     * data is not kept.
     */
    @Override
    public void onBackPressed() {
        showQuitDialog();
    }

    /**
     * 退出弹窗
     */
    private void showQuitDialog() {
        // Only the right-hand confirm button gets a listener, and it finishes the page without
        // saving anything.
        new CommonConfirmDialog("取消后，信息将不会保存")
                .setLeftButtonText("取消")
                .setLeftButtonTextColor(0XFF999999)
                .setRightButtonText("确认")
                .setRightButtonTextColor(0XFF333333)
                .setRightButtonClickListener(v -> finish())
                .show(getSupportFragmentManager());
    }

    // <editor-fold defaultstate="collapsed" desc="IO">
    public static class MyViewModel extends ViewModel {

        /**
         * The parsed bill, set in initView and read by bindData, bindSettlementData and submit.
         */
        public AgentBillDetailsVO detailsVO;

        /**
         * Receives a loading state first and then the request outcome; initObserve reacts to both.
         */
        public MutableLiveData<HttpResult<Boolean>> launchResult = new MutableLiveData<>();

        /**
         * The param arrives already checked by the activity's submit, which ensures at least one
         * settlement id.
         */
        public void launchSplitBill(ShDealLaunchSplitBillParam param) {
            HttpService.executeHttp(() -> {
                HttpUtil.sendLoad(launchResult);
                Call<HttpResult<Boolean>> call = ShDealService.get().launchSplitBill(param);
                HttpUtil.sendResult(launchResult, call);
            });
        }
    }
    // </editor-fold>
}
