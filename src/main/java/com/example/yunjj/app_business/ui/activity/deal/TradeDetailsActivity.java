/*
 * Shows the details of one trade order. The trade id comes from the launching intent, and
 * MyViewModel fetches the details over HTTP. The view model posts a loading state and then the
 * result into one LiveData, which initObserver links to processHttpResultTradeDetailsModel. On
 * success that method fills the header, the stage and date records and the subscription prices,
 * and for owner users also the commission and refund sections. Most sections are built from
 * DataHolder title/content pairs grouped into columns. Each column is rendered by
 * configTextWithDataHolderList into one spanned TextView and handed to an align-both-ends view
 * through setViewProvider.
 */
package com.example.yunjj.app_business.ui.activity.deal;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.StageFlowDtoModel;
import cn.calmeto.http.model.TradeDetailsModel;
import cn.calmeto.http.model.TradePageModel;
import cn.calmeto.http.param.IdParam;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivityTradeDetailsBinding;
import com.example.yunjj.app_business.databinding.ItemTradeRecordStageBinding;
import com.example.yunjj.app_business.view.TradePageItemView;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.util.PhoneUtil;
import com.example.yunjj.business.util.TimeUtil;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.NumberUtil;
import com.solvitor.commonlib.util.SpanUtils;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class TradeDetailsActivity extends DefActivity {

    /**
     * Intent extra key for the trade id. start writes it, and initView reads it back with -1 as
     * the value when it is missing.
     */
    private static final String KEY_INT_tradeId = "KEY_INT_tradeId";

    private ActivityTradeDetailsBinding binding;
    private MyViewModel myViewModel;

    /**
     * Static launcher for this screen; a null context makes it return without starting anything.
     */
    public static void start(Context context, int tradeId) {
        if (context == null) return;
        Intent intent = new Intent(context, TradeDetailsActivity.class);
        intent.putExtra(KEY_INT_tradeId, tradeId);
        context.startActivity(intent);
    }

    @Override
    public ViewBinding createViewBinding() {
        // Stores the inflated binding in the field as well as returning it, because every process
        // method writes to the views through binding.
        return binding = ActivityTradeDetailsBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        super.initView();
        // The -1 default means a missing extra lands in the tradeId < 0 branch below.
        int tradeId = getIntent().getIntExtra(KEY_INT_tradeId, -1);
        if (tradeId < 0) {
            toast("成交单异常");
            finish();
        }

        // The request starts before the observer is attached. LiveData hands a newly active
        // observer its latest value, so a state posted before observe is still delivered.
        myViewModel = getActivityScopeViewModel(MyViewModel.class);
        myViewModel.getTradeDetails(tradeId);

        initObserver();
    }

    /**
     * One title/content entry in a column. A reportId above 0 makes the entry link to the report
     * and visit detail screen; the two-argument constructor leaves it at -1, so the entry is not
     * clickable.
     */
    private static class DataHolder{
        String title;
        String content;
        int reportId = -1;
        public DataHolder(String title, String content) {
            this(title, content, -1);
        }

        public DataHolder(String title, String content, int reportId) {
            this.title = title;
            this.content = content;
            this.reportId = reportId;
        }
    }

    /**
     * Builds one spanned text from a column of holders. Each holder gives a medium-weight dark
     * title, a tiny 3dp spacer line and a grey content line, and holders are separated by a blank
     * 15dp line. For example, two holders produce title1, spacer, content1, gap, title2, spacer,
     * content2.
     */
    private void configTextWithDataHolderList(TextView textView, List<DataHolder> dataHolders) {
        if(textView == null) return;

        if(dataHolders == null || dataHolders.isEmpty()){
            textView.setText("2021-12-29");
            textView.setTextSize(14f);
            textView.setTextColor(0);
            return;
        }


        SpanUtils spanUtils = SpanUtils.with(textView);
        for(int i=0;i<dataHolders.size();i++){
            DataHolder dataHolder = dataHolders.get(i);

            // The gap is added only between holders, never before the first one.
            if(i>0){
                spanUtils.appendLine();
                spanUtils.appendLine(" ").setFontSize(1).setLineHeight(DensityUtil.dp2px(15));
            }

            spanUtils.append(dataHolder.title)
                    .setMedium()
                    .setFontSize(14, true)
                    .setForegroundColor(Color.parseColor("#333333"));
            // For a linked holder, the title, a 5dp space and the arrow image all open the same
            // report screen. Each setClickSpan in the chain is placed after the piece it should
            // cover.
            if(dataHolder.reportId > 0){
                spanUtils.setClickSpan(Color.parseColor("#333333"),
                        false,
                        widget -> {
                            // Returns without navigating when DebouncedHelper rejects the tap.
                            if(!DebouncedHelper.isDeBounceTrack(widget)) return;

                            ReportAndVisitDetailActivity.start(getActivity(), dataHolder.reportId);
                        })
                .appendSpace(DensityUtil.dp2px(5))
                .appendImage(R.drawable.ic_more_arrow, 2)
                .setClickSpan(Color.parseColor("#333333"),
                        false,
                        widget -> {
                            if(!DebouncedHelper.isDeBounceTrack(widget)) return;

                            ReportAndVisitDetailActivity.start(getActivity(), dataHolder.reportId);
                        });
            }

            // Ends the title line and inserts a 1px-font spacer line with a 3dp line height
            // between the title and the content.
            spanUtils.appendLine();
            spanUtils.appendLine(" ").setFontSize(4).setLineHeight(DensityUtil.dp2px(3));

            spanUtils.append(dataHolder.content)
                    .setFontSize(14, true)
                    .setForegroundColor(Color.parseColor("#808080"));
            // The content also gets the same click target, so the whole entry acts as one link.
            if(dataHolder.reportId>0){
                spanUtils.setClickSpan(Color.parseColor("#333333"),
                        false,
                        widget -> {
                            if(!DebouncedHelper.isDeBounceTrack(widget)) return;

                            ReportAndVisitDetailActivity.start(getActivity(), dataHolder.reportId);
                        });
            }
        }

        // Nothing set up through spanUtils shows on textView until create() runs.
        spanUtils.create();
    }

    /**
     * Fills the header card from orderDto. If orderDto is null, it returns and leaves the whole
     * header untouched.
     */
    private void processTop(TradeDetailsModel model) {
        TradePageModel orderDto = model.orderDto;
        if (orderDto == null) return;

        // 成交单编号
        binding.tvTopPurchaseCode.setText(orderDto.purchaseCode.toUpperCase());

        // 项目名称和房间号
        binding.tvTopProjectName.setText(orderDto.projectName);
        binding.tvTopRoomNumber.setText(orderDto.roomNo);

        // 成交单状态
        binding.tvTopStatus.setText(orderDto.statusDesc);
        binding.tvTopStatus.setBackgroundColor(getAppColor(R.color.theme_color));

        // 标签
        TradePageItemView.configLabelsView(this, orderDto, binding.topLabelsView);

        // 成交单信息
        StringBuilder infoBuilder = new StringBuilder();

        // Builds the info line by joining segments with " | ". A numeric roomArea is formatted
        // with formatLast0 and gets a ㎡ suffix; any other text is used as it is.
        if (!TextUtils.isEmpty(orderDto.roomArea)) {
            if(NumberUtil.isNumber(orderDto.roomArea)){
                infoBuilder.append(NumberUtil.formatLast0(orderDto.roomArea)).append("㎡ | ");
            }else {
                infoBuilder.append(orderDto.roomArea).append(" | ");
            }
        }

        if (!TextUtils.isEmpty(orderDto.houseNatureDesc)) {
            infoBuilder.append(orderDto.houseNatureDesc).append(" | ");
        }

        String paymentMethod = "";
        // Only payment codes 1 and 2 map to a label. Any other value adds no segment.
        if (orderDto.paymentMethod == 1) {
            paymentMethod = "一次性付款";
        } else if (orderDto.paymentMethod == 2) {
            paymentMethod = "按揭付款";
        }
        if (!TextUtils.isEmpty(paymentMethod)) {
            infoBuilder.append(paymentMethod).append(" | ");
        }

        if (!TextUtils.isEmpty(orderDto.platformName)) {
            infoBuilder.append(orderDto.platformName).append(" | ");
        }

        // Removes the trailing separator. For example, an area segment A plus payment 2 gives "A |
        // 按揭付款 | ", which becomes "A | 按揭付款".
        String info = infoBuilder.toString();
        if (info.endsWith(" | ")) {
            info = info.substring(0, info.length() - " | ".length());
        }
        binding.tvTopInfo.setText(info);
        // When no segment was added, the string is empty and the line is hidden.
        binding.tvTopInfo.setVisibility(TextUtils.isEmpty(info) ? View.GONE : View.VISIBLE);

        // The customer line appears only when there is a name. The phone number is passed through
        // PhoneUtil.getHidePhone before it is shown.
        if (!TextUtils.isEmpty(orderDto.customName)) {
            binding.tvTopCustomerInfo.setVisibility(View.VISIBLE);

            SpanUtils.with(binding.tvTopCustomerInfo)
                    .append(orderDto.customName)
                    .appendSpace(DensityUtil.dp2px(6f))
                    .append(PhoneUtil.getHidePhone(orderDto.customPhone))
                    .create();
        } else {
            binding.tvTopCustomerInfo.setVisibility(View.GONE);
        }

    }

    /**
     * Fills the record card in two independent parts: the stage strip from stageFlowDtos, and the
     * date grid from orderDto.
     */
    private void processRecord(TradeDetailsModel model) {

        // 成交阶段
        List<StageFlowDtoModel> stageFlowDtos = model.stageFlowDtos;
        if (stageFlowDtos == null || stageFlowDtos.isEmpty()) {
            binding.bgRecordStage.setVisibility(View.GONE);
            binding.dividerRecordStage.setVisibility(View.GONE);
            binding.alignBothEndsViewRecordStage.setVisibility(View.GONE);
        } else {
            binding.bgRecordStage.setVisibility(View.VISIBLE);
            binding.dividerRecordStage.setVisibility(View.VISIBLE);
            binding.alignBothEndsViewRecordStage.setVisibility(View.VISIBLE);

            // setViewProvider receives the list and a factory that builds one stage view for each
            // element.
            binding.alignBothEndsViewRecordStage.setViewProvider(stageFlowDtos, (index, stageFlowDto) -> {
                ItemTradeRecordStageBinding itemTradeRecordStageBinding = ItemTradeRecordStageBinding.inflate(LayoutInflater.from(getActivity()));
                itemTradeRecordStageBinding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));

                // 设置默认数据
                itemTradeRecordStageBinding.name.setTextColor(getAppColor(R.color.theme_color));
                itemTradeRecordStageBinding.name.setMedium(false);
                int iconId = R.mipmap.ic_trade_record_stage_done;

                // 再根据不同状态进行修改
                switch (stageFlowDto.currentStatus) {
                    case 0: {
                        itemTradeRecordStageBinding.name.setTextColor(Color.parseColor("#84AFF5"));
                        iconId = R.mipmap.ic_trade_record_stage_undo;
                        break;
                    }
                    case 1: {
                        itemTradeRecordStageBinding.name.setMedium(true);
                        iconId = R.mipmap.ic_trade_record_stage_doing;
                        break;
                    }
                    case 2: {
                        itemTradeRecordStageBinding.name.setTextColor(Color.parseColor("#84AFF5"));
                        iconId = R.mipmap.ic_trade_record_stage_abort;
                        break;
                    }
                }

                // 应用
                AppImageUtil.loadRes(itemTradeRecordStageBinding.icon, iconId);
                itemTradeRecordStageBinding.name.setText(stageFlowDto.stageDesc);

                return itemTradeRecordStageBinding.getRoot();
            });
        }

        TradePageModel orderDto = model.orderDto;
        if(orderDto != null){

            List<DataHolder> dataHolders = new ArrayList<>();
            // Report and visit times are converted from the default format to the day format, and
            // both carry reportId so they become links. The other dates are shown as raw strings
            // without links.
            if(!TextUtils.isEmpty(orderDto.reportTime)){
                String reportDate = TimeUtil.formatTime(orderDto.reportTime, TimeUtil.getDefaultFormat(), TimeUtil.getFormatOfTimeDay());
                dataHolders.add(new DataHolder("报备日期",reportDate, orderDto.reportId));
            }

            if(!TextUtils.isEmpty(orderDto.visitTime)){
                String viewDate = TimeUtil.formatTime(orderDto.visitTime, TimeUtil.getDefaultFormat(), TimeUtil.getFormatOfTimeDay());
                dataHolders.add(new DataHolder("到访日期",viewDate, orderDto.reportId));
            }

            if(!TextUtils.isEmpty(orderDto.purchaseDate)){
                dataHolders.add(new DataHolder("认购日期",orderDto.purchaseDate));
            }

            if(!TextUtils.isEmpty(orderDto.initialSignDate)){
                dataHolders.add(new DataHolder("首付日期",orderDto.initialSignDate));
            }

            if(!TextUtils.isEmpty(orderDto.netSignDate)){
                dataHolders.add(new DataHolder("网签日期",orderDto.netSignDate));
            }

            if(!TextUtils.isEmpty(orderDto.faceSignDate)){
                dataHolders.add(new DataHolder("面签日期",orderDto.faceSignDate));
            }

            // The loan date is skipped when paymentMethod is 1 (lump-sum payment), even if the
            // date is set.
            if(!TextUtils.isEmpty(orderDto.loanDate) && orderDto.paymentMethod != 1){
                dataHolders.add(new DataHolder("放款日期",orderDto.loanDate));
            }

            if(!TextUtils.isEmpty(orderDto.returnHouseDate)){
                dataHolders.add(new DataHolder("退房日期",orderDto.returnHouseDate));
            }

            if(dataHolders.isEmpty()){
                binding.alignBothEndsViewRecordDate.setVisibility(View.GONE);
            }else {
                binding.alignBothEndsViewRecordDate.setVisibility(View.VISIBLE);
                // Spreads the dates round-robin over three columns. For example, five dates go to
                // columns 0,1,2,0,1. With fewer than three dates, the remaining columns are empty
                // lists and take the empty branch of configTextWithDataHolderList.
                List<List<DataHolder>> groupDataHolderList = new ArrayList<>();
                groupDataHolderList.add(new ArrayList<>());
                groupDataHolderList.add(new ArrayList<>());
                groupDataHolderList.add(new ArrayList<>());

                for(int i=0;i<dataHolders.size();i++){
                    DataHolder dataHolder = dataHolders.get(i);
                    groupDataHolderList.get(i%groupDataHolderList.size()).add(dataHolder);
                }

                binding.alignBothEndsViewRecordDate.setViewProvider(groupDataHolderList, (index, groupDataHolder) -> {
                    TextView textView = new TextView(getActivity());
                    textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
                    configTextWithDataHolderList(textView, groupDataHolder);
                    return textView;
                });
            }
        }
    }

    /**
     * Always builds three columns of two prices each. A null amount shows as "--", and any other
     * amount is comma-formatted by NumberUtil.addComma.
     */
    private void processSubscriptionInfo(TradeDetailsModel model) {

        TradePageModel orderDto = model.orderDto;
        if (orderDto == null) return;

        List<List<DataHolder>> groupDataHolderList = new ArrayList<>();

        // 原价、计佣成交价
        {
            List<DataHolder> dataHolders = new ArrayList<>();

            String originalPrice = "--";
            if (orderDto.originalPrice != null) {
                originalPrice = NumberUtil.addComma(orderDto.originalPrice);
            }
            dataHolders.add(new DataHolder("原价", originalPrice));

            String settlePrice = "--";
            if (orderDto.settlePrice != null) {
                settlePrice = NumberUtil.addComma(orderDto.settlePrice);
            }
            dataHolders.add(new DataHolder("计佣成交价", settlePrice));

            groupDataHolderList.add(dataHolders);
        }

        // 认购价、补贴券
        {
            List<DataHolder> dataHolders = new ArrayList<>();

            String purchasePrice = "--";
            if (orderDto.purchasePrice != null) {
                purchasePrice = NumberUtil.addComma(orderDto.purchasePrice);
            }
            dataHolders.add(new DataHolder("认购价", purchasePrice));

            String voucherPay = "--";
            if(orderDto.voucherPay != null) {
                voucherPay = NumberUtil.addComma(orderDto.voucherPay);
            }
            dataHolders.add(new DataHolder("客户补贴券", voucherPay));

            groupDataHolderList.add(dataHolders);
        }

        // 准签价，实收团购
        {
            List<DataHolder> dataHolders = new ArrayList<>();

            String signPrice = "--";
            if(orderDto.signPrice != null) {
                signPrice = NumberUtil.addComma(orderDto.signPrice);
            }
            dataHolders.add(new DataHolder("准签价", signPrice));

            String receiveGroupbuy = "--";
            if(orderDto.receiveGroupbuy != null) {
                receiveGroupbuy = NumberUtil.addComma(orderDto.receiveGroupbuy);
            }
            dataHolders.add(new DataHolder("实收团购", receiveGroupbuy));

            groupDataHolderList.add(dataHolders);
        }

        // Each column becomes one wrap-content TextView rendered from its two holders.
        binding.alignBothEndsViewSubscriptionInfo.setViewProvider(groupDataHolderList, (index, groupDataHolder) -> {
            TextView textView = new TextView(getActivity());
            textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
            configTextWithDataHolderList(textView, groupDataHolder);

            return textView;
        });
    }

    /**
     * If there is no refund data, the refund background, title and columns are hidden. Otherwise
     * it shows three single-entry columns: due, refunded and not yet refunded commission, each
     * "--" when null.
     */
    private void processRefund(TradeDetailsModel model){

        TradeDetailsModel.RefundDtoBean refundDto = model.refundDto;
        if (refundDto == null) {
            binding.bgRefund.setVisibility(View.GONE);
            binding.tvTitleRefund.setVisibility(View.GONE);
            binding.alignBothEndsViewRefund.setVisibility(View.GONE);
            return;
        }

        List<List<DataHolder>> groupDataHolderList = new ArrayList<>();

        // 应退佣金
        {
            List<DataHolder> dataHolders = new ArrayList<>();
            String deptRefund = "--";
            if(refundDto.deptRefund != null ){
                deptRefund = NumberUtil.addComma(refundDto.deptRefund);
            }
            dataHolders.add(new DataHolder("应退佣金", deptRefund));
            groupDataHolderList.add(dataHolders);
        }

        // 已退佣金
        {
            List<DataHolder> dataHolders = new ArrayList<>();
            String deptReceivedCommission = "--";
            if(refundDto.deptReceivedCommission != null){
                deptReceivedCommission = NumberUtil.addComma(refundDto.deptReceivedCommission);
            }
            dataHolders.add(new DataHolder("已退佣金", deptReceivedCommission));
            groupDataHolderList.add(dataHolders);
        }

        // 未退佣金
        {
            List<DataHolder> dataHolders = new ArrayList<>();
            String deptUnReceivedCommission = "--";
            if(refundDto.deptUnReceivedCommission != null){
                deptUnReceivedCommission = NumberUtil.addComma(refundDto.deptUnReceivedCommission);
            }
            dataHolders.add(new DataHolder("未退佣金", deptUnReceivedCommission));
            groupDataHolderList.add(dataHolders);
        }

        binding.alignBothEndsViewRefund.setViewProvider(groupDataHolderList, (index, groupDataHolder) -> {
            TextView textView = new TextView(getActivity());
            textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
            configTextWithDataHolderList(textView, groupDataHolder);
            return textView;
        });
    }

    /**
     * handleDefaultLoad runs for every emission, including the loading state and failures. Only a
     * successful result with data then fills the sections: header, records and subscription for
     * every user.
     */
    private void processHttpResultTradeDetailsModel(HttpResult<TradeDetailsModel> httpResultTradeDetailsModel) {
        handleDefaultLoad(httpResultTradeDetailsModel);

        if (httpResultTradeDetailsModel == null) return;

        if (httpResultTradeDetailsModel.isSuccess() && httpResultTradeDetailsModel.getData() != null) {
            TradeDetailsModel tradeDetailsModel = httpResultTradeDetailsModel.getData();

            processTop(tradeDetailsModel);
            processRecord(tradeDetailsModel);
            processSubscriptionInfo(tradeDetailsModel);

            // Only owners see the commission group and the refund section. For other users this
            // method does not change the visibility of groupCommission.
            if (AppUserUtil.getInstance().getBrokerUserInfo().isOwner()) {
                binding.groupCommission.setVisibility(View.VISIBLE);
                // A missing commission detail hides only lCommission; the group around it stays
                // visible.
                if (tradeDetailsModel.purchasePayCommissionDetailDto == null) {
                    binding.lCommission.setVisibility(View.GONE);
                } else {
                    binding.lCommission.setVisibility(View.VISIBLE);
                    binding.lCommission.setData(tradeDetailsModel.purchasePayCommissionDetailDto);
                }

                processRefund(tradeDetailsModel);
            }
        }
    }

    private void initObserver() {
        myViewModel.tradeDetailsModel.observe(this, this::processHttpResultTradeDetailsModel);
    }

    /**
     * Owns the LiveData that carries the details result. Because it is a ViewModel, it can outlive
     * the activity's views.
     */
    public static final class MyViewModel extends ViewModel {

        public MutableLiveData<HttpResult<TradeDetailsModel>> tradeDetailsModel = new MutableLiveData<>();

        public void getTradeDetails(int tradeId) {
            // Posts the loading state, builds the details call with IdParam, and then posts the
            // outcome to the same LiveData. The observer therefore sees the load state first and
            // the result after it.
            HttpService.executeHttp(() -> {
                HttpUtil.sendLoad(tradeDetailsModel);
                Call<Model<TradeDetailsModel>> call = HttpService.getBrokerRetrofitService().getTradeDetails(new IdParam(tradeId));
                HttpUtil.sendResult(tradeDetailsModel, call);
            });
        }
    }
}
