/*
 * Shows one trade together with its commission. initView reads the trade id, builds the info list,
 * subscribes to the result, wires the link, and then asks the nested MyViewModel to load. The view
 * model posts a loading state and then the HTTP result to detailsModel. The observer fills the
 * header, five info rows and the commission block, or closes the screen when the result fails or
 * carries no data. The link opens the full trade details for the same id.
 */
package com.example.yunjj.app_business.ui.activity.deal;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.TradeDetailsWithCommissionModel;
import cn.calmeto.http.param.IdParam;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivityTradeDetailWithCommissionBinding;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.base.SingleViewHolder;
import com.jaeger.library.StatusBarUtil;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.DensityUtil;
import com.calmeto.debounce.DebouncedHelper;

import retrofit2.Call;

public class TradeDetailWithCommissionActivity extends DefActivity {

    private static final String KEY_INT_tradeId = "KEY_INT_tradeId";

    private ActivityTradeDetailWithCommissionBinding binding;

    private int tradeId;
    private MyViewModel viewModel;
    private BaseQuickAdapter<String, SingleViewHolder<TextView>> adapter;

    public static void start(Context context, int tradeId) {
        // A null context starts nothing.
        if (context == null) return;
        Intent intent = new Intent(context, TradeDetailWithCommissionActivity.class);
        intent.putExtra(KEY_INT_tradeId, tradeId);
        context.startActivity(intent);
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityTradeDetailWithCommissionBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        super.initView();

        tradeId = getIntent().getIntExtra(KEY_INT_tradeId, 0);
        // 0 is both the missing-extra default and an invalid id, so a missing id shows a toast and
        // closes the screen before anything is loaded.
        if (tradeId == 0) {
            toast("成交单失效");
            finish();
            return;
        }

        viewModel = getActivityScopeViewModel(MyViewModel.class);

        StatusBarUtil.setDarkMode(this);

        // 初始化recycleView
        initRecyclerView();
        initObserve();
        initListener();

        // Called after initObserve, so the observer is already subscribed when the loading state
        // and the result are posted.
        viewModel.getDetails(tradeId);
    }

    private void initListener() {
        binding.tvToTradeDetail.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }

            TradeDetailsActivity.start(this, tradeId);
        });
    }

    private void initObserve() {
        viewModel.detailsModel.observe(this, result -> {
            handleDefaultLoad(result);

            // Loading results stop after the default load handling.
            if (result.isLoad()) {
                return;
            }

            // A failed result or a null body closes the screen rather than showing an empty page.
            if (result.isSuccess() && result.getData() != null) {
                setData(result.getData());
            } else {
                finish();
            }
        });
    }

    private void setData(TradeDetailsWithCommissionModel data) {
        // Info rows are cleared and then appended to the adapter, so each call shows the same five
        // rows.
        binding.tvTopPurchaseCode.setText(data.purchaseCode.toUpperCase());
        binding.tvTopProjectName.setText(data.projectName);
        binding.tvTopRoomNumber.setText(data.roomNo);
        binding.tvTopStatus.setText(data.statusDesc);

        // 设置背景色
        binding.tvTopStatus.setBackgroundColor(getAppColor(R.color.theme_color));

        // 设置其他信息
        adapter.getData().clear();
        // The clear is made visible before new rows are appended, so rows from an earlier result
        // are not left in the list.
        adapter.notifyDataSetChanged();
        // The phone is appended after a space only when present. A missing name shows "--", so an
        // empty name with a phone reads "--", a space, then the phone.
        adapter.addData("客户姓名：" + withDef(data.customName) + (TextUtils.isEmpty(data.customPhone) ? "" : " " + data.customPhone));
        adapter.addData("认购日期：" + withDef(data.purchaseDate));
        adapter.addData("平台公司：" + withDef(data.platformName));
        adapter.addData("经纪门店：" + withDef(data.departmentName));
        // Rows are HTML. &emsp; adds one em-wide space so this three-character label lines up with
        // the four-character ones.
        adapter.addData("经纪人：&emsp;" + withDef(data.agentName));


        // The commission block is hidden when the model has no commission detail.
        if (data.purchasePayCommissionDetailDto == null) {
            binding.lCommission.setVisibility(View.GONE);
        } else {
            binding.lCommission.setVisibility(View.VISIBLE);
            // 设置佣金详情信息
            binding.lCommission.setData(data.purchasePayCommissionDetailDto);
        }
    }

    private String withDef(String str) {
        // Null and empty strings both show "--".
        return TextUtils.isEmpty(str) ? "--" : str;
    }

    private void initRecyclerView() {
        // Layout id 0 because onCreateDefViewHolder builds each row's TextView in code.
        adapter = new BaseQuickAdapter<String, SingleViewHolder<TextView>>(0) {
            @NonNull
            @Override
            protected SingleViewHolder<TextView> onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView textView = new TextView(parent.getContext());
                textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                // Each row stays on one line and is cut with an ellipsis at the end.
                textView.setSingleLine();
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setTextSize(13);
                textView.setTextColor(Color.parseColor("#FF666666"));
                // 2dp top and bottom padding, converted to pixels.
                int padding = DensityUtil.dp2px(2);
                textView.setPadding(0, padding, 0, padding);

                return new SingleViewHolder<>(textView);
            }

            @Override
            protected void convert(@NonNull SingleViewHolder<TextView> holder, String item) {
                // Html.fromHtml turns entities such as &emsp; into characters, and plain text
                // passes through unchanged.
                holder.view.setText(Html.fromHtml(item));
            }
        };

        binding.rvInfo.setAdapter(adapter);
        binding.rvInfo.setLayoutManager(new LinearLayoutManager(this));
    }

    public static final class MyViewModel extends ViewModel {

        public MutableLiveData<HttpResult<TradeDetailsWithCommissionModel>> detailsModel = new MutableLiveData<>();

        /**
         * Runs through HttpService.executeHttp. sendLoad posts a loading state before the call's
         * result is posted to the same LiveData.
         */
        public void getDetails(int tradeId) {
            HttpService.executeHttp(() -> {
                HttpUtil.sendLoad(detailsModel);
                Call call = HttpService.getBrokerRetrofitService().getTradeDetailsWithCommission(new IdParam(tradeId));
                HttpUtil.sendResult(detailsModel, call);
            });
        }
    }

}
