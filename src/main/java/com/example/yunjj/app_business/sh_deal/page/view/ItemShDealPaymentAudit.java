/*
 * Shows one payment audit entry from a ShDealPaymentAuditListVO. It reuses the
 * ItmeShDealAuditBinding layout of the deal audit card, but puts different content into its views.
 * createViewBinding inflates and styles the root first. convert then writes the payment code,
 * type, status, business type, subject, amount, submitter and creation date, and picks the type
 * badge colours from the entry's type.
 */
package com.example.yunjj.app_business.sh_deal.page.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.calmeto.http.model.agent.sh_deal.vo.ShDealPaymentAuditListVO;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ItmeShDealAuditBinding;
import com.example.yunjj.business.page.itemview.ItemViewSimple;
import com.example.yunjj.business.util.ColorUtil;
import com.example.yunjj.business.util.TimeUtilsExtKt;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.NumberUtil;

public class ItemShDealPaymentAudit extends ItemViewSimple<ItmeShDealAuditBinding, ShDealPaymentAuditListVO> {

    public ItemShDealPaymentAudit(Context context) {
        super(context);
    }

    public ItemShDealPaymentAudit(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemShDealPaymentAudit(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ItemShDealPaymentAudit(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void convert(ShDealPaymentAuditListVO data, int position) {
        // The title is the payment code, not an order name; type, status and business type text
        // come from the VO's getters instead of raw fields.
        binding.tvTitle.setText(data.payCode);
        binding.tvItemType.setText(data.getType());
        // Only type 1 gets theme-coloured text on a background made from the theme colour by
        // ColorUtil.getColorAlpha; any other value uses the two fixed colours below. Both branches
        // set text and background colour, so rebinding with another type overwrites the earlier
        // badge colours.
        if (data.type == 1) {
            binding.tvItemType.setTextColor(getContext().getColor(R.color.theme_color));
            binding.tvItemType.setBackgroundColor(ColorUtil.getColorAlpha(getColor(R.color.theme_color), 14f));
        } else {
            binding.tvItemType.setTextColor(Color.parseColor("#FF970F"));
            binding.tvItemType.setBackgroundColor(Color.parseColor("#FCF4E8"));
        }
        binding.tvStatusStr.setText(data.getStatus());
        // The owner and customer text views of the audit layout are reused for business type and
        // subject. StringBuffer is passed straight in as a CharSequence, and appending a null
        // field writes "null".
        binding.tvOwnerName.setText(new StringBuffer().append("关联业务类型：").append(data.getBizType()));
        binding.tvCustomerName.setText(new StringBuffer().append("科目：").append(data.subjectName));
        binding.tvTradePrice.setText(new StringBuffer().append("金额：").append(NumberUtil.addComma(data.amount)).append("元"));
        binding.tvTradeAgent.setText(new StringBuffer().append("提交人：").append(data.submitDeptName).append("-").append(data.submitAgentName));
        // The date goes through TimeUtilsExtKt.date2DayStr, not the TimeUtil.formatTime used by
        // the other cards, and tvDealTime is not written by this method.
        binding.tvCreateTime.setText(new StringBuffer().append("提交日期：").append(TimeUtilsExtKt.date2DayStr(data.createTime)));
    }

    @Override
    protected ItmeShDealAuditBinding createViewBinding(LayoutInflater inflater, ViewGroup parent) {
        binding = ItmeShDealAuditBinding.inflate(inflater, parent);
        int padding = DensityUtil.dp2px(12f);
        binding.getRoot().setPadding(padding, padding, padding, padding);
        binding.getRoot().setBackgroundResource(R.drawable.bg_6corner_ffffff);
        return binding;
    }

}
