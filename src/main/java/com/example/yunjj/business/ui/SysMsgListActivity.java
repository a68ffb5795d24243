/*
 * Lists the system notices of one message group. On open it resets that group's stored unread
 * count to 0 and posts RefreshPushMsgUnreadNumEvent, and only then loads the notices. One request
 * fetches page 1 through HttpService into msgData; the observer passes each result to
 * handleDefaultLoad, then fills the adapter and toggles the empty view on success.
 */
package com.example.yunjj.business.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.SysMsgModel;
import cn.calmeto.http.param.PageParam;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.business.base.BaseVBindingQuickAdapter;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.databinding.ActivitySysMsgListBinding;
import com.example.yunjj.business.databinding.ItemSysMsgBinding;
import com.example.yunjj.business.enums.PushMsgGroupEnum;
import com.example.yunjj.business.event.RefreshPushMsgUnreadNumEvent;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.SPUtils;

/**
 * 系统通知: the system notices, newest first. Opening the list reads them all.
 */
public class SysMsgListActivity extends DefActivity {

    /**
     * Only page 1 is requested, so at most 100 notices are shown.
     */
    private static final int PAGE_SIZE = 100;
    private static final String KEY_GROUP = "group";

    /**
     * Carries both the loading signal from sendLoad and the final result from sendResult; the
     * observer sees both.
     */
    private final MutableLiveData<HttpResult<PageModel<SysMsgModel>>> msgData = new MutableLiveData<>();

    private ActivitySysMsgListBinding binding;

    public static void start(Context context, PushMsgGroupEnum group) {
        context.startActivity(new Intent(context, SysMsgListActivity.class).putExtra(KEY_GROUP, group));
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivitySysMsgListBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        PushMsgGroupEnum group = (PushMsgGroupEnum) getIntent().getSerializableExtra(KEY_GROUP);
        // A missing group falls back to SYS_NOTICE. The count is cleared before the request, so it
        // is cleared even if loading fails.
        SPUtils.putInt((group == null ? PushMsgGroupEnum.SYS_NOTICE : group).getGroupKey(), 0);
        // Posted after the stored count changes, so listeners read the new value.
        RefreshPushMsgUnreadNumEvent.post();

        MsgAdapter adapter = new MsgAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.noneDataView.setNoneText("暂无系统通知");

        msgData.observe(this, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                // Only successful results touch the list; the empty view is shown whenever the
                // adapter's data is empty afterwards, including for a page with no records.
                adapter.setList(result.getData() == null ? null : result.getData().getRecords());
                binding.noneDataView.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
        HttpService.executeHttp(() -> {
            // Posts the loading state before the request so the observer sees loading first and
            // then the result.
            HttpUtil.sendLoad(msgData);
            PageParam param = new PageParam();
            param.setPageNumber(1);
            param.setPageSize(PAGE_SIZE);
            HttpUtil.sendResult(msgData, HttpService.getBrokerRetrofitService().getSysMsgList(param));
        });
    }

    private static final class MsgAdapter extends BaseVBindingQuickAdapter<SysMsgModel, ItemSysMsgBinding> {
        @Override
        protected void convert(SysMsgModel item, ItemSysMsgBinding binding, BaseViewHolder holder) {
            binding.tvTime.setText(item.createTime);
            binding.tvTitle.setText(item.title);
            binding.tvContent.setText(item.content);
        }
    }
}
