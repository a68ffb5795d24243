/*
 * Shows a centred dialog where a follow-up note is typed. On confirm, a non-empty note is passed,
 * trimmed, to the listener set through setiAddFollowUpRecord, and the dialog closes.
 * createViewBinding must run before bindView, because the button wiring in initListener reads the
 * binding it stores. onStart resizes the window each time the dialog starts.
 */
package com.example.yunjj.app_business.widget;

import android.app.Activity;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.example.yunjj.app_business.databinding.DialogCloudNumberAddFollowUpRecordBinding;
import com.example.yunjj.business.util.TextViewUtils;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.widget.dialog.BaseCenterDialog;
import com.calmeto.debounce.DebouncedHelper;

public class CloundNumberAddFollowUpRecordDialog extends BaseCenterDialog {
    private DialogCloudNumberAddFollowUpRecordBinding binding;


    /**
     * Receives the note after trim(). It is only called when the text is not empty.
     */
    public interface IAddFollowUpRecord{
        void add(String record);
    }

    private IAddFollowUpRecord iAddFollowUpRecord;

    public void setiAddFollowUpRecord(IAddFollowUpRecord iAddFollowUpRecord) {
        this.iAddFollowUpRecord = iAddFollowUpRecord;
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DialogCloudNumberAddFollowUpRecordBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void onStart() {
        super.onStart();
        Activity activity = getActivity();
        // With no activity or window manager, the window keeps its default size.
        if (activity == null || activity.getWindowManager() == null){
            return;
        }
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        if (getDialog() != null && getDialog().getWindow() != null) {
            // Width is the screen width minus 60dp in total, and the current height is kept. For
            // example, a 1080px screen at 3x density gives 1080 - 180 = 900px.
            getDialog().getWindow().setLayout(metrics.widthPixels - DensityUtil.dp2px(60),
                    getDialog().getWindow().getAttributes().height);
        }
    }

    @Override
    public void bindView(View view) {
         initListener();
    }

    private void initListener() {
        binding.btnDialogCnAfur.setOnClickListener(this::add);
        binding.btnDialogCnAfurClose.setOnClickListener(this::close);
    }

    private void add(View view){
        // The debounce check drops rapid repeat taps, so the listener is not called twice for one
        // note.
        if (!DebouncedHelper.isDeBounceTrack(view)){
            return;
        }

        String record = TextViewUtils.getTextString(binding.etDialogCnAfur);
        // An empty note shows a prompt toast and leaves the dialog open.
        if (TextUtils.isEmpty(record)){
            AppToastUtil.toast("请输入跟进记录");
            return;
        }
        // The input is cleared only when a listener took the note. Without a listener the note is
        // dropped, but the dialog still closes.
        if (iAddFollowUpRecord != null){
            iAddFollowUpRecord.add(record.trim());
            binding.etDialogCnAfur.getText().clear();
        }
        dismiss();
    }

    private void close(View view){
        if (!DebouncedHelper.isDeBounceTrack(view)){
            return;
        }
        dismiss();
    }
}
