/*
 * Bottom sheet that shows a subscription order's commission details. newInstance stores the model
 * in the arguments, and bindView reads it back, applies the bold number font and calls setData.
 * setData fills the header amounts, order info, commission progress bar, payout conditions, stage
 * list and a three-column date grid, each section only when its part of the model is non-null.
 * onStart adds a slide callback that dismisses the sheet when it is dragged almost all the way
 * down.
 */
package com.example.yunjj.app_business.dialog;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.AgentCOmmPayTicketOrderModel;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.DialogSubInfoBinding;
import com.example.yunjj.app_business.databinding.ItemTradeRecordStageBinding;
import com.example.yunjj.app_business.view.AlignBothEndsView;
import com.example.yunjj.business.play.BaseBottomSheetDialog;
import com.example.yunjj.business.util.CustomerTextUtils;
import com.example.yunjj.business.util.TimeUtil;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.SpanUtils;
import com.calmeto.debounce.DebouncedHelper;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

//认购信息弹框
public class SubscriptionInfoDialog extends BaseBottomSheetDialog {
    public static final String KEY_DATA = "KEY_DATA";

    /**
     * Without a model, bindView stops after setting fonts, and the views keep their layout
     * defaults.
     */
    public static SubscriptionInfoDialog newInstance() {
        SubscriptionInfoDialog subscriptionInfoDialog = new SubscriptionInfoDialog();
        Bundle bundle = new Bundle();
        subscriptionInfoDialog.setArguments(bundle);
        return subscriptionInfoDialog;
    }

    public static SubscriptionInfoDialog newInstance(AgentCOmmPayTicketOrderModel model){
        SubscriptionInfoDialog subscriptionInfoDialog = new SubscriptionInfoDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_DATA,model);
        subscriptionInfoDialog.setArguments(bundle);
        return subscriptionInfoDialog;
    }

    private final SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
    private final SimpleDateFormat needTimeFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    /**
     * The pattern groups thousands with commas and keeps two decimals, so 1234567.5 becomes
     * 1,234,567.50.
     */
    private final DecimalFormat df = new DecimalFormat(",##0.00");


    private DialogSubInfoBinding binding;
    private AgentCOmmPayTicketOrderModel model;

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DialogSubInfoBinding.inflate(inflater,container,false);
        return binding;
    }
    @Override
    public void onStart() {
        super.onStart();
        // The slide offset goes negative as the sheet is dragged below its resting position. Past
        // -0.95 the sheet is nearly hidden, so it is dismissed instead of springing back.
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {

            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
                //滑动到接近最下方时关闭弹框
                if (slideOffset < -0.95f){
                    dismiss();
                }
            }
        });
    }

    @Override
    protected int getHeight() {
        // Wrap-content height lets the sheet size itself to its filled sections.
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void bindView(View view) {
        // Replaces the window background with a translucent black fill and sets the custom open
        // and close animation.
        if (getDialog() != null && getDialog().getWindow() != null) {
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor(Color.parseColor("#88000000"));
            getDialog().getWindow().setBackgroundDrawable(gradientDrawable);
            getDialog().getWindow().setWindowAnimations(R.style.SHSelectedCommunityDialogWindowAnim);
        }

        binding.tvClose.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)){
                return;
            }
           dismiss();
        });
        // The same bold number font is used by all six amount fields.
        Typeface typeface = ResourcesCompat.getFont(view.getContext(), R.font.din_bold);
        binding.tvPrice.setTypeface(typeface);
        binding.tvNotPrice.setTypeface(typeface);
        binding.tvAlreadyPrice.setTypeface(typeface);
        binding.tvSubKcContent.setTypeface(typeface);
        binding.tvAlreadyContent.setTypeface(typeface);
        binding.tvNotContent.setTypeface(typeface);

        if (binding == null){
            return;
        }

        // The instanceof check also rejects a missing key, because getSerializable then yields
        // null.
        Bundle bundle = getArguments();
        if (bundle != null){
            Serializable s = bundle.getSerializable(KEY_DATA);
            if (!(s instanceof AgentCOmmPayTicketOrderModel)){
                return;
            }

            model = (AgentCOmmPayTicketOrderModel) s;
            setData();
        }
    }

    private void setData(){
        if (model == null){
            return;
        }
        //头部数据设置
        if (model.currentCommission != null){
            CustomerTextUtils.setText(binding.tvPrice,df.format(model.currentCommission.currentShouldPayableCommission));
            CustomerTextUtils.setText(binding.tvAlreadyPrice,df.format(model.currentCommission.currentProvideInvoice));
            CustomerTextUtils.setText(binding.tvNotPrice,df.format(model.currentCommission.invoiceTaxFee));
        }

        //项目名称
        if (model.orderMain != null){
            // A full-width space separates the project name from the room number.
            CustomerTextUtils.setText(binding.tvPjName,model.orderMain.projectName+"　"+model.orderMain.roomNo);
            CustomerTextUtils.setText(binding.tvContent,model.orderMain.customName,"客户姓名:　","");
            CustomerTextUtils.setText(binding.tvContent2,model.orderMain.platformName,"平台公司:　","");
            CustomerTextUtils.setText(binding.tvContent3,model.orderMain.agentCompanyName,"经纪门店:　","");
            CustomerTextUtils.setText(binding.tvContent4,model.orderMain.agentName,"经纪人:　　","");
        }

        //佣金详情
        if (model.commissionDetail != null){
            CustomerTextUtils.setText(binding.tvSubKcContent,df.format(model.commissionDetail.payableCommission));
            CustomerTextUtils.setText(binding.tvAlreadyContent,df.format(model.commissionDetail.payedCommission));
            CustomerTextUtils.setText(binding.tvNotContent,df.format(model.commissionDetail.unpayedCommission));
            CustomerTextUtils.setText(binding.tvCommissionProgrammeContent,model.commissionDetail.payCaseDescribe);

            // Screen width minus 30 dp serves as the reference width for the bar fractions.
            float width  = DensityUtil.getScreenWidth(getContext()) - DensityUtil.dp2px(30);
            //控件的一半
            float w = (DensityUtil.dp2px(43) >> 1)/width ;
            float v = 1 - w;
            //进度比例
            float percentage;
            // The zero check avoids dividing by a zero payable amount. Otherwise, for example,
            // 3000 paid of 10000 payable gives 0.3.
            if (model.commissionDetail.payableCommission != 0) {
                percentage = (float)(model.commissionDetail.payedCommission/model.commissionDetail.payableCommission);
            } else {
                percentage = 0.0f;
            }
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.vProgressContent.getLayoutParams();
            ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) binding.vProgressContent2.getLayoutParams();
            // The first bar's width is the raw paid fraction of its parent.
            layoutParams.matchConstraintPercentWidth = percentage;
            // The second view's width is clamped to [w, v]. With w = 0.065, a fraction of 0.3
            // stays 0.3, 0.02 becomes 0.065 and 0.99 becomes 0.935.
            if (percentage > v) {
                layoutParams2.matchConstraintPercentWidth = v;
            } else {
                layoutParams2.matchConstraintPercentWidth = Math.max(percentage, w);
            }
            // The cast truncates, so 0.305 shows as 30%.
            binding.tvProgressNumber.setText(new StringBuffer().append(((int) (percentage * 100))).append("%"));
        }
        //提现条件
        if (model.commissionCase != null){
            CustomerTextUtils.setText(binding.tvCommissionConditionContent,model.commissionCase.payConditions);
        }
        //进度条
        if (model.purchaseStages != null && !model.purchaseStages.isEmpty()){
            binding.rvProgress.setViewProvider(model.purchaseStages, (index, bean) -> {
                ItemTradeRecordStageBinding binding1 = ItemTradeRecordStageBinding.inflate(LayoutInflater.from(getActivity()));
                binding1.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                binding1.name.setTextColor(ResourcesCompat.getColor(getResources(), R.color.theme_color, null));
                binding1.name.setMedium(false);
                // Any status other than 0 or 1 keeps the done icon and theme color. Status 0 shows
                // the undone icon in a lighter blue, and status 1 shows the in-progress icon with
                // a medium-weight name.
                int imgRes = R.mipmap.ic_trade_record_stage_done;
                switch (bean.currentStatus){
                    case 0:
                        binding1.name.setTextColor(Color.parseColor("#84AFF5"));
                        imgRes = R.mipmap.ic_trade_record_stage_undo;
                        break;
                    case 1:
                        binding1.name.setMedium(true);
                        imgRes = R.mipmap.ic_trade_record_stage_doing;
                        break;
                }
                AppImageUtil.loadRes(binding1.icon,imgRes);
                binding1.name.setText(bean.stageDesc);
                return binding1.getRoot();
            });
        }

        //时间
        if (model.orderMain != null){
            //日期
            List<DataHolder> list = new ArrayList<>();
            // Entries are added in a fixed order, and only non-empty dates are included. Report
            // and visit times are reformatted from the default format to day precision, while the
            // other dates are shown as received.
            if(!TextUtils.isEmpty(model.orderMain.reportTime)){
                String time = TimeUtil.formatTime(model.orderMain.reportTime, TimeUtil.getDefaultFormat(), TimeUtil.getFormatOfTimeDay());
                list.add(new DataHolder("报备日期",time));
            }
            if(!TextUtils.isEmpty(model.orderMain.visitTime)){
                String time = TimeUtil.formatTime(model.orderMain.visitTime, TimeUtil.getDefaultFormat(), TimeUtil.getFormatOfTimeDay());
                list.add(new DataHolder("到访日期",time));
            }
            if(!TextUtils.isEmpty(model.orderMain.purchaseDate)){
                list.add(new DataHolder("认购日期",model.orderMain.purchaseDate));
            }
            if(!TextUtils.isEmpty(model.orderMain.initialSignDate)){
                list.add(new DataHolder("首付日期",model.orderMain.initialSignDate));
            }

            if(!TextUtils.isEmpty(model.orderMain.netSignDate)){
                list.add(new DataHolder("网签日期",model.orderMain.netSignDate));
            }

            if(!TextUtils.isEmpty(model.orderMain.faceSignDate)){
                list.add(new DataHolder("面签日期",model.orderMain.faceSignDate));
            }

            if(!TextUtils.isEmpty(model.orderMain.loanDate)){
                list.add(new DataHolder("放款日期",model.orderMain.loanDate));
            }

            if(!TextUtils.isEmpty(model.orderMain.returnHouseDate)){
                list.add(new DataHolder("退房日期",model.orderMain.returnHouseDate));
            }

            // With no dates at all, the whole grid is hidden.
            if (list.isEmpty()){
                binding.rvTime.setVisibility(View.GONE);
            }else {
                binding.rvTime.setVisibility(View.VISIBLE);
                // Dates are dealt round-robin into three columns by i % 3. Five dates give column
                // 0 items 0 and 3, column 1 items 1 and 4, and column 2 item 2. A column can stay
                // empty, and its TextView then gets no text.
                List<List<DataHolder>> l = new ArrayList<>();
                l.add(new ArrayList<>());
                l.add(new ArrayList<>());
                l.add(new ArrayList<>());
                for (int i = 0; i < list.size(); i++){
                    DataHolder dataHolder = list.get(i);
                    l.get(i%3).add(dataHolder);
                }

                binding.rvTime.setViewProvider(l, (index, bean) -> {
                    TextView tv = new TextView(getActivity());
                    tv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    configTextWithDataHolderList(tv, bean);
                    return tv;
                });
            }
        }
    }

    /**
     * Builds one spanned text per column. Each entry is a bold title, a 3 dp spacer line and a
     * grey content line, and consecutive entries are separated by a 15 dp spacer. A title with a
     * jumpClass becomes clickable and gets an arrow icon. The DataHolders built in setData pass no
     * class, so their titles are plain text.
     */
    private void configTextWithDataHolderList(TextView tv, List<DataHolder> dataHolderList) {
        if (tv == null || dataHolderList == null || dataHolderList.isEmpty()) {
            return;
        }
        SpanUtils spanUtils = SpanUtils.with(tv);

        for (int i = 0; i < dataHolderList.size(); i++) {
            DataHolder dataHolder = dataHolderList.get(i);
            if (i > 0) {
                spanUtils.appendLine();
                // An almost invisible line with a 1 px font and a 15 dp line height acts as
                // vertical space between entries.
                spanUtils.appendLine(" ").setFontSize(1).setLineHeight(DensityUtil.dp2px(15));
            }

            spanUtils.append(dataHolder.title).setMedium().setFontSize(14, true).setForegroundColor(Color.parseColor("#333333"));
            //标题点击事件
            if (dataHolder.jumpClass != null){
                // The click span opens the activity given by jumpClass and ignores repeated taps
                // through the debounce check.
                spanUtils.setClickSpan(Color.parseColor("#333333"),false,view -> {
                    if (!DebouncedHelper.isDeBounceTrack(view)) {
                        return;
                    }
                    Intent intent = new Intent(getContext(), dataHolder.jumpClass);
                    startActivity(intent);
                });
                spanUtils.appendSpace(DensityUtil.dp2px(5)).appendImage(R.drawable.ic_more_arrow, 2);
            }

            spanUtils.appendLine();
            spanUtils.appendLine(" ").setFontSize(4).setLineHeight(DensityUtil.dp2px(3));
            spanUtils.append(dataHolder.content).setFontSize(14, true).setForegroundColor(Color.parseColor("#808080"));
        }
        // Finishes the builder, which was bound to tv by SpanUtils.with.
        spanUtils.create();
    }


    @Override
    protected boolean getIsCanceledOnTouchOutside() {
        return true;
    }

    /**
     * One date entry: the title and content are displayed, and the optional jumpClass makes the
     * title open that activity when tapped.
     */
    private static class DataHolder {
        //display
        String title;
        String content;
        //data
        Class<?> jumpClass;


        public DataHolder(String title, String content) {
            this(title, content, null);
        }

        public DataHolder(String title, String content, Class<?> jumpClass) {
            this.title = title;
            this.content = content;
            this.jumpClass = jumpClass;
        }
    }


    private static class StageHolder {
        int iconRes;
        String name;
    }
}
