/*
 * Binds each follow-up visit record to a list row, using the same header, type-label and customer
 * rules as the follow-up page list but reading a single start and end time. The type from
 * ShFollowTypeEnum.toTypeEnum picks the prefix of the time line and decides whether an end time is
 * shown. In this row tvRecorderInfo carries the time and tvFollowTime carries the listing name.
 */
package com.example.yunjj.app_business.adapter.second_hand.follow;

import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.calmeto.http.model.agent.rent.vo.AgentShFollowVisitPageModel;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.databinding.ItemShFollowScreenPageBinding;
import com.example.yunjj.app_business.ui.activity.second_hand.follow.ShFollowTypeEnum;
import com.example.yunjj.business.base.BaseVBindingQuickAdapter;
import com.example.yunjj.business.util.TimeUtil;

public class ShFollowScreenPageAdapter extends BaseVBindingQuickAdapter<AgentShFollowVisitPageModel, ItemShFollowScreenPageBinding> {

    public ShFollowScreenPageAdapter() {
        super(true);
    }

    @Override
    protected BaseVBViewHolder<ItemShFollowScreenPageBinding> onCreateDefViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new BaseVBViewHolder<>(ItemShFollowScreenPageBinding.inflate(inflater, parent, false));
    }

    @Override
    protected void convert(AgentShFollowVisitPageModel item, ItemShFollowScreenPageBinding binding, BaseViewHolder baseViewHolder) {

        binding.tvTitle.setText(String.format("%s-%s", item.agentName, item.deptName));

        binding.tvCreateTime.setText(TimeUtil.millis2String(item.createTime));

        ShFollowTypeEnum typeEnum = ShFollowTypeEnum.toTypeEnum(item.type);
        // The All type keeps both labels' space in the layout by using INVISIBLE instead of GONE.
        if (typeEnum == ShFollowTypeEnum.All) {
            binding.tvTypeName.setVisibility(View.INVISIBLE);
            binding.tvStatus.setVisibility(View.INVISIBLE);
        } else {
            binding.tvTypeName.setVisibility(View.VISIBLE);
            binding.tvTypeName.setText(typeEnum.name);


            String statusString = typeEnum.getStatusString(item.typeStatus);

            // Status colours are applied even when the text is empty; the pair is background
            // colour first, text colour second.
            binding.tvStatus.setVisibility(TextUtils.isEmpty(statusString) ? View.INVISIBLE : View.VISIBLE);
            binding.tvStatus.setText(statusString);
            Pair<Integer, Integer> statusColor = typeEnum.getStatusColor(item.typeStatus);
            binding.tvStatus.setBackgroundColor(statusColor.first);
            binding.tvStatus.setTextColor(statusColor.second);
        }

        if (TextUtils.isEmpty(item.customer)) {
            binding.tvCustomerInfo.setVisibility(View.GONE);
        } else {
            binding.tvCustomerInfo.setVisibility(View.VISIBLE);
            binding.tvCustomerInfo.setText("客户：" + item.customer);
        }

        // A zero start time means there is no time to show, so the line is removed; the end time
        // is not checked here.
        if (item.startTime == 0) {
            binding.tvRecorderInfo.setVisibility(View.GONE);
        } else {
            binding.tvRecorderInfo.setVisibility(View.VISIBLE);
            String startSting = TimeUtil.millis2String(item.startTime, "yyyy-MM-dd HH:mm");
            String endSting = TimeUtil.millis2String(item.endTime, "HH:mm");

            String preText = typeEnum == ShFollowTypeEnum.YueKan ? "预约带看" : typeEnum.name + "时间";
            // Only DaiKan appends an end, formatted as hours and minutes, so a 14:00 start and
            // 15:30 end show the full start then -15:30. Other types show just the start.
            if (typeEnum == ShFollowTypeEnum.DaiKan) {
                binding.tvRecorderInfo.setText(preText + "：" + startSting + "-" + endSting);
            } else {
                binding.tvRecorderInfo.setText(preText + "：" + startSting);
            }
        }

        // An empty listing name shows a fixed placeholder instead of a blank value.
        binding.tvFollowTime.setText("房源：" + (TextUtils.isEmpty(item.shConcatName) ? "暂无" : item.shConcatName));

    }
}
