/*
 * Binds each second-hand follow-up record to one list row through a generated view binding.
 * convert fills the header from agent, department and creation time. It then turns the numeric
 * type into an enum value with ShFollowTypeEnum.toTypeEnum. That value drives the type label, the
 * status text and colours, and the prefix of the time line. The customer row and the follow-time
 * row collapse when their data is absent.
 */
package com.example.yunjj.app_business.adapter.second_hand.follow;

import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.calmeto.http.model.agent.sh.vo.AgentShFollowPageVO;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.databinding.ItemShFollowPageBinding;
import com.example.yunjj.app_business.ui.activity.second_hand.follow.ShFollowTypeEnum;
import com.example.yunjj.business.base.BaseVBindingQuickAdapter;
import com.example.yunjj.business.util.TimeUtil;
import com.solvitor.commonlib.util.DensityUtil;

import java.util.Date;

public class ShFollowPageAdapter extends BaseVBindingQuickAdapter<AgentShFollowPageVO, ItemShFollowPageBinding> {

    private final int IMG_SIZE = DensityUtil.dp2px(120);

    public ShFollowPageAdapter() {
        super(true);
    }

    @Override
    protected BaseVBViewHolder<ItemShFollowPageBinding> onCreateDefViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new BaseVBViewHolder<>(ItemShFollowPageBinding.inflate(inflater, parent, false));
    }

    @Override
    protected void convert(AgentShFollowPageVO item, ItemShFollowPageBinding binding, BaseViewHolder baseViewHolder) {

        binding.tvTitle.setText(String.format("%s-%s", item.agentName, item.deptName));

        binding.tvCreateTime.setText(TimeUtil.millis2String(item.createTime));

        ShFollowTypeEnum typeEnum = ShFollowTypeEnum.toTypeEnum(item.type);
        // The All type hides both the type and status labels with INVISIBLE rather than GONE, so
        // the row keeps their layout space.
        if (typeEnum == ShFollowTypeEnum.All) {
            binding.tvTypeName.setVisibility(View.INVISIBLE);
            binding.tvStatus.setVisibility(View.INVISIBLE);
        } else {
            binding.tvTypeName.setVisibility(View.VISIBLE);
            binding.tvTypeName.setText(typeEnum.name);


            String statusString = typeEnum.getStatusString(item.typeStatus);

            // An empty status string only hides the label; its text and colours are still applied.
            // The pair from getStatusColor holds the background colour first and the text colour
            // second.
            binding.tvStatus.setVisibility(TextUtils.isEmpty(statusString) ? View.INVISIBLE : View.VISIBLE);
            binding.tvStatus.setText(statusString);
            Pair<Integer, Integer> statusColor = typeEnum.getStatusColor(item.typeStatus);
            binding.tvStatus.setBackgroundColor(statusColor.first);
            binding.tvStatus.setTextColor(statusColor.second);
        }

        binding.tvHouse.setText("房源：" + item.shConcatName);

        if (TextUtils.isEmpty(item.customer)) {
            binding.tvCustomerInfo.setVisibility(View.GONE);
        } else {
            binding.tvCustomerInfo.setVisibility(View.VISIBLE);
            binding.tvCustomerInfo.setText("客户：" + item.customer);
        }

        // Zero in both timestamps means there is no follow time, so the whole line is removed with
        // GONE.
        if (item.startTimestamp == 0 && item.endTimestamp == 0) {
            binding.tvFollowTime.setVisibility(View.GONE);
        } else {
            binding.tvFollowTime.setVisibility(View.VISIBLE);

            String time;

            // A real range needs two positive, different timestamps. On the same day the end shows
            // only hours and minutes, so 09:00 to 10:30 becomes the start's full date and time
            // followed by -10:30. Across days, both ends keep the full date.
            if (item.startTimestamp > 0 && item.endTimestamp > 0 && item.startTimestamp != item.endTimestamp) {
                if (TimeUtil.isSameDay(new Date(item.startTimestamp), new Date(item.endTimestamp))) {
                    time = TimeUtil.millis2String(item.startTimestamp, "yyyy-MM-dd HH:mm") + "-"
                            + TimeUtil.millis2String(item.endTimestamp, "HH:mm");
                } else {
                    time = TimeUtil.millis2String(item.startTimestamp, "yyyy-MM-dd HH:mm") + "-"
                            + TimeUtil.millis2String(item.endTimestamp, "yyyy-MM-dd HH:mm");
                }
            } else {
                // Otherwise one moment is shown: the end when the start is zero, else the start.
                // This covers equal timestamps and a start with a zero end.
                long timestamp = item.startTimestamp == 0 ? item.endTimestamp : item.startTimestamp;
                time = TimeUtil.millis2String(timestamp, "yyyy-MM-dd HH:mm");
            }

            // YueKan gets its own fixed prefix; every other type uses its name plus a fixed
            // suffix.
            String preText = typeEnum == ShFollowTypeEnum.YueKan ? "预约带看" : typeEnum.name + "时间";

            binding.tvFollowTime.setText(preText + "：" + time);

        }

        // Empty content falls back to a fixed placeholder instead of leaving the label blank.
        binding.tvRecorderInfo.setText("记录信息：" + (TextUtils.isEmpty(item.content) ? "暂无" : item.content));

    }
}
