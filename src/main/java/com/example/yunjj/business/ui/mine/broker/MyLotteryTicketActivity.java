/*
 * Lists the broker's lottery tickets. initView wires the adapter and the empty view, observes the
 * ticket live data and sends one request for the first page. On success, the page's records fill
 * the list and the empty view shows when there are none. Each row shows the name, time, amount and
 * a status text.
 */
package com.example.yunjj.business.ui.mine.broker;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.LotteryTicketModel;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.param.PageParam;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.business.base.BaseVBindingQuickAdapter;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.databinding.ActivityMyLotteryTicketBinding;
import com.example.yunjj.business.databinding.ItemMyLotteryTicketBinding;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;

/**
 * 我的奖券: the broker's lottery tickets, their amounts and whether they were exchanged.
 */
public class MyLotteryTicketActivity extends DefActivity {

    /**
     * Only page 1 is requested and there is no paging, so a broker with more than 100 tickets sees
     * only the first 100.
     */
    private static final int PAGE_SIZE = 100;

    private final MutableLiveData<HttpResult<PageModel<LotteryTicketModel>>> ticketData = new MutableLiveData<>();

    private ActivityMyLotteryTicketBinding binding;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, MyLotteryTicketActivity.class));
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityMyLotteryTicketBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        TicketAdapter adapter = new TicketAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.noneDataView.setNoneText("暂无奖券");

        ticketData.observe(this, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                // A success with no page body passes a null list. Either way, the empty view then
                // follows whatever the adapter holds.
                adapter.setList(result.getData() == null ? null : result.getData().getRecords());
                binding.noneDataView.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(ticketData);
            PageParam param = new PageParam();
            param.setPageNumber(1);
            param.setPageSize(PAGE_SIZE);
            HttpUtil.sendResult(ticketData, HttpService.getBrokerRetrofitService().getLotteryTicketList(param));
        });
    }

    private static final class TicketAdapter extends BaseVBindingQuickAdapter<LotteryTicketModel, ItemMyLotteryTicketBinding> {
        @Override
        protected void convert(LotteryTicketModel item, ItemMyLotteryTicketBinding binding, BaseViewHolder holder) {
            binding.tvName.setText(item.name);
            binding.tvTime.setText(item.createTime);
            // The amount is appended as is after ¥, with no rounding or formatting.
            binding.tvMoney.setText("¥" + item.money);
            // Status 2 reads 已兑换 and 3 reads 已过期; any other value, such as 1 or 0, reads 待兑换.
            binding.tvStatus.setText(item.status == 2 ? "已兑换" : item.status == 3 ? "已过期" : "待兑换");
        }
    }
}
