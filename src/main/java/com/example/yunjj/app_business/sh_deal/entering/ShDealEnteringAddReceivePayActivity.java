/*
 * Lets the user fill in or edit one receivable/payable record and hands it back to the calling
 * screen as JSON. A caller opens it through start with a project id and an optional existing
 * ReceivePayCmd. initView checks the id, wires the listeners and asks MyViewModel for the subject
 * list; when that list arrives it fills subjectList and, in edit mode, pre-fills the form. Each
 * picker stores its chosen id as the view tag and its label as the content, and check reads those
 * tags to decide whether the submit button is enabled. submit rebuilds a ReceivePayCmd from the
 * tags and inputs and returns it with RESULT_OK, while leaving through the back dialog returns
 * RESULT_OK with no data.
 */
package com.example.yunjj.app_business.sh_deal.entering;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.agent.sh_deal.entering.ShDealEnteringService;
import cn.calmeto.http.model.agent.sh_deal.entering.cmd.ReceivePayCmd;
import cn.calmeto.http.model.shdeal.SubjectInfoVO;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivityShDealEnteringAddReceivePayBinding;
import com.example.yunjj.app_business.dialog.NormalEnteringInputDialog;
import com.example.yunjj.app_business.sh_deal.entering.view.EnteringViewPicPdf;
import com.example.yunjj.app_business.sh_deal.entering.view.EnteringViewSelect;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.dialog.CommonConfirmDialog;
import com.example.yunjj.business.util.AndroidBug5497Workaround;
import com.example.yunjj.business.util.EditTextDoubleNumWatchUtil;
import com.example.yunjj.business.util.FileExt;
import com.example.yunjj.business.util.TimeUtil;
import com.example.yunjj.business.util.upload.DBUploadBean;
import com.example.yunjj.business.util.upload.NormalUploadWrap;
import com.example.yunjj.business.widget.dialog.SelectBottomDialog;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.JsonUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.FileUtils;
import com.solvitor.commonlib.util.NumberUtil;
import com.solvitor.commonlib.util.UriUtils;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * 编辑应收/应付
 */
public class ShDealEnteringAddReceivePayActivity extends DefActivity implements View.OnClickListener {

    /**
     * Upper bound for a picked PDF: 5 * 1024 * 1024 = 5,242,880 bytes, shown to the user as "5M".
     */
    private static final long MAX_PDF_LENGTH = 5 * 1024 * 1024;

    /**
     * Extra key used in both directions: start puts the record to edit under it, and submit puts
     * the finished record under it in the result Intent.
     */
    public static final String KEY_RECEIVE_PAY_CMD_STR = "key_receive_pay_cmd_str";
    private static final String KEY_SH_PROJECT_ID = "key_sh_project_id";

    /**
     * Record parsed from the launch Intent; it stays null when adding a new entry, so the form
     * starts empty.
     */
    private ReceivePayCmd defReceivePayCmd;
    /**
     * Read from the Intent in initView, where any value of zero or below closes the screen.
     */
    private int shProjectId;
    /**
     * Parent subjects with their child types, set only once the request succeeds. selectSubject
     * and selectType refuse to open while it is null, and initWithEdit and submit read it.
     */
    private List<SubjectInfoVO> subjectList;

    private MyViewModel viewModel;


    /**
     * Builds the launch Intent and starts the screen for a result. A non-positive project id
     * returns before anything is launched, so the caller gets no result callback. The record is
     * serialized with JsonUtil and parsed back in initView.
     */
    public static void start(Activity activity, int requestCode, int shProjectId, ReceivePayCmd receivePayCmd) {
        Intent intent = new Intent(activity, ShDealEnteringAddReceivePayActivity.class);
        if (shProjectId <= 0) return;

        intent.putExtra(KEY_RECEIVE_PAY_CMD_STR, JsonUtil.beanToJson(receivePayCmd));
        intent.putExtra(KEY_SH_PROJECT_ID, shProjectId);
        activity.startActivityForResult(intent, requestCode);
    }


    private ActivityShDealEnteringAddReceivePayBinding binding;

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityShDealEnteringAddReceivePayBinding.inflate(getLayoutInflater());
        return binding;
    }


    @Override
    public void initView() {
        AndroidBug5497Workaround.assistActivity(this);

        // 输入框
        binding.inputAmount.getViewOfContent().setInputType(EditorInfo.TYPE_CLASS_NUMBER | EditorInfo.TYPE_NUMBER_FLAG_DECIMAL);
        // The amount field accepts digits and a decimal point and is watched with an upper bound
        // of 999999999.99.
        EditTextDoubleNumWatchUtil.watchEditView(binding.inputAmount.getViewOfContent(), 999999999.99d);


        // 要修改的数据
        String receivePayStr = getIntent().getStringExtra(KEY_RECEIVE_PAY_CMD_STR);
        // An empty or missing extra leaves defReceivePayCmd null, which means add mode.
        if (!TextUtils.isEmpty(receivePayStr)) {
            defReceivePayCmd = JsonUtil.jsonToBean(ReceivePayCmd.class, receivePayStr);
        }

        shProjectId = getIntent().getIntExtra(KEY_SH_PROJECT_ID, -1);
        // The id is checked before listeners and the request are set up, so an invalid id never
        // starts a network call; the return stops the rest of initView after finish.
        if (shProjectId <= 0) {
            toast("请先选择二手房源");
            finish();
            return;
        }

        initListener();

        // The request is issued before observing; LiveData keeps its latest value, so the observer
        // still gets the result if it arrives first.
        viewModel = getActivityScopeViewModel(MyViewModel.class);
        viewModel.getSubjectList(shProjectId);

        initObserve();
    }


    private void initObserve() {
        // 获取科目列表
        viewModel.getSubjectList.observe(this, result -> {
            // Loading states return early. A failed response or null data closes the screen,
            // because nothing can be picked without subjects. The edit pre-fill waits for this
            // point because initWithEdit needs subjectList to map the stored child id back to its
            // parent.
            handleDefaultLoad(result);
            if (result.isLoad()) {
                return;
            }

            if (!result.isSuccess() || result.getData() == null) {
                finish();
                return;
            }

            subjectList = result.getData();

            // 输入框绑定数据
            if (defReceivePayCmd != null) {
                initWithEdit(defReceivePayCmd);
            }
        });
    }


    private void initListener() {
        // Both this handler, by returning true, and onBackPressed send every exit through the
        // confirmation dialog.
        binding.title.setClickBackListener(() -> {
            showDialogWhenBack();
            return true;
        });

        ViewGroup llContent = binding.llContent;
        // 添加点击事件
        for (int i = 0; i < llContent.getChildCount(); ++i) {
            View view = llContent.getChildAt(i);
            if (view instanceof EnteringViewSelect) {
                ((EnteringViewSelect) view).getViewOfContent().setOnClickListener(this);
            }
        }

        // 监听输入信息
        binding.inputAmount.getViewOfContent().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The submit button is re-evaluated on every amount edit, since amount is one of
                // the fields check requires.
                checkButtonEnable();
            }
        });

        binding.btnSubmit.setOnClickListener(this);

        // 添加附件
        binding.attachments.initBatch(getActivity());
        // The picker asks for any openable file type; the PDF restriction is applied afterwards in
        // handleSelectedPdfFile.
        binding.attachments.setOnPdfSelectListener(pdf -> {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("*/*");//设置为任意类型
            intent.addCategory(Intent.CATEGORY_OPENABLE);

            selectPdfLauncher.launch(intent);
        });
    }


    /**
     * Registered in a field initializer so it exists before the activity starts, which
     * registerForActivityResult requires. Cancelled or failed picks, and results without data, are
     * ignored.
     */
    ActivityResultLauncher<Intent> selectPdfLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result == null || result.getData() == null || result.getResultCode() != Activity.RESULT_OK) {
            // 未选择或选择文件失败
            return;
        }

        // The picked file's uri comes back as a data string and is converted; if the conversion
        // yields null, the pick is dropped.
        String str = result.getData().getDataString();
        Uri uri = UriUtils.convert2Uri(str);
        if (uri != null) {
            // 上传PDF
            handleSelectedPdfFile(uri);
        }
    });

    /**
     * 上传pdf文件
     */
    private void handleSelectedPdfFile(Uri uri) {
        // 文件类型
        String pdfMineType = FileExt.uriToMineType(this, uri);
        // 文件大小
        long fileLength = FileExt.uriToFileLength(this, uri);

        // A null MIME type skips the format check, leaving only the size check. For example, a
        // 6,000,000-byte PDF exceeds 5,242,880 and is rejected with its size shown.
        if (pdfMineType != null && !pdfMineType.toLowerCase().contains("pdf")) {
            toast("附件仅支持PDF格式");
        } else if (fileLength > MAX_PDF_LENGTH) {
            toast("附件大小(" + FileUtils.byte2FitMemorySize(fileLength) + ")超过" + "5M");
        } else {

            // 上传文件
            NormalUploadWrap.with(this).observeSingleCompleted(dbUpload -> {
                // The uri string is handed to uploadPdf along with the uri. On completion the
                // callback turns extraObj back into a Uri to read the display name and adds an
                // entry pairing that local uri with the uploaded netPath. Results without a bean,
                // or without a String extraObj, are dropped.
                if (null == dbUpload.second) return;
                DBUploadBean data = dbUpload.second;
                if (data.extraObj instanceof String) {

                    Uri uri1 = UriUtils.convert2Uri((String) data.extraObj);
                    String fileName1 = FileExt.uriToFileName(this, uri1);

                    binding.attachments.addPdfPath(new EnteringViewPicPdf.PdfPath(uri1, data.netPath, fileName1));
                }
            }).uploadPdf(uri, uri.toString());
        }
    }


    /**
     * 用已有数据填充输入框
     */
    private void initWithEdit(ReceivePayCmd receivePayCmd) {
        // 科目
        subjectLoop:
        for (SubjectInfoVO mainSubject : subjectList) {
            // Finds the parent whose child list holds the saved child id and restores both
            // pickers; the labelled break leaves both loops at the first match. If no child
            // matches, both pickers stay empty and check keeps the button disabled.
            if (mainSubject.subjectInfoList == null) continue;
            for (SubjectInfoVO.ChildSubject childSubject : mainSubject.subjectInfoList) {
                if (receivePayCmd.subjectId == childSubject.subjectId) {
                    binding.selectSubject.setTag(mainSubject.subjectId);
                    binding.selectSubject.setContent(mainSubject.name);

                    binding.selectType.setTag(childSubject.subjectId);
                    binding.selectType.setContent(childSubject.displayName);
                    break subjectLoop;
                }
            }
        }

        // 来源
        binding.selectSource.getViewOfContent().setText(receivePayCmd.getSourceStr());
        // The source tag holds the stored int code, which check and the preselection in
        // selectSource compare directly.
        binding.selectSource.setTag(receivePayCmd.source);

        // 金额
        binding.inputAmount.getViewOfContent().setText(NumberUtil.formatLast0(receivePayCmd.amount));

        // 预计收付日期
        binding.selectReceiveTime.setTag(receivePayCmd.receivePayDate);
        // The tag is set even for a zero date, so check still sees no date; the label is shown
        // only for values above 1000 ms. For example, 0 leaves it blank, and the form reports
        // "请选择预计收付日期".
        if (receivePayCmd.receivePayDate >1000) {
            String date = TimeUtil.millis2String(receivePayCmd.receivePayDate, "yyyy-MM-dd");
            binding.selectReceiveTime.setContent(date);
        }

        // 附件
        binding.attachments.setPicPdfProofBeanList(receivePayCmd.attachments);

        // 备注
        binding.inputRemark.getViewOfContent().setText(receivePayCmd.remark);

        // Run once after every field is filled, because the amount watcher already ran check
        // before the date tag was set.
        checkButtonEnable();
    }


    /**
     * 根据输入信息更新提交按钮状态
     */
    private void checkButtonEnable() {
        // A null or empty message means every required field is set.
        String msg = check();
        binding.btnSubmit.setEnabled(TextUtils.isEmpty(msg));
    }


    /**
     * 检查数据
     *
     * @return 提示信息
     */
    private String check() {
        // Fields are checked in form order, and the first missing one's prompt is returned. The
        // subject, type and source tags hold Integers and the date tag holds a Long; a null tag or
        // a zero counts as unset.
        if (binding.selectSubject.getTag() == null || (int) binding.selectSubject.getTag() == 0) {
            return "请选择科目";
        }

        if (binding.selectType.getTag() == null || (int) binding.selectType.getTag() == 0) {
            return "请选择应收应付类型";
        }

        if (binding.selectSource.getTag() == null || (int) binding.selectSource.getTag() == 0) {
            return "请选择来源/去向";
        }

        // An amount of "0" or "0.00" converts to 0, which is not above 0.000001, so "请输入金额" is
        // returned.
        if (NumberUtil.toDouble(binding.inputAmount.getContent()) <= 0.000001) {
            return "请输入金额";
        }

        if (binding.selectReceiveTime.getTag() == null || (long) binding.selectReceiveTime.getTag() == 0L) {
            return "请选择预计收付日期";
        }

        return null;
    }


    @Override
    public void onClick(View view) {
        // Repeated taps inside the debounce window are dropped before dispatch.
        if (!DebouncedHelper.isDeBounceTrack(view)) return;

        if (view == binding.selectSubject.getViewOfContent()) {
            selectSubject();
        } else if (view == binding.selectType.getViewOfContent()) {
            selectType();
        } else if (view == binding.selectSource.getViewOfContent()) {
            selectSource();
        } else if (view == binding.selectReceiveTime.getViewOfContent()) {
            selectReceiveTime();
        } else if (view == binding.inputRemark.getViewOfContent()) {
            inputRemark();
        } else if (view == binding.btnSubmit) {
            submit();
        }
    }


    /**
     * 选择科目
     */
    private void selectSubject() {
        if (subjectList == null) {
            toast("正在加载科目信息");
            return;
        }


        List<String> list = new ArrayList<>();
        // Stays -1 when no subject matches the current tag, so no row is passed as preselected.
        int lastSelect = -1;
        for (int i = 0; i < subjectList.size(); i++) {
            SubjectInfoVO subjectInfoVO = subjectList.get(i);
            list.add(subjectInfoVO.name);

            if (binding.selectSubject.getTag() instanceof Integer && (Integer) binding.selectSubject.getTag() == subjectInfoVO.subjectId) {
                lastSelect = i;
            }
        }

        // 弹出列表
        SelectBottomDialog dialog = new SelectBottomDialog(list);
        dialog.setMultipleChoice(false)
                .setSelect(lastSelect)
                .setShowLastSelect(true)
                .showTop(true)
                .setTitle("科目")
                .setOnSelectListener(f -> {
                    // Index f maps straight into subjectList because the name list was built in
                    // the same order.
                    SubjectInfoVO subjectInfoVO = subjectList.get(f);
                    binding.selectSubject.setContent(subjectInfoVO.name);
                    binding.selectSubject.setTag(subjectInfoVO.subjectId);

                    // 清空选择的类型
                    binding.selectType.setTag(null);
                    binding.selectType.setContent("");
                    // 默认选择 paymentType 为 1 的类型
                    if (subjectInfoVO.subjectInfoList != null) {
                        for (SubjectInfoVO.ChildSubject child : subjectInfoVO.subjectInfoList) {
                            if (child.paymentType == 1) {
                                binding.selectType.setTag(child.subjectId);
                                binding.selectType.setContent(child.displayName);
                                break;
                            }
                        }
                    }

                    checkButtonEnable();
                });
        dialog.show(getSupportFragmentManager());
    }


    /**
     * 输入备注
     */
    private void inputRemark() {
        NormalEnteringInputDialog dialog = new NormalEnteringInputDialog();
        dialog.setHint("请输入备注信息")
                .setDefaultInputText(binding.inputRemark.getContent())
                .setMaxInputLength(30)
                .setCallback(input -> {
                    // The remark is optional: the dialog caps it at 30 characters and check
                    // ignores it.
                    binding.inputRemark.setContent(input);
                })
                .show(getSupportFragmentManager());
    }


    /**
     * 选择预计收付时间
     */
    private void selectReceiveTime() {
        // 时间选择器
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        // The picker starts on today and spans from ten years before to one year after; with a
        // current year Y, the range runs from Y-10 to Y+1.
        startDate.set(Calendar.YEAR, selectedDate.get(Calendar.YEAR) - 10);
        endDate.set(Calendar.YEAR, selectedDate.get(Calendar.YEAR) + 1);

        OnTimeSelectListener onTimeSelectListener = (date, v) -> {

            String st = TimeUtil.date2String(date, TimeUtil.getFormatOfTimeDay());
            binding.selectReceiveTime.setContent(st);
            // The tag stores epoch milliseconds as a Long, which check and submit cast with
            // (long).
            binding.selectReceiveTime.setTag(date.getTime());

            checkButtonEnable();
        };

        new TimePickerBuilder(this, onTimeSelectListener)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", null, null, null)
                .isCenterLabel(false)
                .setCancelColor(getAppColor(com.example.yunjj.business.R.color.color_999999))
                .setSubmitColor(getAppColor(com.example.yunjj.business.R.color.theme_color))
                .setTextColorCenter(getAppColor(com.example.yunjj.business.R.color.color_333333))
                .setTextColorOut(getAppColor(com.example.yunjj.business.R.color.color_999999))
                .setContentTextSize(16)
                .setTitleSize(16)
                .setLineSpacingMultiplier(2f)
                .setItemVisibleCount(5)
                .setTitleBgDrawable(AppCompatResources.getDrawable(this, R.drawable.bg_top_20corner_fafafa))
                .setDecorView(binding.getRoot())
                .setTitleText("预计首付日期")
                .setDividerColor(getColor(R.color.transparent))
                .build()
                .show();
    }


    /**
     * 选择来源/去向
     */
    private void selectSource() {

        List<String> list = new ArrayList<>();
        int lastSelect = -1;
        // Options follow the SOURCE enum's declaration order, so dialog index f maps straight back
        // to sources[f].
        ReceivePayCmd.SOURCE[] sources = ReceivePayCmd.SOURCE.values();

        for (int i = 0; i < sources.length; i++) {
            ReceivePayCmd.SOURCE source = sources[i];
            list.add(source.name);

            if (binding.selectSource.getTag() instanceof Integer && (Integer) binding.selectSource.getTag() == source.value) {
                lastSelect = i;
            }
        }

        // 弹出列表
        SelectBottomDialog dialog = new SelectBottomDialog(list);
        dialog.setMultipleChoice(false)
                .setSelect(lastSelect)
                .setShowLastSelect(true)
                .showTop(true)
                .setTitle("来源/去向")
                .setOnSelectListener(f -> {
                    // Out-of-range indexes are ignored and keep the previous source.
                    if (f >= 0 && f < sources.length) {
                        ReceivePayCmd.SOURCE source = sources[f];
                        binding.selectSource.setTag(source.value);
                        binding.selectSource.setContent(source.name);

                        checkButtonEnable();
                    }
                });
        dialog.show(getSupportFragmentManager());
    }


    /**
     * 选择应收应付类型
     */
    private void selectType() {
        if (subjectList == null) {
            toast("正在加载科目信息");
            return;
        }

        if (!(binding.selectSubject.getTag() instanceof Integer)) {
            toast("请先选择科目");
            return;
        }

        // Looks up the parent matching the subject tag; if none matches, the loop ends and no
        // dialog is shown.
        int subjectId = (Integer) binding.selectSubject.getTag();
        for (SubjectInfoVO subjectInfoVO : subjectList) {
            if (subjectInfoVO.subjectId != subjectId) continue;

            List<SubjectInfoVO.ChildSubject> childSubjects = subjectInfoVO.subjectInfoList;
            // A parent without child types cannot be completed, so the user gets a message instead
            // of an empty list.
            if (childSubjects == null || childSubjects.isEmpty()) {
                toast("该科目无法选择，请联系运营人员");
                break;
            }

            // 选择框
            List<String> subjectNames = new ArrayList<>();
            int lastSelect = -1;
            for (int i = 0; i < childSubjects.size(); i++) {
                SubjectInfoVO.ChildSubject childSubject = childSubjects.get(i);
                subjectNames.add(childSubject.displayName);

                if (binding.selectType.getTag() instanceof Integer && (Integer) binding.selectType.getTag() == childSubject.subjectId) {
                    lastSelect = i;
                }
            }

            // 弹出列表
            SelectBottomDialog dialog = new SelectBottomDialog(subjectNames);
            dialog.setMultipleChoice(false)
                    .setSelect(lastSelect)
                    .setShowLastSelect(true)
                    .showTop(true)
                    .setTitle("应收应付类型")
                    .setOnSelectListener(f -> {
                        // Only in-range indexes change the type, but the button state is
                        // recomputed either way.
                        if (f >= 0 && f < childSubjects.size()) {
                            binding.selectType.setTag(childSubjects.get(f).subjectId);
                            binding.selectType.setContent(childSubjects.get(f).displayName);
                        }

                        checkButtonEnable();
                    });
            dialog.show(getSupportFragmentManager());
            break;
        }
    }


    /**
     * 点击提交
     */
    private void submit() {
        // Validation is repeated here, and the first missing field is toasted instead of
        // submitting.
        String message = check();
        if (!TextUtils.isEmpty(message)) {
            toast(message);
            return;
        }

        ReceivePayCmd receivePayCmd = new ReceivePayCmd();
        receivePayCmd.attachments = binding.attachments.getPicPdfProofBeanList();
        // 来源/去向
        receivePayCmd.source = (int) binding.selectSource.getTag();
        // 小科目
        receivePayCmd.subjectId = (int) binding.selectType.getTag();
        // Derives type, title and the parent fields from the child that matches the chosen type
        // id. A child with paymentType 1 takes just the parent name as title; any other gets
        // "parent-sonSubjectName", so parent "A" and son "B" give "A-B".
        for (SubjectInfoVO subjectInfoVO : subjectList) {
            if (subjectInfoVO.subjectInfoList == null) continue;
            for (SubjectInfoVO.ChildSubject childSubject : subjectInfoVO.subjectInfoList) {
                if (childSubject.subjectId == receivePayCmd.subjectId) {
                    receivePayCmd.type = childSubject.paymentType;
                    if (childSubject.paymentType == 1) {
                        receivePayCmd.title = subjectInfoVO.name;
                    } else {
                        receivePayCmd.title = subjectInfoVO.name + "-" + childSubject.sonSubjectName;
                    }
                    receivePayCmd.parentSubjectId = subjectInfoVO.subjectId;
                    receivePayCmd.parentSubjectName = subjectInfoVO.name;
                    break;
                }

                if (receivePayCmd.type > 0) {
                    break;
                }
            }
        }
        // 预计收付日期
        receivePayCmd.receivePayDate = (long) binding.selectReceiveTime.getTag();
        String remark = binding.inputRemark.getContent();
        // An empty remark is stored as null rather than "".
        receivePayCmd.remark = TextUtils.isEmpty(remark) ? null : remark;
        // 收付款金额
        receivePayCmd.amount = NumberUtil.toDouble(binding.inputAmount.getContent());

        Intent intent = new Intent();
        // The finished record goes back as JSON under the same key start used, and the screen
        // closes.
        intent.putExtra(KEY_RECEIVE_PAY_CMD_STR, JsonUtil.beanToJson(receivePayCmd));
        setResult(RESULT_OK, intent);
        finish();
    }


    @Override
    public void onBackPressed() {
        showDialogWhenBack();
    }


    /**
     * 点击返回键时，弹出弹框提示用户
     */
    private void showDialogWhenBack() {
        CommonConfirmDialog dialog = new CommonConfirmDialog("退出后，信息不会保存\n是否退出？");
        dialog.setLeftButtonText("取消")
                .setRightButtonText("退出")
                .setRightButtonClickListener(v -> {
                    // Confirming exit sets RESULT_OK without any extra, so the result code alone
                    // does not tell it apart from a submit.
                    setResult(RESULT_OK);
                    finish();
                })
                .show(getSupportFragmentManager());
    }


    /**
     * Holds the subject-list request, whose states the observer in initObserve handles.
     */
    public static class MyViewModel extends ViewModel {
        public final MutableLiveData<HttpResult<List<SubjectInfoVO>>> getSubjectList = new MutableLiveData<>();

        public void getSubjectList(int shProjectId) {
            HttpService.executeHttp(() -> {
                // Posts a loading state first, then queries subjects for this project with
                // objectType 2 and posts the response to the same LiveData.
                HttpUtil.sendLoad(getSubjectList);

                Map<String, Object> m0 = new HashMap<>();
                m0.put("objectId", shProjectId);
                m0.put("objectType", 2);
                Call<HttpResult<List<SubjectInfoVO>>> call0 = ShDealEnteringService.get().getReceivePaySubjectList(m0);

                HttpUtil.sendResult(getSubjectList, call0);
            });
        }
    }
}
