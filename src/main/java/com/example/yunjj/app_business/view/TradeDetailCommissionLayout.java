/*
 * Shows one deal's commission block: the payable total, a paid/unpaid progress bar with its
 * percentage, the plan and condition texts, and a list of per-collection rows. setData is the only
 * entry point. It hides the whole view for null input. Otherwise it runs the summary step and then
 * the row-list step, both using the binding created during construction. The row adapter is built
 * on the first call that has a non-empty list and is reused afterwards, so later calls only swap
 * its data.
 */
package com.example.yunjj.app_business.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.calmeto.http.model.TradeDetailsModel;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ItemTradeCommissionDetailsBinding;
import com.example.yunjj.app_business.databinding.LayoutTradeDetailCommissionBinding;
import com.example.yunjj.app_business.ui.activity.deal.KcDetailActivity;
import com.example.yunjj.business.base.BaseVBindingQuickAdapter;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.NumberUtil;

import java.util.List;
import java.util.Locale;

public class TradeDetailCommissionLayout extends ConstraintLayout {

    private LayoutTradeDetailCommissionBinding binding;

    public TradeDetailCommissionLayout(Context context) {
        super(context);
        init(context);
    }

    public TradeDetailCommissionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TradeDetailCommissionLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public TradeDetailCommissionLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * All four constructors end here, so the children exist and binding is set whichever
     * constructor creates the view.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_trade_detail_commission, this);
        binding = LayoutTradeDetailCommissionBinding.bind(this);
        setBackgroundResource(R.drawable.bg_6corner_ffffff);
    }

    /**
     * This may be called repeatedly; views that a branch does not touch keep what an earlier call
     * set, for example the payable text when commissionDetail is null.
     */
    public void setData(TradeDetailsModel.PurchasePayCommissionDetailDtoBean data) {
        if (data == null) {
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);
        //结佣
        processCommission(data);
        //结佣明细
        processCommissionDetail(data);
    }

    private void processCommission(TradeDetailsModel.PurchasePayCommissionDetailDtoBean data) {
        // The bundled DIN bold face may not resolve, and the platform bold face then keeps the
        // three amount labels bold.
        Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.din_bold);
        if (typeface == null) {
            typeface = Typeface.DEFAULT_BOLD;
        }
        binding.tvContentCommission.setTypeface(typeface);
        binding.tvAlreadyContent.setTypeface(typeface);
        binding.tvNotContent.setTypeface(typeface);
        if (data.commissionDetail != null) {
            TradeDetailsModel.PurchasePayCommissionDetailDtoBean.CommissionDetailBean detail = data.commissionDetail;
            if (detail.payableCommission != null) {
                binding.tvContentCommission.setText(NumberUtil.addComma(detail.payableCommission.doubleValue()));
            }

            // The bar needs all three totals and is hidden if any is missing; when
            // commissionDetail itself is null, the box keeps its previous visibility.
            if (detail.payableCommission != null && detail.payedCommission != null && detail.unpayedCommission != null) {
                binding.containerProgressBox.setVisibility(View.VISIBLE);
                binding.tvAlreadyContent.setText(NumberUtil.addComma(detail.payedCommission.doubleValue()));
                binding.tvNotContent.setText(NumberUtil.addComma(detail.unpayedCommission.doubleValue()));

                // The amount still in settlement is the sum of three in-progress buckets, each
                // counted as zero when null, so with all three null the label shows a formatted
                // zero.
                double inCommission = 0.0;
                if (detail.checkCommission != null) {
                    inCommission += detail.checkCommission;
                }
                if (detail.checkUninvoiceCommission != null) {
                    inCommission += detail.checkUninvoiceCommission;
                }
                if (detail.invoiceUnRecCommission != null) {
                    inCommission += detail.invoiceUnRecCommission;
                }
                binding.tvInCommission.setText(String.format("(结佣中: %s)", NumberUtil.addComma(inCommission)));

                // Widths are fractions of a track equal to the screen width less 27dp.
                // tvProgressWidthPercent is half of 43dp as a fraction of that track: on a 1080px
                // screen at density 3 the track is 999px and 129>>1 is 64px, giving about 0.064,
                // so maxPercent is about 0.936.
                int totalWidth = DensityUtil.getScreenWidth(getContext()) - DensityUtil.dp2px(27);
                float tvProgressWidthPercent = (DensityUtil.dp2px(43) >> 1) / (float)(totalWidth);
                float maxPercent = 1 - tvProgressWidthPercent;
                float progressPercent = 0.0f;
                // This is the ratio of paid to payable, left at 0 when payable is zero so the
                // division is skipped; 3,000 paid of 10,000 gives 0.3.
                if (detail.payableCommission != null && detail.payableCommission != 0 && detail.payedCommission != null) {
                    progressPercent = (float) (detail.payedCommission / detail.payableCommission);
                }

                ConstraintLayout.LayoutParams progressLp = (ConstraintLayout.LayoutParams) binding.vProgressContent.getLayoutParams();
                ConstraintLayout.LayoutParams progressWhiteLp = (ConstraintLayout.LayoutParams) binding.vProgressContent2.getLayoutParams();

                // The filled bar takes the raw ratio, while the second bar is held between
                // tvProgressWidthPercent and maxPercent: with the numbers above, 0 becomes about
                // 0.064, 0.3 stays 0.3 and 1.0 becomes about 0.936.
                progressLp.matchConstraintPercentWidth = progressPercent;
                if (progressPercent > maxPercent) {
                    progressWhiteLp.matchConstraintPercentWidth = maxPercent;
                }else {
                    progressWhiteLp.matchConstraintPercentWidth = Math.max(progressPercent, tvProgressWidthPercent);
                }

                // The shown number defaults to the rounded ratio (0.3 gives 30). It is replaced by
                // the server's percentage string when that string, with '%' removed, passes
                // NumberUtil.isNumber; a value of 35.6 would show 36.
                int number = Math.round(progressPercent * 100);
                if (!TextUtils.isEmpty(detail.percentage)) {
                    String temp = detail.percentage.replace("%", "");
                    if (NumberUtil.isNumber(temp)) {
                        number = Math.round(NumberUtil.stringToFloat(temp));
                    }
                }
                binding.tvProgressNumber.setText(number + "%");

            }else {
                binding.containerProgressBox.setVisibility(View.GONE);
            }
        }

        // The plan text comes from the detail bean and the condition text from the case bean, so
        // both beans are required.
        if (data.commissionCase != null && data.commissionDetail != null) {
            TradeDetailsModel.PurchasePayCommissionDetailDtoBean.CommissionCaseBean cs = data.commissionCase;
            TradeDetailsModel.PurchasePayCommissionDetailDtoBean.CommissionDetailBean detail = data.commissionDetail;

            binding.tvContentCommissionPlanContent.setText(detail.payCaseDescribe);
            binding.tvContentCommissionConditionContent.setText(cs.payConditions);
        }
    }

    /**
     * The title and the list are hidden together for a null or empty list and shown together
     * otherwise.
     */
    private void processCommissionDetail(TradeDetailsModel.PurchasePayCommissionDetailDtoBean data) {
        List<TradeDetailsModel.PurchasePayCommissionDetailDtoBean.TicketOrdersDetailBean> list = data.ticketOrdersDetail;
        if (list == null || list.isEmpty()) {
            binding.tvTitleCommissionDetails.setVisibility(View.GONE);
            binding.recyclerViewCommissionDetails.setVisibility(View.GONE);
            return;
        }
        binding.tvTitleCommissionDetails.setVisibility(View.VISIBLE);
        binding.recyclerViewCommissionDetails.setVisibility(View.VISIBLE);

        // Because the adapter is created only once, the click listener and layout manager are set
        // a single time and later calls just replace the data.
        if (binding.recyclerViewCommissionDetails.getAdapter() == null) {
            BaseVBindingQuickAdapter<TradeDetailsModel.PurchasePayCommissionDetailDtoBean.TicketOrdersDetailBean, ItemTradeCommissionDetailsBinding> adapter = new BaseVBindingQuickAdapter<TradeDetailsModel.PurchasePayCommissionDetailDtoBean.TicketOrdersDetailBean, ItemTradeCommissionDetailsBinding>() {
                @Override
                protected void convert(TradeDetailsModel.PurchasePayCommissionDetailDtoBean.TicketOrdersDetailBean item, ItemTradeCommissionDetailsBinding binding, BaseViewHolder holder) {
                    int position = getItemPosition(item);
                    String name = String.format(Locale.getDefault(), "第%d次收佣", position + 1);
                    binding.tvName.setText(name);
                    if (item.currentShouldPayableCommission != null) {
                        binding.tvPrice.setText(NumberUtil.addComma(item.currentShouldPayableCommission.doubleValue()));
                    }

                    if (!TextUtils.isEmpty(item.updateTime)) {
                        binding.tvUpdate.setText("更新日期: " + item.updateTime);
                    }

                    // Status 7 and 8 are drawn grey and every other status uses the theme colour;
                    // the colour is set on every bind because row views are recycled.
                    binding.tvStatus.setText(item.statusDec);
                    int color = getContext().getColor(R.color.theme_color);
                    if (item.status == 7 || item.status == 8) {
                        color =Color.parseColor("#999999");

                    }
                    binding.tvStatus.setTextColor(color);

                    // Both branches set visibility because a recycled row may carry another
                    // position's state. The last row drops its bottom spacing and divider, and the
                    // first row drops its top spacing, so a single-item list drops both.
                    if (position == (getData().size() - 1)) {
                        binding.spaceBottom.setVisibility(View.GONE);
                        binding.dividerBottom.setVisibility(View.GONE);
                    }else {
                        binding.spaceBottom.setVisibility(View.VISIBLE);
                        binding.dividerBottom.setVisibility(View.VISIBLE);
                    }

                    if (position == 0) {
                        binding.spaceTop.setVisibility(View.GONE);
                    }else {
                        binding.spaceTop.setVisibility(View.VISIBLE);
                    }

                }
            };
            adapter.setList(list);
            // The position here indexes the adapter's current list, so it follows data supplied by
            // later setList calls.
            adapter.setOnItemClickListener((a, view, position) -> {
                TradeDetailsModel.PurchasePayCommissionDetailDtoBean.TicketOrdersDetailBean itemBean = adapter.getItem(position);
                KcDetailActivity.start(getContext(), itemBean.ticketId);
            });
            binding.recyclerViewCommissionDetails.setLayoutManager(new LinearLayoutManager(getContext()));   //必须，否则不显示
            binding.recyclerViewCommissionDetails.setAdapter(adapter);

        }else {
            ((BaseVBindingQuickAdapter) binding.recyclerViewCommissionDetails.getAdapter()).setList(list);
        }
    }
}
