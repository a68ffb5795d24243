/*
 * Serves as the shared base for the deal-entry step fragments. Each subclass supplies its binding,
 * scroll container, scroll view, error TextView and fillEnteringParam. initViewBefore takes the
 * activity-scoped ShDealEnteringViewModel into which every step writes its command, and initView
 * wires each EnteringViewSelect child of the container to onClick. doEnteringCheck checks the
 * visible IEnteringViewCheck children, shows the first error above the form and then always fills
 * the command. The remaining helpers open single or multiple choice dialogs, a text input, a date
 * picker that keeps its millis in the view tag, and a PDF pick-and-upload for EnteringViewPicPdf,
 * plus number and timestamp conversions.
 */
package com.example.yunjj.app_business.sh_deal.entering.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.util.Pair;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.example.yunjj.app_business.dialog.NormalEnteringInputDialog;
import com.example.yunjj.app_business.sh_deal.entering.ShDealEnteringViewModel;
import com.example.yunjj.app_business.sh_deal.entering.check.EnterCheckErrorHolder;
import com.example.yunjj.app_business.sh_deal.entering.check.IEnteringViewCheck;
import com.example.yunjj.app_business.sh_deal.entering.check.IShDealEnteringCheck;
import com.example.yunjj.app_business.sh_deal.entering.check.ShDealEnteringCheckErrorResult;
import com.example.yunjj.app_business.sh_deal.entering.constant.ShDealEnteringConstantEnum;
import com.example.yunjj.app_business.sh_deal.entering.view.EnteringViewPicPdf;
import com.example.yunjj.app_business.sh_deal.entering.view.EnteringViewSelect;
import com.example.yunjj.business.R;
import com.example.yunjj.business.util.EditTextDoubleNumWatchUtil;
import com.example.yunjj.business.util.FileExt;
import com.example.yunjj.business.util.TimeUtil;
import com.example.yunjj.business.util.upload.DBUploadBean;
import com.example.yunjj.business.util.upload.NormalUploadWrap;
import com.example.yunjj.business.widget.dialog.SelectBottomDialog;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.util.FileUtils;
import com.solvitor.commonlib.util.NumberUtil;
import com.solvitor.commonlib.util.UriUtils;
import com.calmeto.debounce.DebouncedHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public abstract class ShDealEnteringBaseFragment<T extends ViewBinding> extends BaseFragment implements IShDealEnteringCheck, View.OnClickListener, EnteringViewPicPdf.OnPdfSelectListener {
    /**
     * Joins the labels of a multiple choice into one content string, and splits that string again
     * to restore the selection.
     */
    protected final static String SEPARATOR = "/";

    protected ShDealEnteringViewModel enteringViewModel;
    protected T binding;

    @Override
    public void initViewBefore(View view) {
        super.initViewBefore(view);

        enteringViewModel = getActivityScopeViewModel(ShDealEnteringViewModel.class);
    }

    @Override
    public void initView(View view) {
        super.initView(view);

        initListenerForEnteringViewSelect();
    }

    @Override
    public ShDealEnteringCheckErrorResult doEnteringCheck(boolean isShowDialog) {
        // Errors are added in child order, so errorHolders.get(0) belongs to the topmost failing
        // row.
        ShDealEnteringCheckErrorResult errorResult = new ShDealEnteringCheckErrorResult(this.getClass());

        ViewGroup layoutContainer = getScrollLayoutContainer();
        if (layoutContainer != null) {
            for (int i = 0; i < layoutContainer.getChildCount(); i++) {
                View itemView = layoutContainer.getChildAt(i);
                // Only direct children are checked, and rows that are GONE or INVISIBLE are
                // skipped, so a hidden handler row is never validated.
                if (itemView instanceof IEnteringViewCheck && itemView.getVisibility() == View.VISIBLE) {
                    EnterCheckErrorHolder holder = ((IEnteringViewCheck) itemView).check();
                    if (holder != null) {
                        errorResult.addError(holder);
                    }
                }
            }
        }

        if (getTvCheckError() != null) {
            // The message is hidden on every check and shown again only when a dialog is asked for
            // and errors exist, so a check with isShowDialog false clears an older message.
            getTvCheckError().setVisibility(View.INVISIBLE);

            if (isShowDialog && !errorResult.errorHolders.isEmpty()) {
                EnterCheckErrorHolder errorHolder = errorResult.errorHolders.get(0);
                if (errorHolder.view != null && getNestedScrollView() != null) {
                    // Scrolls so that the failing view sits just below the error text, e.g. view
                    // top 800 and error text height 60 give scrollY 740.
                    getNestedScrollView().scrollTo(0, errorHolder.view.getTop() - getTvCheckError().getHeight());
                }
                getTvCheckError().setText(errorHolder.errorMsg);
                getTvCheckError().setVisibility(View.VISIBLE);
            }
        }

        // Runs whether or not errors were found, so the command always reflects the current input
        // when the check returns.
        fillEnteringParam();

        return errorResult;
    }

    protected abstract ViewGroup getScrollLayoutContainer();

    protected abstract NestedScrollView getNestedScrollView();

    protected abstract TextView getTvCheckError();

    protected abstract void fillEnteringParam();

    /**
     * 给所有的EnteringView设置监听
     */
    private void initListenerForEnteringViewSelect() {
        ViewGroup layoutContainer = getScrollLayoutContainer();
        if (layoutContainer == null) {
            return;
        }

        // Only direct children of the container get the listener; a select nested deeper is not
        // wired.
        for (int i = 0; i < layoutContainer.getChildCount(); i++) {
            View itemView = layoutContainer.getChildAt(i);
            if (itemView instanceof EnteringViewSelect) {
                ((EnteringViewSelect) itemView).getViewOfContent().setOnClickListener(this);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The base click handler only filters repeated clicks through DebouncedHelper; subclasses
        // do the actual dispatch.
        if (DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }
    }

    public interface OnContentCallback {
        void onContentCallback(String content);
    }

    @FunctionalInterface
    public interface OnTimeStampCallback {
        void onTimeStampCallback(long timeStamp);
    }

    protected void showDialogOfSingleChoice(EnteringViewSelect mClickedView, ShDealEnteringConstantEnum enumClass) {
        showDialogOfSingleChoice(mClickedView, enumClass, null);
    }

    protected void showDialogOfSingleChoice(EnteringViewSelect mClickedView, ShDealEnteringConstantEnum enumClass, OnContentCallback callback) {
        // The dialog title is "请选择" followed by the enum's desc, and the options are the enum's
        // string list.
        String title = "请选择" + enumClass.desc;
        List<String> stringList = enumClass.getStringList();

        showDialogOfSingleChoice(mClickedView, title, stringList, callback);
    }

    protected void showDialogOfSingleChoice(EnteringViewSelect mClickedView, String title, List<String> stringList, OnContentCallback callback) {
        // The current selection is found by an exact match of the displayed text, giving -1 when
        // the text is not one of the options, e.g. when it is empty.
        int cur = stringList.indexOf(mClickedView.getContent());

        new SelectBottomDialog(stringList)
                .setMultipleChoice(false)
                .setSelect(cur)
                .showDividerLine(false)
                .setShowLastSelect(true)
                .showTop(true)
                .setTitle(title)
                .setOnSelectListener(which -> {
                    // which indexes stringList; the view text is set before the callback, so a
                    // callback that reads the view already sees the new choice.
                    String curContent = stringList.get(which);
                    mClickedView.setContent(curContent);
                    if (callback != null) {
                        callback.onContentCallback(curContent);
                    }
                })
                .show(getParentFragmentManager());
    }

    /**
     * Prefills the dialog with the view's current text, limits input to maxLength, writes the
     * entered text back to the view and then calls the optional callback.
     */
    protected void showInput(EnteringViewSelect mClickedView, String hint, int maxLength, OnContentCallback callback) {
        new NormalEnteringInputDialog()
                .setHint(hint)
                .setDefaultInputText(mClickedView.getContent())
                .setMaxInputLength(maxLength)
                .setCallback(text -> {
                    mClickedView.setContent(text);
                    if (callback != null) {
                        callback.onContentCallback(text);
                    }
                }).show(getParentFragmentManager());
    }

    protected void showDialogOfMultipleChoice(EnteringViewSelect mClickedView, ShDealEnteringConstantEnum enumClass) {
        String title = "请选择" + enumClass.desc;
        List<String> stringList = enumClass.getStringList();
        List<Integer> selectList = new ArrayList<>();
        // Restores the earlier picks from the stored text, e.g. "A/B" with options [A, B, C] gives
        // indices [0, 1]; parts that are not options are dropped.
        String[] split = mClickedView.getContent().split(SEPARATOR);
        for (String s : split) {
            int index = stringList.indexOf(s);
            if (index >= 0) {
                selectList.add(index);
            }
        }

        new SelectBottomDialog(stringList)
                .setMultipleChoice(true)
                .setSelect(selectList)
                .showTop(true)
                .setTitle(title)
                .setOnMultipleSelectListener(list -> {
                    int size = list.size();
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < size; i++) {
                        Integer curIndex = list.get(i);
                        // Null or out-of-range indices are skipped; e.g. [0, 2] over [A, B, C]
                        // yields "A/C".
                        if (curIndex == null || curIndex < 0 || curIndex >= stringList.size()) {
                            continue;
                        }
                        String curContent = stringList.get(curIndex);
                        sb.append(curContent);

                        if (i != size - 1) {
                            sb.append(SEPARATOR);
                        }
                    }

                    mClickedView.setContent(sb.toString());
                }).show(getParentFragmentManager());
    }

    public void showTimePicker(EnteringViewSelect mClickedView, String title) {
        // The default maxYearSubCur of 1 lets the picker reach one year past today.
        showTimePicker(mClickedView, title, 1, null);
    }

    public void showTimePicker(EnteringViewSelect mClickedView, String title, int maxYearSubCur,
                               OnTimeStampCallback callback) {
        // The picker is attached to the first child of the activity's content view; if any step of
        // that lookup fails, nothing is shown.
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        View contentView = activity.findViewById(android.R.id.content);
        if (!(contentView instanceof ViewGroup)) {
            return;
        }
        ViewGroup rootView = (ViewGroup) contentView;
        if (rootView.getChildCount() < 1) {
            return;
        }
        View rootContentView = rootView.getChildAt(0);
        if (!(rootContentView instanceof ViewGroup)) {
            return;
        }
        ViewGroup rootContentView1 = (ViewGroup) rootContentView;

        showTimePickerView(getContext(), rootContentView1, title, maxYearSubCur, (date, v) -> {
            // The text uses the day format, while the tag keeps the picked date's millis for
            // getDataTimeStamp.
            mClickedView.setContent(TimeUtil.date2String(date, TimeUtil.getFormatOfTimeDay()));
            mClickedView.setTag(date.getTime());
            if (callback != null) {
                callback.onTimeStampCallback(date.getTime());
            }
        });
    }

    private void showTimePickerView(Context context, ViewGroup decorView, String title, int maxYearSubCur,
                                    OnTimeSelectListener onSelectListener) {
        if (context == null) {
            return;
        }

        // 获取当前时间
        Calendar cur = Calendar.getInstance(); // 当前完整的时间，包括年、月、日、时、分、秒
        // 最小日期
        Calendar minDate = Calendar.getInstance();
        // 最大日期
        Calendar maxDate = Calendar.getInstance();
        // 控制时间范围
        minDate.set(Calendar.YEAR, cur.get(Calendar.YEAR) - 10);
        // The earliest date is ten years before now; the latest is now plus maxYearSubCur years,
        // or now itself when the value is 0, e.g. 1 allows dates up to one year ahead.
        if (maxYearSubCur != 0) {
            maxDate.set(Calendar.YEAR, cur.get(Calendar.YEAR) + maxYearSubCur);
        }
        // 时间选择器
        TimePickerView pvTime = new TimePickerBuilder(context, onSelectListener)
                .setDate(cur)
                .setRangDate(minDate, maxDate)
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年、月、日
                .setLabel("年", "月", "日", null, null, null)
                .isCenterLabel(false) // 是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setCancelColor(getAppColor(R.color.color_999999))//取消按钮文字颜色
                .setSubmitColor(getAppColor(R.color.theme_color))//确定按钮文字颜色
                .setTextColorCenter(getAppColor(R.color.color_333333))//选中项文字颜色
                .setTextColorOut(getAppColor(R.color.color_999999))//非选中项
                .setContentTextSize(16)//滚轮文字大小
                .setTitleSize(16)//标题文字大小
                .setLineSpacingMultiplier(2.0f)//设置两横线之间的间隔。
                .setItemVisibleCount(5) // 可见项数量
                .setTitleBgDrawable(ResourcesCompat.getDrawable(context.getResources(),
                        R.drawable.bg_top_20corner_fafafa, null))//自定义背景
                .setDecorView(decorView)
                .setTitleText(title)
                .setDividerColor(getAppColor(R.color.transparent)) // 设置分割线的颜色。
                .build();
        pvTime.show();
    }

    /**
     * 选择pdf
     */
    private static final long MAX_PDF_LENGTH = 5 * 1024 * 1024;
    /**
     * Holds the view that asked for a PDF; each new request overwrites it.
     */
    private EnteringViewPicPdf handlingSelectedPdf;
    /**
     * Registered as a field initializer, so registration happens while the fragment is built, as
     * AndroidX requires for result launchers; a null result, a non-OK code or missing data ends
     * without action.
     */
    private final ActivityResultLauncher<Intent> selectPdfLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result == null) {
                    return;
                }
                if (result.getResultCode() != Activity.RESULT_OK) {
                    return;
                }
                if (result.getData() != null) {
                    Uri uri = UriUtils.convert2Uri(result.getData().getDataString());
                    if (uri != null) {
                        handleSelectedPdfFile(uri);
                    }
                }
            });

    @Override
    public void onPdfSelectListener(EnteringViewPicPdf view) {
        handlingSelectedPdf = view;

        // Asks any openable content provider for a file of type application/pdf.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("application/pdf");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        selectPdfLauncher.launch(intent);
    }

    private void handleSelectedPdfFile(Uri uri) {
        String mineType = FileExt.uriToMineType(getContext(), uri);
        long fileLength = FileExt.uriToFileLength(getContext(), uri);
        // A null MIME type passes this check; only a known type that lacks "pdf" is rejected.
        if (mineType != null && !mineType.toLowerCase().contains("pdf")) {
            toast("附件仅支持PDF格式");
            return;
        }

        // The limit is 5 * 1024 * 1024 = 5,242,880 bytes; a file of exactly that size passes and
        // one byte more is refused.
        if (fileLength > MAX_PDF_LENGTH) {
            toast("附件大小(" + FileUtils.byte2FitMemorySize(fileLength) + ")超过5M");
            return;
        }

        // Captured before the upload starts, so a later PDF request that changes
        // handlingSelectedPdf cannot redirect this upload's result.
        final EnteringViewPicPdf targetPdfView = handlingSelectedPdf;
        uploadToNet(getActivity(), uri, integerDBUploadBeanPair -> {
            if (integerDBUploadBeanPair.second == null) {
                return;
            }

            DBUploadBean uploadBean = integerDBUploadBeanPair.second;
            // The file name is read from the Uri rebuilt from extraObj, and the network path comes
            // from the upload bean; a result without a bean is ignored.
            if (targetPdfView != null && uploadBean.extraObj instanceof String) {
                Uri oriUri1 = UriUtils.convert2Uri((String) uploadBean.extraObj);
                String fileName = FileExt.uriToFileName(getContext(), oriUri1);
                targetPdfView.addPdfPath(new EnteringViewPicPdf.PdfPath(
                        oriUri1, uploadBean.netPath, fileName));
            }
        });
    }

    private void uploadToNet(FragmentActivity activity, Uri uri, Observer<Pair<Integer, DBUploadBean>> callback) {
        if (activity == null) {
            return;
        }

        // The upload is bound to this fragment through with(this) and reports its one completion
        // to the callback; a null activity skips the upload.
        NormalUploadWrap.with(this)
                .observeSingleCompleted(callback)
                .uploadPdf(uri, uri.toString());
    }

    /**
     * Returns null for empty or unparsable text, e.g. "12.5" gives 12.5 while "1,000" gives null
     * because BigDecimal rejects the comma.
     */
    protected BigDecimal toBigDecimal(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }

        try {
            return new BigDecimal(text);
        } catch (Exception e) {
            // ignore
        }

        return null;
    }

    /**
     * Null passes through as null; other numbers are formatted as doubles with
     * NumberUtil.formatLast0.
     */
    protected String toPrice(Number number) {
        if (number == null) {
            return null;
        }

        return NumberUtil.formatLast0(number.doubleValue());
    }

    protected String toPrice(float number) {
        return NumberUtil.formatLast0(number);
    }

    /**
     * Accepts a Long or Date tag; e.g. a tag of 0L or 999L returns null, while 1000L is returned
     * as is.
     */
    protected Long getDataTimeStamp(EnteringViewSelect selectView) {
        Long res = null;
        if (selectView.getTag() instanceof Long) {
            res = (Long) selectView.getTag();
        } else if (selectView.getTag() instanceof Date) {
            res = ((Date) selectView.getTag()).getTime();
        }
        // 小于1000的时间戳视为无效
        return res == null || res >= 1000 ? res : null;
    }

    protected void setDataTimeStamp(EnteringViewSelect selectView, long timeStamp) {
        selectView.setTag(timeStamp);
        // The tag is always written, but the text changes only for stamps above 1000, shown as
        // yyyy-MM-dd; with 0 the old text stays.
        if (timeStamp > 1000) {
            selectView.setContent(TimeUtil.millis2String(timeStamp, "yyyy-MM-dd"));
        }
    }

    protected void configEditForPrice(EditText editText) {
        // Opens a decimal number keyboard and attaches a watcher with a maximum of 999999999.99.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        EditTextDoubleNumWatchUtil.watchEditView(editText, 999999999.99d);
    }
}
