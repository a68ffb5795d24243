/*
 * Provides a form field that collects up to a capped number of proof files, mixing pictures
 * handled by a CommonPictureBatchHelper and PDF entries held in its own list adapter. The host
 * must call initBatch with an activity before picking works. After that, tapping the picture
 * grid's upload cell opens a two-option sheet: pictures go to the batch manager's picker, and PDFs
 * are requested from the registered OnPdfSelectListener, which reports back through addPdfPath.
 * Each change to the PDF list recomputes how many pictures may still be chosen, so pictures plus
 * PDFs never exceed maxCountFiles. Server data enters through setPicPdfProofBeanList and leaves
 * through getPicPdfProofBeanList, and check reports a missing-entry error when the field is
 * required.
 */
package com.example.yunjj.app_business.sh_deal.entering.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmeto.http.model.agent.sh_deal.entering.cmd.PicPdfProofBean;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.batch.helper.common.CommonPictureBatchHelper;
import com.example.yunjj.app_business.batch.manager.BatchAdapterManager;
import com.example.yunjj.app_business.batch.manager.OnAdapterPictureCountCallback;
import com.example.yunjj.app_business.batch.path.BatchPicPath;
import com.example.yunjj.app_business.databinding.ItemShDealPdfBinding;
import com.example.yunjj.app_business.databinding.LayoutEnteringViewPicPdfBinding;
import com.example.yunjj.app_business.sh_deal.entering.check.EnterCheckErrorHolder;
import com.example.yunjj.app_business.sh_deal.entering.check.IEnteringViewCheck;
import com.example.yunjj.app_business.ui.fragment.second_hand.entering.helper.UIEnteringHelper;
import com.example.yunjj.business.base.BaseVBindingQuickAdapter;
import com.example.yunjj.business.ui.PdfActivity;
import com.example.yunjj.business.util.FileExt;
import com.example.yunjj.business.util.upload.DBUploadBean;
import com.example.yunjj.business.util.upload.DBUploadRouter;
import com.example.yunjj.business.widget.dialog.SelectBottomDialog;
import com.solvitor.commonlib.App;
import com.solvitor.commonlib.executor.AppExecutors;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.UriUtils;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class EnteringViewPicPdf extends ConstraintLayout implements IEnteringViewCheck {

    /**
     * Formatted in initView with maxCountFiles as the %d argument, so the hint always shows the
     * same cap that the picker and the dialog enforce.
     */
    private static final String DESC_FORMAT = "(图片不超过5M，附件仅支持PDF格式，最多%d个文件)";


    private String title;

    private LayoutEnteringViewPicPdfBinding binding;

    /**
     * Set only by initBatch; until then getActivity returns null, the upload sheet is not shown,
     * and PDF preview opens are given a null activity.
     */
    private WeakReference<FragmentActivity> activityRef;

    private final CommonPictureBatchHelper batchHelper = new CommonPictureBatchHelper();

    private BaseVBindingQuickAdapter<PdfPath, ItemShDealPdfBinding> pdfAdapter;

    /**
     * The index of each option is the 'which' value handled in configBatchManager: 0 opens the
     * picture picker and 1 asks the PDF listener.
     */
    private static final String[] STRING_SELECT = new String[]{
            "从相册选择",
            "上传文件",
    };

    /**
     * Counts pictures and PDFs together. It can be overridden by the maxCountFiles XML attribute.
     */
    private int maxCountFiles = DEFAULT_MAX_COUNT_FILES;
    private static final int DEFAULT_MAX_COUNT_FILES = 30;

    // 录人标题是否添加星标
    private boolean enteringTitleStar = false;

    private OnPdfSelectListener onPdfSelectListener;

    public EnteringViewPicPdf(Context context) {
        this(context, null);
    }

    public EnteringViewPicPdf(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The one- and two-argument constructors end here, and this is where setup runs, after the
     * superclass call. The order matters: the layout must be inflated before initView writes into
     * it, and initAttrs must fill title, star flag and cap before initView reads them.
     */
    public EnteringViewPicPdf(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);

        initBinding(context);
        initAttrs(attrs);
        initView();
        initRecyclerViewForPdf();
    }

    public EnteringViewPicPdf(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    private void initBinding(Context context) {
        binding = LayoutEnteringViewPicPdfBinding.inflate(LayoutInflater.from(context), this);
    }

    private void initAttrs(AttributeSet attrs) {
        if (attrs != null) {
            // Only read when inflated from XML. A view built in code keeps a null title, no star
            // and the default cap of 30.
            TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.EnteringViewPicPdf);

            this.title = array.getString(R.styleable.EnteringViewPicPdf_enteringTitle);
            this.enteringTitleStar = array.getBoolean(R.styleable.EnteringViewPicPdf_enteringTitleStar, false);

            this.maxCountFiles = array.getInt(R.styleable.EnteringViewPicPdf_maxCountFiles, DEFAULT_MAX_COUNT_FILES);

            array.recycle();
        }
    }

    private void initView() {
        if (binding == null) {
            return;
        }

        binding.tvTitle.setText(title);
        binding.tvDesc.setText(String.format(Locale.getDefault(), DESC_FORMAT, maxCountFiles));
        if (enteringTitleStar) {
            UIEnteringHelper.addStar(binding.tvTitle);
        }
    }

    private void initRecyclerViewForPdf() {
        pdfAdapter = new BaseVBindingQuickAdapter<PdfPath, ItemShDealPdfBinding>() {
            @Override
            protected void convert(@NonNull PdfPath item, ItemShDealPdfBinding dataBinding, @NonNull BaseViewHolder holder) {
                dataBinding.tvName.setText(item.getPdfName());
            }
        };

        pdfAdapter.addChildClickViewIds(R.id.ivDelete);
        // Deleting a PDF frees one slot, so the picture limit is raised again right after removal.
        pdfAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            adapter.removeAt(position);

            resetMaxSelectNumForBatchManager();
        });
        // Preview prefers a readable local file: a PdfPath chosen on this device with a non-zero
        // length opens locally. Otherwise a server path is used. The lookup runs on an IO thread
        // and opens the cached local copy if the upload database knows this net path, else it
        // opens the remote URL.
        pdfAdapter.setOnItemClickListener((adapter, view, position) -> {
            PdfPath item = pdfAdapter.getItem(position);
            String pdfName = item.getPdfName();

            long fileLength = 0;
            if (item.localPdfUri != null) {
                fileLength = FileExt.uriToFileLength(getContext(), item.localPdfUri);
            }
            if (fileLength > 0) {
                PdfActivity.startForPdfLocal(getActivity(), item.localPdfUri);
            } else if (!TextUtils.isEmpty(item.netPath)) {
                String netPath = item.netPath;
                AppExecutors.runOnIoThread(() -> {
                    DBUploadBean dbBean = DBUploadRouter.getDBUploadBeanByNetPath(netPath);
                    if (dbBean != null) {
                        try {
                            // The stored local path is URL-encoded, so it is decoded before being
                            // turned back into a Uri. A decoding failure only prints the stack
                            // trace and opens nothing.
                            String path = URLDecoder.decode(dbBean.localPath, "UTF-8");
                            PdfActivity.startForPdfLocal(getActivity(), UriUtils.convert2Uri(path));
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    } else {
                        PdfActivity.start(getActivity(), netPath, pdfName);
                    }
                });
            }
        });
        binding.rvPdf.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvPdf.setItemAnimator(null);
        binding.rvPdf.setAdapter(pdfAdapter);
        binding.rvPdf.addItemDecoration(new RecyclerView.ItemDecoration() {
            // The 15dp top offset is applied to every row, the first one included.
            final int MARGIN = DensityUtil.dp2px(15);
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = MARGIN;
            }
        });
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void initBatch(FragmentActivity activity) {
        initBatch(activity, null);
    }

    /**
     * Must run after construction, because binding.rvPic only exists once the layout is inflated.
     * The callback may be null.
     */
    public void initBatch(FragmentActivity activity, OnAdapterPictureCountCallback callback) {
        batchHelper.init(activity, binding.rvPic, callback);

        this.activityRef = new WeakReference<>(activity);

        configBatchManager();
    }

    private void configBatchManager() {
        BatchAdapterManager batchAdapterManager = batchHelper.getBatchAdapterManager();
        if (batchAdapterManager == null) {
            return;
        }
        // Set here as well as on each PDF change, so a PDF list restored before initBatch is still
        // counted once the manager exists.
        resetMaxSelectNumForBatchManager();

        // Returning true consumes the upload-cell click, so the manager's own picker never opens
        // directly. The user always goes through the option sheet first.
        batchAdapterManager.setOnInterceptClickUploadListener(manager -> {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                new SelectBottomDialog(STRING_SELECT).showBottom(true).setOnSelectListener(which -> {
                    // The cap is checked when an option is chosen, not when the sheet opens. For
                    // example, with a cap of 30, 25 uploaded pictures and 5 PDFs give 30 >= 30, so
                    // a toast appears and neither picker starts.
                    if (manager.getUploadedNumber() + pdfAdapter.getData().size() >= maxCountFiles) {
                        AppToastUtil.toast("最多" + maxCountFiles + "个文件");
                        return;
                    }

                    if (which == 0) {
                        manager.trySelectMedia();
                    } else if (which == 1) {
                        // 选择PDF
                        if (onPdfSelectListener != null) {
                            onPdfSelectListener.onPdfSelectListener(EnteringViewPicPdf.this);
                        }
                    }
                }).show(activity.getSupportFragmentManager());
            }
            return true;
        });
    }
    /**
     * The picture picker gets whatever the PDFs leave. For example, a cap of 30 with 2 PDFs allows
     * 28 pictures. This does nothing before initBatch has created the manager.
     */
    private void resetMaxSelectNumForBatchManager() {
        BatchAdapterManager batchAdapterManager = batchHelper.getBatchAdapterManager();
        if (batchAdapterManager != null) {
            batchAdapterManager.setMaxSelectNum(maxCountFiles - pdfAdapter.getData().size());
        }
    }

    public void setOnPdfSelectListener(OnPdfSelectListener onPdfSelectListener) {
        this.onPdfSelectListener = onPdfSelectListener;
    }

    /**
     * Called by the OnPdfSelectListener owner once a PDF is picked. The new entry shrinks the
     * remaining picture slots.
     */
    public void addPdfPath(PdfPath pdfPath) {
        pdfAdapter.addData(pdfPath);

        resetMaxSelectNumForBatchManager();
    }

    public BaseVBindingQuickAdapter<PdfPath, ItemShDealPdfBinding> getPdfAdapter() {
        return pdfAdapter;
    }

    public void setPdfPathList(List<PdfPath> pdfPathList) {
        pdfAdapter.setList(pdfPathList);

        resetMaxSelectNumForBatchManager();
    }

    public List<PdfPath> getPdfPathList() {
        // Returns a copy, so callers cannot change the adapter's backing list through it.
        return new ArrayList<>(pdfAdapter.getData());
    }

    public void setBatchPicPathList(List<BatchPicPath> batchPicPathList) {
        BatchAdapterManager batchAdapterManager = getBatchAdapterManager();
        if (batchAdapterManager == null) {
            return;
        }
        // Replaces the pictures rather than appending to them. This is skipped silently if
        // initBatch has not run.
        batchAdapterManager.clearAll();
        batchAdapterManager.addBatchPicPaths(batchPicPathList);
    }

    public List<BatchPicPath> getBatchPicPathList() {
        List<BatchPicPath> result = new ArrayList<>();
        BatchAdapterManager batchAdapterManager = getBatchAdapterManager();
        if (batchAdapterManager != null) {
            result.addAll(batchAdapterManager.getBatchPicPathList(null));
        }

        return result;
    }

    /**
     * A null list leaves the current content untouched, while an empty list clears both the
     * pictures and the PDFs. Entries of type 1 become PDFs and entries of type 2 become pictures;
     * any other type is dropped. The order value counts pictures only, so [pdf, pic, pic] gives
     * the pictures orders 0 and 1.
     */
    public void setPicPdfProofBeanList(List<PicPdfProofBean> picPdfProofBeanList) {
        if (picPdfProofBeanList == null) {
            return;
        }
        // 整理
        List<BatchPicPath> batchPicPathList = new ArrayList<>();
        List<PdfPath> pdfPathList = new ArrayList<>();
        int order = 0;
        for (PicPdfProofBean picPdfProofBean : picPdfProofBeanList) {
            if (picPdfProofBean.type == 1) {
                // 类型 1-pdf
                PdfPath pdfPath = new PdfPath(null, picPdfProofBean.url, picPdfProofBean.name);
                pdfPathList.add(pdfPath);
            } else if (picPdfProofBean.type == 2) {
                // 类型 2-图片
                BatchPicPath batchPicPath = new BatchPicPath();
                batchPicPath.netPicPath = picPdfProofBean.url;
                batchPicPath.order = order;

                batchPicPathList.add(batchPicPath);

                order++;
            }
        }

        // Pictures are restored first, and setPdfPathList then recomputes the picture limit from
        // the new PDF count.
        setBatchPicPathList(batchPicPathList);
        setPdfPathList(pdfPathList);
    }

    /**
     * The output lists all PDFs before all pictures, whatever order they were set in. The url is
     * the net path, which stays null for an entry built with only a local Uri or a picture not yet
     * uploaded.
     */
    public List<PicPdfProofBean> getPicPdfProofBeanList() {
        List<PicPdfProofBean> result = new ArrayList<>();
        List<PdfPath> pdfPathList = getPdfPathList();

        // pdf
        for (PdfPath pdfPath : pdfPathList) {
            PicPdfProofBean bean = new PicPdfProofBean();
            bean.name = pdfPath.getPdfName();
            bean.type = 1;
            bean.url = pdfPath.netPath;

            result.add(bean);
        }

        // pic
        List<BatchPicPath> batchPicPathList = getBatchPicPathList();
        for (BatchPicPath batchPicPath : batchPicPathList) {
            PicPdfProofBean bean = new PicPdfProofBean();
            // Only pictures picked on this device carry a name. Pictures restored from the server
            // have no local path, so their name stays unset.
            if(!TextUtils.isEmpty(batchPicPath.localPicPath)) {
                bean.name = FileExt.uriToFileName(getContext(), UriUtils.convert2Uri(batchPicPath.localPicPath));
            }
            bean.type = 2;
            bean.url = batchPicPath.netPicPath;

            result.add(bean);
        }

        return result;
    }

    private FragmentActivity getActivity() {
        if (activityRef != null) {
            return activityRef.get();
        }
        return null;
    }

    public BatchAdapterManager getBatchAdapterManager() {
        return batchHelper.getBatchAdapterManager();
    }

    @Override
    public EnterCheckErrorHolder check() {
        if (binding == null) {
            return null;
        }
        final int visibility = getVisibility();
        // 隐藏状态不验证
        if (visibility != View.VISIBLE) {
            return null;
        }
        // 可选的不验证
        if (!enteringTitleStar) {
            return null;
        }

        List<PdfPath> pdfPathList = getPdfPathList();
        List<BatchPicPath> batchPathList = new ArrayList<>();
        BatchAdapterManager batchAdapterManager = getBatchAdapterManager();
        if (batchAdapterManager != null) {
            batchPathList.addAll(batchAdapterManager.getBatchPicPathList(null));
        }

        // 没有图片也没有PDF
        if (pdfPathList.isEmpty() && batchPathList.isEmpty()) {
            String tip = getTitle() + "-未添加";
            return new EnterCheckErrorHolder(this, tip);
        }
        return null;
    }

    public interface OnPdfSelectListener {
        void onPdfSelectListener(EnteringViewPicPdf enteringViewPicPdf);
    }

    /**
     * Holds a PDF either picked locally (localPdfUri) or loaded from the server (netPath plus
     * pdfName). The fields are final, so an entry is replaced rather than edited.
     */
    public static final class PdfPath {

        public final Uri localPdfUri;

        public final String netPath;

        public final String pdfName;

        public PdfPath(Uri localPdfUri, String netPath, String pdfName) {
            this.localPdfUri = localPdfUri;
            this.netPath = netPath;
            this.pdfName = pdfName;
        }

        /**
         * A local Uri takes precedence: its file name is shown with the part after the last dot
         * removed. For example, "a.b.pdf" becomes "a.b". Entries from the server show pdfName as
         * given.
         */
        public String getPdfName() {
            if (localPdfUri != null && !TextUtils.isEmpty(localPdfUri.toString())) {
                String uriToFileName = FileExt.uriToFileName(App.getApp(), localPdfUri);
                // 去掉扩展名，没有扩展名时保留原名
                int dotIndex = uriToFileName.lastIndexOf(".");
                return dotIndex >= 0 ? uriToFileName.substring(0, dotIndex) : uriToFileName;
            }
            return pdfName;
        }
    }
}
