package com.example.yunjj.app_business.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.calmeto.http.model.ReportV2ListBean;

import com.example.yunjj.app_business.databinding.ViewReportListItemBinding;

/**
 * One report in the report and visit list: project, status, customer, times and the actions.
 */
public class ReportListItemView extends ConstraintLayout {

    private final ViewReportListItemBinding binding;

    public ReportListItemView(Context context) {
        this(context, null);
    }

    public ReportListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewReportListItemBinding.inflate(LayoutInflater.from(context), this);
    }

    public void setData(ReportV2ListBean data) {
        binding.tvTitle.setText(data.projectName);
        binding.tvStatus.setText(data.statusDesc);
        binding.tvUserName.setText(data.customName);
        binding.tvUserNumber.setText(data.customPhone);
        binding.tvTime1.setText("报备时间：" + (data.reportTime == null ? "" : data.reportTime));
        binding.tvTime2.setVisibility(TextUtils.isEmpty(data.planVisitDate) ? View.GONE : View.VISIBLE);
        binding.tvTime2.setText("预计到访：" + data.planVisitDate);

        // Same rule as the click on it: status 2, or 9 while the report is still valid, applies
        // for a take-look; otherwise the report is edited.
        boolean applyTakeLook = data.status == 2 || (data.status == 9 && data.reportValid == 1);
        binding.tvAfresh.setText(applyTakeLook ? "申请带看" : data.status == 9 ? "重新报备" : "修改报备");
        // only a report still to be defined (status 1) can be urged, as on the detail screen
        binding.tvUrge.setVisibility(data.status == 1 ? View.VISIBLE : View.GONE);
    }
}
