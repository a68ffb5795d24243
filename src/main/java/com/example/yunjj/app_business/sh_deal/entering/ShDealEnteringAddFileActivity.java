/*
 * Loads the deal detail to prefill three attachment widgets and lets any of them ask for a PDF
 * through the system picker. Each chosen file is checked, uploaded, and appended to the widget
 * that asked. On submit, the three lists are copied into the entering command and sent. The field
 * handlingSelectedPdf links a widget's request to the picker result, so only the latest request is
 * served. After a successful submit, a refresh event is posted for the addFile type and the screen
 * closes.
 */
package com.example.yunjj.app_business.sh_deal.entering;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.shdeal.ShOrderDetailDto;

import com.example.yunjj.app_business.databinding.ActivityShDealEnteringAddFileBinding;
import com.example.yunjj.app_business.sh_deal.card.ShDealDetailNotifyRefreshEvent;
import com.example.yunjj.app_business.sh_deal.detail.ShDealDetailViewModel;
import com.example.yunjj.app_business.sh_deal.entering.view.EnteringViewPicPdf;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.util.FileExt;
import com.example.yunjj.business.util.upload.DBUploadBean;
import com.example.yunjj.business.util.upload.NormalUploadWrap;
import com.solvitor.commonlib.util.FileUtils;
import com.solvitor.commonlib.util.UriUtils;
import com.calmeto.debounce.DebouncedHelper;

/**
 * 补传资料：交易的产证、产调和公证附件，提交后通知交易详情刷新
 */
public class ShDealEnteringAddFileActivity extends DefActivity implements EnteringViewPicPdf.OnPdfSelectListener {

    private static final String KEY_SH_ORDER_ID = "key_sh_order_id";
    /**
     * 5 × 1024 × 1024 = 5,242,880 bytes; a larger file is refused before any upload.
     */
    private static final long MAX_PDF_LENGTH = 1024 * 1024 * 5L;       // pdf最大 5M

    private ActivityShDealEnteringAddFileBinding binding;
    private ShDealEnteringViewModel enteringViewModel;
    private ShDealDetailViewModel detailViewModel;
    /**
     * The widget whose PDF pick is under way.
     */
    private EnteringViewPicPdf handlingSelectedPdf;

    /**
     * Registered as a field initializer because the result API requires registration before the
     * activity reaches STARTED.
     */
    private final ActivityResultLauncher<Intent> selectPdfLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        // A cancelled pick or a result without data ends here with no change.
        if (result == null || result.getResultCode() != Activity.RESULT_OK || result.getData() == null) {
            return;
        }
        Uri uri = UriUtils.convert2Uri(result.getData().getDataString());
        if (uri != null) {
            handleSelectedPdfFile(uri);
        }
    });

    /**
     * The id travels as an int extra, and initView reads it back with a default of 0.
     */
    public static void start(Context context, int shOrderId) {
        Intent intent = new Intent(context, ShDealEnteringAddFileActivity.class);
        intent.putExtra(KEY_SH_ORDER_ID, shOrderId);
        context.startActivity(intent);
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityShDealEnteringAddFileBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        enteringViewModel = getActivityScopeViewModel(ShDealEnteringViewModel.class);
        // This type is later sent in the refresh event after a successful submit.
        enteringViewModel.setTypeEnum(ShDealEnteringTypeEnum.addFile);
        detailViewModel = getActivityScopeViewModel(ShDealDetailViewModel.class);
        // The same id is read again in submit, so the detail view model is the single holder of
        // it.
        detailViewModel.setShOrderId(getIntent().getIntExtra(KEY_SH_ORDER_ID, 0));

        binding.topTitleView.setTextTitle(ShDealEnteringTypeEnum.addFile.desc);
        // Each widget gets batch setup and sends its PDF requests back to onPdfSelectListener
        // here.
        for (EnteringViewPicPdf view : new EnteringViewPicPdf[]{binding.ppEstateCert, binding.ppEstateSurvey, binding.ppNotarization}) {
            view.initBatch(this);
            view.setOnPdfSelectListener(this);
        }
        binding.tvOperate.setOnClickListener(v -> {
            // Taps inside the debounce window are dropped, which keeps a double tap from
            // submitting twice.
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            submit();
        });

        initObserver();
        detailViewModel.getShDealDetail(true);
    }

    private void initObserver() {
        // The files already on the deal are shown, so the new ones are added to them.
        detailViewModel.getShhOrderDetailResult().observe(this, result -> {
            // Runs for every state, including loading and failure, before the early return.
            handleDefaultLoad(result);
            if (result == null || !result.isSuccess() || result.getData() == null) {
                return;
            }
            ShOrderDetailDto detail = result.getData();
            // tradeDto and signDto are checked separately, so if one section is missing the other
            // still prefills.
            if (detail.tradeDto != null) {
                binding.ppEstateCert.setPicPdfProofBeanList(detail.tradeDto.estateCertProof);
                binding.ppEstateSurvey.setPicPdfProofBeanList(detail.tradeDto.estateSurveyProof);
            }
            if (detail.signDto != null) {
                binding.ppNotarization.setPicPdfProofBeanList(detail.signDto.notarProof);
            }
        });

        enteringViewModel.resultDataForSubmit.observe(this, result -> {
            handleDefaultLoad(result);
            // Loading states are skipped so that only a final result is judged.
            if (result == null || result.isLoad()) {
                return;
            }
            // Null or false data counts as a failure even when the call itself returned.
            if (result.getData() == null || !result.getData()) {
                toastWhenFail(result);
                return;
            }
            toast("提交成功");
            ShDealDetailNotifyRefreshEvent.post(enteringViewModel.getTypeEnum());
            finish();
        });
    }

    private void submit() {
        // The command is filled from the widgets at tap time, so every edit made before the tap is
        // sent.
        enteringViewModel.enteringCmd.shOrderId = detailViewModel.getShOrderId();
        enteringViewModel.enteringCmd.tradeCmd.estateCertProof = binding.ppEstateCert.getPicPdfProofBeanList();
        enteringViewModel.enteringCmd.tradeCmd.estateSurveyProof = binding.ppEstateSurvey.getPicPdfProofBeanList();
        enteringViewModel.enteringCmd.signCmd.notarProof = binding.ppNotarization.getPicPdfProofBeanList();
        enteringViewModel.submit();
    }

    @Override
    public void onPdfSelectListener(EnteringViewPicPdf view) {
        // The picker result carries no widget reference, so the asking widget is remembered here.
        handlingSelectedPdf = view;

        // GET_CONTENT with CATEGORY_OPENABLE asks only for files that can be opened as a stream,
        // filtered to the PDF type.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("application/pdf");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        selectPdfLauncher.launch(intent);
    }

    private void handleSelectedPdfFile(Uri uri) {
        String mimeType = FileExt.uriToMineType(this, uri);
        long fileLength = FileExt.uriToFileLength(this, uri);
        // A null MIME type is let through; only a known non-PDF type is refused. For example,
        // image/png fails and application/pdf passes.
        if (mimeType != null && !mimeType.toLowerCase().contains("pdf")) {
            toast("附件仅支持PDF格式");
            return;
        }
        // For example, 6,000,000 bytes is more than 5,242,880, so the user sees the readable size
        // and the upload is skipped.
        if (fileLength > MAX_PDF_LENGTH) {
            toast("附件大小(" + FileUtils.byte2FitMemorySize(fileLength) + ")超过5M");
            return;
        }

        // Captured now, so a later pick that reassigns handlingSelectedPdf cannot redirect this
        // upload's result.
        final EnteringViewPicPdf targetPdfView = handlingSelectedPdf;
        // The uri string comes back in the upload result as extraObj, to rebuild the file name.
        NormalUploadWrap.with(this)
                .observeSingleCompleted(pair -> {
                    // A completed upload without a bean adds nothing.
                    if (pair.second == null) {
                        return;
                    }
                    DBUploadBean bean = pair.second;
                    // Without a target widget or a string extra, the uploaded file is shown
                    // nowhere; otherwise it is stored with both its local uri and its network
                    // path.
                    if (targetPdfView != null && bean.extraObj instanceof String) {
                        Uri localUri = UriUtils.convert2Uri((String) bean.extraObj);
                        String fileName = FileExt.uriToFileName(this, localUri);
                        targetPdfView.addPdfPath(new EnteringViewPicPdf.PdfPath(localUri, bean.netPath, fileName));
                    }
                })
                .uploadPdf(uri, uri.toString());
    }
}
