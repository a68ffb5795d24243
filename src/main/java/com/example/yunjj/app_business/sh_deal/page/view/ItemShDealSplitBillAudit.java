/*
 * Shows one split-bill audit entry from a ShDealSplitBillAuditListVO. createViewBinding inflates
 * the layout and styles the root. convert then fills the code, status, submit date, target
 * department, order code, subject and total amount, and builds the agent line. The two private
 * helpers map the status code to a matching text colour and background colour.
 */
package com.example.yunjj.app_business.sh_deal.page.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.calmeto.http.model.agent.sh_deal.vo.ShDealSplitBillAuditListVO;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ItmeShDealSplitBillAuditBinding;
import com.example.yunjj.business.page.itemview.ItemViewSimple;
import com.example.yunjj.business.util.TimeUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.NumberUtil;

public class ItemShDealSplitBillAudit
        extends ItemViewSimple<ItmeShDealSplitBillAuditBinding, ShDealSplitBillAuditListVO> {

    public ItemShDealSplitBillAudit(Context context) {
        super(context);
    }

    public ItemShDealSplitBillAudit(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemShDealSplitBillAudit(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ItemShDealSplitBillAudit(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void convert(ShDealSplitBillAuditListVO data, int position) {
        binding.tvTitle.setText(data.code);
        binding.tvStatus.setText(data.getStatusStr());
        // Text colour and background colour are both chosen from the same status value, so they
        // change together on every bind.
        binding.tvStatus.setTextColor(getStatusTextColor(data.status));
        binding.tvStatus.setBackgroundColor(getStatusBgColor(data.status));
        binding.tvSignTime.setText("提交日期：" + TimeUtil.formatTime(data.createTime, TimeUtil.TIME_DAY));
        binding.tvObject.setText("分账对象：" + data.deptName);
        binding.tvShDealNum.setText("业务单号：" + data.orderCode);
        binding.tvSubject.setText("涉及科目：" + data.subjectName);
        binding.tvAmount.setText("金额合计：" + NumberUtil.addComma(data.amount) + "元");
        // Builds the agent text. When the user name is null or empty it is just "-", whatever the
        // department holds; otherwise the department and "-" are prefixed only if the department
        // is non-empty. For example, "A" and "B" give "A-B"; an empty department with user "B"
        // gives "B".
        StringBuilder sb = new StringBuilder();
        if (TextUtils.isEmpty(data.clinchUserName)) {
            sb.append("-");
        } else {
            if (!TextUtils.isEmpty(data.clinchDeptName)) {
                sb.append(data.clinchDeptName).append("-");
            }
            sb.append(data.clinchUserName);
        }
        binding.tvClinchUserName.setText("客源成交人：" + sb);

    }

    /**
     * Status 1 uses the theme_color_0f resource and status 3 a fixed ARGB constant. Any other
     * value, including codes not listed here, falls back to a third constant.
     */
    private int getStatusBgColor(int status) {
        if (status == 1) {
            return getColor(R.color.theme_color_0f);
        }
        if (status == 3) {
            return 0x1AF94441;
        }
        return 0xFFEEEEEE;
    }

    /**
     * Covers the same status cases as getStatusBgColor. When a status is added, keep both helpers
     * in step so the text and its background stay paired.
     */
    private int getStatusTextColor(int status) {
        if (status == 1) {
            return getColor(R.color.theme_color);
        }
        if (status == 3) {
            return 0xFFF94441;
        }
        return 0xFF999999;
    }

    @Override
    protected ItmeShDealSplitBillAuditBinding createViewBinding(LayoutInflater inflater, ViewGroup parent) {
        binding = ItmeShDealSplitBillAuditBinding.inflate(inflater, parent);
        // The padding and background are applied after inflation, so they override whatever the
        // layout sets on the root.
        int padding = DensityUtil.dp2px(12f);
        binding.getRoot().setPadding(padding, padding, padding, padding);
        binding.getRoot().setBackgroundResource(R.drawable.bg_6corner_ffffff);
        return binding;
    }
}
