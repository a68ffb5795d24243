/*
 * Shows a paged list of wallet transactions that the user filters by type, month and status
 * through three dropdown menus. Each filter writes a field on the shared TransactionQueryViewModel
 * and reloads page 1. Pull-to-refresh asks for page 1 and load-more asks for the page after the
 * last one received. One observer on the request's LiveData fills the adapter, stores the paging
 * counters back on the view model and sets enableLoadMore and isEmptyPage. Two more observers map
 * those onto the refresh layout and the empty-state view, and tapping a row opens its detail page.
 */
package com.example.yunjj.app_business.ui.activity.wallet;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.TransactionBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.databinding.ActivityMyWalletTransactionQueryBinding;
import com.example.yunjj.app_business.viewModel.TransactionQueryViewModel;
import com.example.yunjj.business.R;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.util.StatusHeightUtil;
import com.example.yunjj.business.widget.pw.DropdownMenuSelectDate;
import com.example.yunjj.business.widget.pw.DropdownMenuSelectStrings;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.http.resultBean.Status;
import com.solvitor.commonlib.util.NumberUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.List;
import java.util.Locale;

/**
 * 此类描述的是: 我的钱包 -> 交易查询
 */
public class MyWalletTransactionQueryActivity extends DefActivity implements OnItemClickListener, View.OnClickListener {
    private static final String TAG = "MyWalletTransaction";
    private ActivityMyWalletTransactionQueryBinding binding;
    private TransactionQueryViewModel queryViewModel;
    private MyTransactionAdapter transactionAdapter;

    /**
     * A null context is ignored silently, so nothing is started.
     */
    public static void start(Context context) {
        if (context == null) {
            return;
        }
        context.startActivity(new Intent(context, MyWalletTransactionQueryActivity.class));
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityMyWalletTransactionQueryBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        StatusHeightUtil.changeStatusHeight(getRootView(), R.id.status_bar_view);

        // The filter fields (tradeType, dateTime, tradeStatus) and the paging counters (current,
        // pages) live on this view model, so every getData call below reads the latest selection.
        queryViewModel = getActivityScopeViewModel(TransactionQueryViewModel.class);

        // The menu position maps to tradeType in the same order as the label array: 0 to -1 (all),
        // 1 to 20, 2 to 10 and 3 to 14. Any other position keeps the previous value but still
        // reloads page 1.
        binding.dropdownMenuView.addSelectItem("类型", new DropdownMenuSelectStrings(getActivity(), null, true, (strings, text, position) -> {
            if (position == 0) {
                queryViewModel.tradeType = -1;
            } else if (position == 1) {
                queryViewModel.tradeType = 20;
            } else if (position == 2) {
                queryViewModel.tradeType = 10;
            } else if (position == 3) {
                queryViewModel.tradeType = 14;
            }
            queryViewModel.getData(1);
        }, new String[]{"全部", "提现", "奖券到账", "红包到账"}));
        // A year of -1 clears the month filter to null. Otherwise the month is zero-padded, so
        // month 3 becomes "-03" after the year.
        binding.dropdownMenuView.addSelectItem("日期", new DropdownMenuSelectDate(getActivity(), (year, month) -> {
            String s;
            if (year == -1) {
                s = null;
            } else {
                s = String.format(Locale.CHINA, "%d-%02d", year, month);
            }
            LogUtil.i(TAG, "选择的时间是：" + s);
            queryViewModel.dateTime = s;
            queryViewModel.getData(1);
        }));
        // Positions map to tradeStatus as 0 to -1 (all), 1 to 10, 2 to 20 and 3 to 30, matching
        // the order of the labels passed below.
        binding.dropdownMenuView.addSelectItem("状态", new DropdownMenuSelectStrings(getActivity(), null, true, (strings, text, position) -> {
            LogUtil.i(TAG, "状态: str = " + text + ", position = " + position);
            if (position == 0) {
                queryViewModel.tradeStatus = -1;
            } else if (position == 1) {
                queryViewModel.tradeStatus = 10;
            } else if (position == 2) {
                queryViewModel.tradeStatus = 20;
            } else if (position == 3) {
                queryViewModel.tradeStatus = 30;
            }
            queryViewModel.getData(1);
        }, new String[]{"全部", "成功", "失败", "处理中"}));

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                queryViewModel.getData(1);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // current holds the page number of the last response, so after page 2 has arrived
                // this requests page 3.
                int current = queryViewModel.current;
                queryViewModel.getData(current + 1);
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        transactionAdapter = new MyTransactionAdapter();
        binding.recyclerView.setAdapter(transactionAdapter);
        transactionAdapter.setOnItemClickListener(this);

        binding.layoutNoneResult.setNoneImageResource(com.example.yunjj.app_business.R.mipmap.img_empty_page_wordpad1);
        binding.layoutNoneResult.setNoneText("暂无相关交易内容");
        binding.layoutNoneResult.setOnClickListener(this);

        // Each emission is a loading, success or failure result; handleDefaultLoad applies the
        // base class's default handling before the list-specific work below.
        queryViewModel.transactionQueryRequest.getTransactionBeanData().observe(this, result -> {
            handleDefaultLoad(result);
            // The refresh and load-more indicators are finished only once the request has ended,
            // so they keep spinning while it is still LOADING.
            if (result.getStatus() != Status.LOADING) {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }

            PageModel<TransactionBean> data = result.getData();
            if (data != null) {
                List<TransactionBean> records = data.getRecords();

                // These are stored so that onLoadMore can compute the next page number from the
                // latest response.
                queryViewModel.current = data.getCurrent();
                queryViewModel.pages = data.getPages();

                if (records != null) {
                    // Page 1 (or lower) replaces the whole list, as a new filter or a refresh
                    // needs. A later page is appended, so a response with current 2 adds its
                    // records after those of page 1.
                    if (data.getCurrent() <= 1) {
                        transactionAdapter.setList(records);
                    } else {
                        transactionAdapter.addData(records);
                    }
                }

                // With current 2 and pages 3 load-more stays enabled; with current 3 and pages 3
                // it is switched off.
                queryViewModel.enableLoadMore.setValue(data.getCurrent() < data.getPages());
            }

            if (result.getStatus() != Status.LOADING) {
                // The empty check runs only after the request ends, so an adapter that is
                // momentarily empty during loading does not show the empty view.
                queryViewModel.isEmptyPage.setValue(transactionAdapter.getData().isEmpty());
            }
        });

        queryViewModel.enableLoadMore.observe(this,
                enable -> binding.refreshLayout.setEnableLoadMore(enable != null && enable));

        queryViewModel.isEmptyPage.observe(this, empty -> {
            // The list and the empty-state view are mutually exclusive: exactly one of them is
            // visible.
            if (empty) {
                binding.refreshLayout.setVisibility(View.GONE);
                binding.layoutNoneResult.setVisibility(View.VISIBLE);
            } else {
                binding.refreshLayout.setVisibility(View.VISIBLE);
                binding.layoutNoneResult.setVisibility(View.GONE);
            }
        });

        // The first load runs after all observers are registered, using whatever filters the view
        // model holds at this point.
        queryViewModel.getData(1);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (adapter instanceof MyTransactionAdapter) {
            // The tapped TransactionBean is handed to the detail page.
            MyTransactionDetailActivity.start(this, ((MyTransactionAdapter) adapter).getItem(position));
        }
    }

    @Override
    public void onClick(View view) {
        // Taps the debounce helper rejects are dropped, so rapid repeat taps on the empty view do
        // not fire several reloads.
        if (!DebouncedHelper.isDeBounceTrack(view)) {
            return;
        }

        if (binding.layoutNoneResult == view) {
            queryViewModel.getData(1);
        }
    }

    private static class MyTransactionAdapter extends BaseQuickAdapter<TransactionBean, BaseViewHolder> {
        public MyTransactionAdapter() {
            super(com.example.yunjj.app_business.R.layout.item_transaction_layout);
        }

        @Override
        protected void convert(BaseViewHolder holder, TransactionBean item) {
            holder.setText(com.example.yunjj.app_business.R.id.tv_time, item.applyTime);
            if (item.tradeType == 10) {
                holder.setText(com.example.yunjj.app_business.R.id.tv_name, item.projectName + "奖券到账");
                holder.setImageResource(com.example.yunjj.app_business.R.id.iv_label_icon, com.example.yunjj.app_business.R.mipmap.ic_ticket_item);
                holder.setText(com.example.yunjj.app_business.R.id.tv_number, "+" + NumberUtil.toDouble2String(item.amount));
                if (item.status == 10) {
                    holder.setText(com.example.yunjj.app_business.R.id.tv_states, "到账成功");
                    holder.setTextColorRes(com.example.yunjj.app_business.R.id.tv_states, com.example.yunjj.app_business.R.color.color_999999);
                } else if (item.status == 20 || item.status == 40) {
                    holder.setText(com.example.yunjj.app_business.R.id.tv_states, "提现失败");
                    holder.setTextColorRes(com.example.yunjj.app_business.R.id.tv_states, com.example.yunjj.app_business.R.color.color_f94441);
                } else if (item.status == 30 || item.status == 31) {
                    holder.setText(com.example.yunjj.app_business.R.id.tv_states, "处理中");
                    holder.setTextColorRes(com.example.yunjj.app_business.R.id.tv_states, com.example.yunjj.app_business.R.color.theme_color);
                }
            } else {
                holder.setText(com.example.yunjj.app_business.R.id.tv_name, item.title);
                holder.setImageResource(com.example.yunjj.app_business.R.id.iv_label_icon, com.example.yunjj.app_business.R.mipmap.ic_withdraw_item);
                holder.setText(com.example.yunjj.app_business.R.id.tv_number, NumberUtil.toDouble2String(item.amount));
                if (item.status == 10) {
                    holder.setText(com.example.yunjj.app_business.R.id.tv_states, "提现成功");
                    holder.setTextColorRes(com.example.yunjj.app_business.R.id.tv_states, com.example.yunjj.app_business.R.color.color_999999);
                } else if (item.status == 20 || item.status == 40) {
                    holder.setText(com.example.yunjj.app_business.R.id.tv_states, "提现失败");
                    holder.setTextColorRes(com.example.yunjj.app_business.R.id.tv_states, com.example.yunjj.app_business.R.color.color_f94441);
                } else if (item.status == 30 || item.status == 31) {
                    holder.setText(com.example.yunjj.app_business.R.id.tv_states, "处理中");
                    holder.setTextColorRes(com.example.yunjj.app_business.R.id.tv_states, com.example.yunjj.app_business.R.color.theme_color);
                }
            }
            // Type 14 first goes through the else branch above, then overrides the icon, the state
            // text and the "+" amount. The state colour set in that branch is kept.
            if (item.tradeType == 14) {
                holder.setImageResource(com.example.yunjj.app_business.R.id.iv_label_icon, com.example.yunjj.app_business.R.mipmap.ic_report_red_envelope_item);
                holder.setText(com.example.yunjj.app_business.R.id.tv_states, "到账成功");
                holder.setText(com.example.yunjj.app_business.R.id.tv_number, "+" + NumberUtil.toDouble2String(item.amount));
            }
        }
    }
}
