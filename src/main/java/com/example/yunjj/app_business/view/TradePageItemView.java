/*
 * Renders one card in a trade list: project and room, a coloured status, a multi-line info block,
 * and either a row of tag labels or a commission summary. showData fills the whole card and picks
 * the branch from isCommissionMode. setCommissionMode must therefore be called before showData to
 * take effect, and changing it afterwards does not redraw the card. configLabelsView is static and
 * needs only a context and a MyLabelsView, so it works without an instance of this card.
 */
package com.example.yunjj.app_business.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.calmeto.http.model.TradePageModel;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ViewItemTradePageBinding;
import com.example.yunjj.business.util.PhoneUtil;
import com.example.yunjj.business.util.TimeUtil;
import com.example.yunjj.business.view.MyLabelsView;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.NumberUtil;
import com.solvitor.commonlib.util.SpanUtils;

import java.util.ArrayList;
import java.util.List;

public class TradePageItemView extends ConstraintLayout {

    private ViewItemTradePageBinding binding;
    /**
     * This flag is read by showData and configInfo; its default of false gives the label layout.
     */
    private boolean isCommissionMode;

    public TradePageItemView(Context context) {
        this(context, null);
    }

    public TradePageItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TradePageItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * The shorter constructors pass null or 0 down to this one, so init runs once per instance.
     */
    public TradePageItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        // The children are inflated and bound here, so a view created in code is ready for showData.
        LayoutInflater.from(context).inflate(R.layout.view_item_trade_page, this, true);
        binding = ViewItemTradePageBinding.bind(this);

        // The background and the 12dp padding on every side are applied whether the card is built
        // in code or from XML.
        setBackgroundResource(R.drawable.bg_6corner_ffffff);
        int padding = DensityUtil.dp2px(12);
        setPadding(padding, padding, padding, padding);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // onFinishInflate runs only when this view comes from an XML layout. A view created in
        // code is already bound in init.
        binding = ViewItemTradePageBinding.bind(this);
    }

    /**
     * Tags are added in list order. The payment status comes first in orange, skipped for status
     * 24 or when payStatus or its text is missing. Then 团购 is added when groupbuy is 1, and 可垫佣
     * when prepay is 1. With no tags the labels view is hidden.
     */
    public static void configLabelsView(Context context, TradePageModel data, MyLabelsView labelsView) {
        if (data == null) {
            return;
        }
        if (labelsView == null) {
            return;
        }

        List<LabelsViewHolder> list = new ArrayList<>();
        if (data.status != 24) {
            if (data.payStatus != null && !TextUtils.isEmpty(data.payStatusDesc)) {
                LabelsViewHolder holder = new LabelsViewHolder(
                        data.payStatusDesc,
                        R.drawable.bg_2corner_out_ff970f, Color.parseColor("#FF970F"));
                list.add(holder);
            }
        }

        if (data.groupbuy == 1) {
            LabelsViewHolder holder = new LabelsViewHolder("团购",
                    R.drawable.bg_2corner_out_theme_color, context.getColor(R.color.theme_color));
            list.add(holder);
        }

        if (data.prepay == 1) {
            LabelsViewHolder holder = new LabelsViewHolder("可垫佣",
                    R.drawable.bg_2corner_out_theme_color, context.getColor(R.color.theme_color));
            list.add(holder);
        }

        if (list.isEmpty()) {
            labelsView.setVisibility(View.GONE);
        }else {
            labelsView.setVisibility(View.VISIBLE);
            // Each LabelsViewHolder styles its own label view with its background and text colour,
            // and the returned string becomes the label text.
            labelsView.setLabels(list, (label, index, p) -> {
                label.setBackgroundResource(p.bgRes);
                label.setTextColor(p.txtColor);
                return p.label;
            });
        }
    }

    /**
     * Each amount is followed by its colour, size and bold calls, so those styles format the
     * amount, while the captions after appendLine keep the view's default style.
     */
    private void setCommissionData(TradePageModel data) {
        final int txtColor = Color.parseColor("#333333");
        SpanUtils.with(binding.tvPayableCommission)
                .append("应结：")
                .append(NumberUtil.addComma(data.payableCommission))
                .setForegroundColor(txtColor)
                .setFontSize(16, true)
                .setBold()
                .create();

        SpanUtils.with(binding.tvPayedCommission)
                .append(NumberUtil.addComma(data.orderPayedCommission))
                .setForegroundColor(txtColor)
                .setFontSize(13, true)
                .appendLine()
                .append("已结佣金")
                .create();

        SpanUtils.with(binding.tvUnPayedCommission)
                .append(NumberUtil.addComma(data.unPayedCommission))
                .setForegroundColor(txtColor)
                .setFontSize(13, true)
                .appendLine()
                .append("未结佣金")
                .create();

        SpanUtils.with(binding.tvPayProgress)
                .append(NumberUtil.formatLast0(data.commissionRg) + "%")
                .setForegroundColor(Color.parseColor("#FFF94441"))
                .setFontSize(13, true)
                .appendLine()
                .append("结佣进度")
                .create();
    }

    /**
     * Null input leaves the card as it was. Status and info are refreshed in both modes, and the
     * mode then decides whether the divider and labels or the commission group are shown.
     */
    public void showData(TradePageModel data) {
        if (data == null) {
            return;
        }

        binding.tvProjectName.setText(data.projectName);
        binding.tvRoomNumber.setText(data.roomNo);
        configStatus(data);
        configInfo(data);
        if (!isCommissionMode) {
            binding.divider.setVisibility(View.VISIBLE);
            configLabelsView(getContext(), data, binding.labelsView);
            binding.gCommission.setVisibility(View.GONE);
        }else {
            binding.divider.setVisibility(View.GONE);
            binding.gCommission.setVisibility(View.VISIBLE);
            setCommissionData(data);
        }

    }

    /**
     * Builds up to three lines in one TextView. showNext records whether anything has been
     * appended yet, so each later section starts with appendLine and the text never opens with a
     * blank line. With no customer name but both dates, the purchase date is the first line and
     * the update time the second.
     */
    private void configInfo(TradePageModel data) {
        int padding = DensityUtil.dp2px(8);
        boolean showNext = false;
        SpanUtils utils = SpanUtils.with(binding.tvInfo);
        // Labels and names are darker in list mode, while the masked phone is always #666666.
        final int txtColor = Color.parseColor(isCommissionMode ? "#666666" : "#333333");
        if (!TextUtils.isEmpty(data.customName)) {
            utils.append("客户信息:")
                    .setForegroundColor(txtColor)
                    .appendSpace(padding)
                    .append(data.customName)
                    .setForegroundColor(txtColor)
                    .appendSpace(padding)
                    .append(PhoneUtil.getHidePhone(data.customPhone))
                    .setForegroundColor(Color.parseColor("#666666"));
            showNext = true;
        }

        if (!isCommissionMode && !TextUtils.isEmpty(data.purchaseDate)) {
            if (showNext) {
                utils.appendLine();
            }
            utils
                    .append("认购时间:")
                    .appendSpace(padding)
                    .append(formatDate(data.purchaseDate))
                    .setForegroundColor(Color.parseColor("#333333"));
            showNext = true;
        }

        if (!TextUtils.isEmpty(data.updateTime)) {
            if (showNext) {
                utils.appendLine();
            }
            utils.append("更新时间:")
                    .setForegroundColor(txtColor)
                    .appendSpace(padding)
                    .append(formatDate(data.updateTime))
                    .setForegroundColor(txtColor);
        }

        utils.create();
    }

    /**
     * Reparses a server time string from TimeUtil's default pattern and shows it to the minute as
     * yyyy-MM-dd HH:mm.
     */
    private String formatDate(String date) {
        return TimeUtil.formatTime(date, TimeUtil.getDefaultFormat(), TimeUtil.getSafeDateFormat("yyyy-MM-dd HH:mm"));
    }

    /**
     * Statuses 17, 18, 19, 20, 21, 24 and 26 are drawn grey, and any other code uses the theme
     * colour.
     */
    private void configStatus(TradePageModel data) {
        binding.tvStatus.setText(data.statusDesc);

        List<Integer> list = new ArrayList<>();
        list.add(17);
        list.add(24);
        list.add(26);
        list.add(18);
        list.add(19);
        list.add(20);
        list.add(21);

        int color = getContext().getColor(R.color.theme_color);
        if (list.contains(data.status)) {
            color = Color.parseColor("#666666");
        }
        binding.tvStatus.setTextColor(color);
    }

    public void setCommissionMode(boolean commissionMode) {
        isCommissionMode = commissionMode;
    }

    /**
     * An immutable description of one tag: its text, a drawable resource for its background and a
     * resolved colour int for its text.
     */
    public final static class LabelsViewHolder {
        public final String label;
        public final int bgRes;
        public final int txtColor;

        public LabelsViewHolder(String label, int bgRes, int txtColor) {
            this.label = label;
            this.bgRes = bgRes;
            this.txtColor = txtColor;
        }
    }
}
