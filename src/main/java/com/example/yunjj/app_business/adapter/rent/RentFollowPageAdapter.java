/*
 * Binds each rental follow-up record to the shared second-hand follow item layout. It shows agent
 * and department as the title, the creation time, the follow type name, the linked listing and the
 * record text. Customer info is always hidden. The follow-time row's label and timestamp depend on
 * the follow type and the start time.
 */
package com.example.yunjj.app_business.adapter.rent;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import cn.calmeto.http.model.agent.rent.vo.AgentRentFollowPageVO;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.databinding.ItemShFollowPageBinding;
import com.example.yunjj.app_business.ui.activity.second_hand.follow.ShFollowTypeEnum;
import com.example.yunjj.business.base.BaseVBindingQuickAdapter;
import com.example.yunjj.business.util.TimeUtil;
import com.solvitor.commonlib.util.DensityUtil;

public class RentFollowPageAdapter extends BaseVBindingQuickAdapter<AgentRentFollowPageVO, ItemShFollowPageBinding>{
    private final int IMG_SIZE = DensityUtil.dp2px( 120);

    public RentFollowPageAdapter() {
        super(true);
    }
    @NonNull
    @Override
    protected BaseVBViewHolder<ItemShFollowPageBinding> onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemShFollowPageBinding vb = ItemShFollowPageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BaseVBViewHolder<>(vb);
    }

    @Override
    protected void convert(AgentRentFollowPageVO item, ItemShFollowPageBinding vb, BaseViewHolder helper) {

        String agentTxt=String.format("%s-%s",item.agentName,item.deptName);
        vb.tvTitle.setText(agentTxt);
        vb.tvCreateTime.setText(TimeUtil.millis2String(item.createTime));
        // Converted once and used both for the type label and for choosing the follow-time label.
        ShFollowTypeEnum shFollowType = ShFollowTypeEnum.toTypeEnum(item.type);

        // The status view starts GONE. For type All it becomes INVISIBLE together with the type
        // name, so both keep their space without showing anything.
        vb.tvStatus.setVisibility(View.GONE);
        if (shFollowType!=ShFollowTypeEnum.All){
            vb.tvTypeName.setVisibility(View.VISIBLE);
            vb.tvTypeName.setText(shFollowType.name);
        }else {
            vb.tvTypeName.setVisibility(View.INVISIBLE);
            vb.tvStatus.setVisibility(View.INVISIBLE);
        }
        //隐藏客源
        vb.tvCustomerInfo.setVisibility(View.GONE);
        vb.tvFollowTime.setVisibility(View.VISIBLE);
        vb.tvHouse.setText("房源：" + item.rentConcatName);
        String followTimeText="";
        // Falls back to the creation time when no positive start time is set. For example, a
        // startTimestamp of 0 shows createTime with the seconds dropped.
        String timeTxt = item.startTimestamp > 0 ?
                TimeUtil.millis2StringNoSec(item.startTimestamp) : TimeUtil.millis2StringNoSec(item.createTime);
        // Only the KongKan type gets its own label. Every other type, All included, uses the
        // second one.
        if (shFollowType==ShFollowTypeEnum.KongKan){
            followTimeText="空看时间";
        }else {
            followTimeText="沟通时间";
        }
        vb.tvFollowTime.setText(followTimeText + "：" + timeTxt);

        // Null or empty content shows a placeholder instead of an empty tail after the prefix.
        vb.tvRecorderInfo.setText("记录信息：" + (TextUtils.isEmpty(item.content) ? "暂无" : item.content));


    }
}
