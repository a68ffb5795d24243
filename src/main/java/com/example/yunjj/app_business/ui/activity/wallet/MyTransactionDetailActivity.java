/*
 * Shows one wallet transaction in two passes. The TransactionBean from the Intent is pushed into
 * TransactionDetailViewModel and drawn at once by displayView1. If it has a nonzero id, a detail
 * request follows and its TransactionDetailBean is drawn by displayView2, which replaces the
 * amount, the status views and the rows. Both passes share three steps: a spanned amount in
 * tvMoney, configStatusUI for the status bar, and label/value pairs handed to
 * TransactionInfoAdapter. tradeType 10 and 14 are treated as incoming money and 20 as a
 * withdrawal; status picks the success, processing or failure display.
 */
package com.example.yunjj.app_business.ui.activity.wallet;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.TransactionBean;
import cn.calmeto.http.model.TransactionDetailBean;
import cn.calmeto.http.param.TransactionDetailParam;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivityMyTransactionDetailBinding;
import com.example.yunjj.app_business.viewModel.TransactionDetailViewModel;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.util.AccountRegexUtil;
import com.solvitor.commonlib.util.NumberUtil;
import com.solvitor.commonlib.util.SpanUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * description ：收支记录详情
 */
public class MyTransactionDetailActivity extends DefActivity {

    public static final String KEY_PARAMS_TRANSACTON = "Transaction";

    /**
     * The bean travels as a Parcelable extra under KEY_PARAMS_TRANSACTON, which initView reads
     * back.
     */
    public static void start(Context context, TransactionBean transactionBean) {
        Intent intent = new Intent(context, MyTransactionDetailActivity.class);
        intent.putExtra(KEY_PARAMS_TRANSACTON, transactionBean);
        context.startActivity(intent);
    }

    private ActivityMyTransactionDetailBinding binding;

    private TransactionDetailViewModel detailViewModel;

    private TransactionInfoAdapter transactionInfoAdapter;

    @Override
    public ViewBinding createViewBinding() {
        // The binding is stored in the field as well as returned, because every display method
        // below reaches its views through it.
        return binding = ActivityMyTransactionDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {

        detailViewModel = getActivityScopeViewModel(TransactionDetailViewModel.class);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter stays empty until a display method hands it rows with setList.
        transactionInfoAdapter = new TransactionInfoAdapter(R.layout.item_transaction_info_layout);
        binding.recyclerView.setAdapter(transactionInfoAdapter);


        // First pass: draws the summary carried by the list entry, so the screen is filled before
        // the detail request returns; a null bean draws nothing.
        detailViewModel.transactionBeanLiveData.observe(this, transactionBean -> {
            if (transactionBean != null) {
                displayView1(transactionBean);
            }
        });


        // Second pass: every result, null or loading included, goes through handleDefaultLoad
        // first, and only a result with data redraws the screen.
        detailViewModel.transactionQueryRequest.getTransactionDetailLiveData().observe(this, result -> {
            handleDefaultLoad(result);

            if (result != null && result.getData() != null) {
                displayView2(result.getData());
            }
        });

        TransactionBean transactionBean = getIntent().getParcelableExtra(KEY_PARAMS_TRANSACTON);
        // The bean is set even when null, leaving the choice to draw to the observer above.
        detailViewModel.transactionBeanLiveData.setValue(transactionBean);

        // With no extra, or with id 0, no detail request is sent and the screen keeps only the
        // first pass.
        if (transactionBean == null || transactionBean.id == 0) {
            return;
        }

        detailViewModel.transactionQueryRequest.requestTransactionDetail(new TransactionDetailParam(transactionBean.id));
    }

    /**
     * Builds rows from the detail response: a type row for tradeType 10, 14 or 20 only, then
     * source and credit time for credited income or method, masked account and time for
     * withdrawals, then the serial number, and a reason row for status 20 or 40. For example,
     * tradeType 20 with status 30 yields type, method, account, a time shown as "—" and the serial
     * number.
     */
    private void displayView2(TransactionDetailBean transactionDetailBean) {

        String money;

        // The plus sign marks only credited income (tradeType 10 or 14 with status 10); a
        // withdrawal or an uncredited entry shows the bare amount.
        if ((transactionDetailBean.tradeType == 10 || transactionDetailBean.tradeType == 14) && transactionDetailBean.status == 10) {
            money = "+" + NumberUtil.toDouble2String(transactionDetailBean.amount);
        } else {
            money = NumberUtil.toDouble2String(transactionDetailBean.amount);
        }

        // The amount is drawn at size 40, followed by the unit at size 15 in the font loaded from
        // assets.
        SpanUtils.with(binding.tvMoney)
                .append(money).setFontSize(40, true)
                .append("元").setTypeface(Typeface.createFromAsset(getAssets(), "baron_neue_bold.otf")).setFontSize(15, true)
                .create();


        configStatusUI(transactionDetailBean.tradeType, transactionDetailBean.status);


        List<Pair<String, String>> listData = new ArrayList<>();

        // Any other tradeType gets no type row and ends up with only the serial number, plus a
        // reason if its status calls for one.
        if (transactionDetailBean.tradeType == 10) {
            listData.add(new Pair<>("类型", "奖券到账"));

        } else if (transactionDetailBean.tradeType == 14) {
            listData.add(new Pair<>("类型", "红包到账"));

        } else if (transactionDetailBean.tradeType == 20) {
            listData.add(new Pair<>("类型", "提现"));
        }


        if ((transactionDetailBean.tradeType == 10 || transactionDetailBean.tradeType == 14) && transactionDetailBean.status == 10) {
            // The source for red packets (14) is tradeDesc and for tickets (10) is projectName;
            // income with a status other than 10 gets neither row.
            listData.add(new Pair<>("收入来源", transactionDetailBean.tradeType == 14 ? transactionDetailBean.tradeDesc : transactionDetailBean.projectName));
            listData.add(new Pair<>("入账时间", transactionDetailBean.tradeTime));


        } else if (transactionDetailBean.tradeType == 20) {
            listData.add(new Pair<>("提现方式", transactionDetailBean.payMethod));
            listData.add(new Pair<>("提现账户", AccountRegexUtil.getSecretAccount(transactionDetailBean.aLiAccount)));
            // Statuses 30 and 31 are the ones configStatusUI shows as in progress, and for them
            // the time shows "—" instead of applyTime.
            listData.add(new Pair<>("提现时间", (transactionDetailBean.status == 30 || transactionDetailBean.status == 31) ? "—" : transactionDetailBean.applyTime));
        }

        listData.add(new Pair<>("流水编号", transactionDetailBean.tradeNo));

        // The reason row depends on status alone, whatever the tradeType.
        if (transactionDetailBean.status == 20 || transactionDetailBean.status == 40) {
            listData.add(new Pair<>("原因", transactionDetailBean.msg));
        }


        // setList replaces the whole list, so the rows from displayView1 are dropped, not merged.
        transactionInfoAdapter.setList(listData);

    }

    /**
     * Uses the same amount and status logic as displayView2, but adds only a type row and a source
     * or payout row. Income source here is title, added whatever the status, and the payout target
     * is fixed to "支付宝".
     */
    private void displayView1(TransactionBean transactionBean) {


        String money;

        if ((transactionBean.tradeType == 10 || transactionBean.tradeType == 14) && transactionBean.status == 10) {
            money = "+" + NumberUtil.toDouble2String(transactionBean.amount);
        } else {
            money = NumberUtil.toDouble2String(transactionBean.amount);
        }

        SpanUtils.with(binding.tvMoney)
                .append(money).setFontSize(40, true)
                .append("元").setTypeface(Typeface.createFromAsset(getAssets(), "baron_neue_bold.otf")).setFontSize(15, true)
                .create();


        configStatusUI(transactionBean.tradeType, transactionBean.status);


        List<Pair<String, String>> listData = new ArrayList<>();


        if (transactionBean.tradeType == 10) {
            listData.add(new Pair<>("类型", "奖券到账"));
            listData.add(new Pair<>("收入来源", transactionBean.title));


        } else if (transactionBean.tradeType == 14) {
            listData.add(new Pair<>("类型", "红包到账"));
            listData.add(new Pair<>("收入来源", transactionBean.title));


        } else if (transactionBean.tradeType == 20) {
            listData.add(new Pair<>("类型", "提现"));
            listData.add(new Pair<>("转出账户", "支付宝"));

        }

        transactionInfoAdapter.setList(listData);
    }

    /**
     * Withdrawals (20) use the two-step start/end bar: status 10 is success, 30 or 31 is in
     * progress and any other is failure. Other types hide that bar and show a single middle
     * marker, which is success only for status 10.
     */
    private void configStatusUI(int tradeType, int status) {
        if (tradeType == 20)
            if (status == 10) {
                statusForWithDrawSuccess();
            } else if (status == 30 || status == 31) {
                statusForWithdrawDoing();
            } else {
                statusForWithDrawFail();
            }

        else {
            binding.llStatusStart.setVisibility(View.GONE);
            binding.llStatusMid.setVisibility(View.VISIBLE);
            binding.llStatusEnd.setVisibility(View.GONE);
            binding.vLine.setVisibility(View.GONE);

            if (status == 10) {
                binding.ivStatusMid.setImageResource(R.mipmap.ic_status_success);
                binding.tvMessageMid.setText("到账成功");
                binding.tvMessageMid.setTextColor(getResources().getColor(R.color.theme_color));
            } else {
                binding.ivStatusMid.setImageResource(R.mipmap.ic_status_error);
                binding.tvMessageMid.setText("到账失败");
                binding.tvMessageMid.setTextColor(getResources().getColor(R.color.color_f94441));
            }
        }
    }

    /**
     * Start step grey with the going icon; end step in the theme colour, marked complete.
     */
    private void statusForWithDrawSuccess() {
        binding.llStatusStart.setVisibility(View.VISIBLE);
        binding.llStatusMid.setVisibility(View.GONE);
        binding.llStatusEnd.setVisibility(View.VISIBLE);
        binding.vLine.setVisibility(View.VISIBLE);

        binding.ivStatusStart.setImageResource(R.mipmap.ic_status_going);
        binding.tvMessageStart.setText("提现处理中");
        binding.tvMessageStart.setTextColor(getResources().getColor(R.color.color_999999));

        binding.ivStatusEnd.setImageResource(R.mipmap.ic_status_success);
        binding.tvMessageEnd.setText("提现完成");
        binding.tvMessageEnd.setTextColor(getResources().getColor(R.color.theme_color));
    }

    /**
     * Start step highlighted in the theme colour; end step grey with the finished icon.
     */
    private void statusForWithdrawDoing() {
        binding.llStatusStart.setVisibility(View.VISIBLE);
        binding.llStatusMid.setVisibility(View.GONE);
        binding.llStatusEnd.setVisibility(View.VISIBLE);
        binding.vLine.setVisibility(View.VISIBLE);

        binding.ivStatusStart.setImageResource(R.mipmap.ic_status_start);
        binding.tvMessageStart.setText("提现处理中");
        binding.tvMessageStart.setTextColor(getResources().getColor(R.color.theme_color));

        binding.ivStatusEnd.setImageResource(R.mipmap.ic_status_finished);
        binding.tvMessageEnd.setText("提现完成");
        binding.tvMessageEnd.setTextColor(getResources().getColor(R.color.color_999999));
    }

    /**
     * Start step grey; end step red with the error icon and "提现失败".
     */
    private void statusForWithDrawFail() {
        binding.llStatusStart.setVisibility(View.VISIBLE);
        binding.llStatusMid.setVisibility(View.GONE);
        binding.llStatusEnd.setVisibility(View.VISIBLE);
        binding.vLine.setVisibility(View.VISIBLE);

        binding.ivStatusStart.setImageResource(R.mipmap.ic_status_going);
        binding.tvMessageStart.setText("提现处理中");
        binding.tvMessageStart.setTextColor(getResources().getColor(R.color.color_999999));

        binding.ivStatusEnd.setImageResource(R.mipmap.ic_status_error);
        binding.tvMessageEnd.setText("提现失败");
        binding.tvMessageEnd.setTextColor(getResources().getColor(R.color.color_f94441));
    }


    private static class TransactionInfoAdapter extends BaseQuickAdapter<Pair<String, String>, BaseViewHolder> {

        public TransactionInfoAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder holder, final Pair<String, String> listData) {
            holder.setText(R.id.tv_label, toNonString(listData.first));
            holder.setText(R.id.tv_message, toNonString(listData.second));
        }

        /**
         * TextUtils.isEmpty is true for both null and "", so a missing field such as a null msg is
         * shown as "—".
         */
        private String toNonString(String source) {
            return TextUtils.isEmpty(source) ? "—" : source;
        }
    }

}
