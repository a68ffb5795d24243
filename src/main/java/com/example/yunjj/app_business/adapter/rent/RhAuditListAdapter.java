/*
 * Shows rental audit applications as cards: the embedded listing view, a title, a formatted time
 * and a status tag whose text and color come from the bean's status pair. The isMy flag picks one
 * of two modes. In the mine mode the action group is always hidden and only a refuse reason may
 * appear. In the other mode the refuse/pass group is shown only while the status is owner
 * auditing. In each mode the status predicates are tried in order, and the first match decides the
 * colors and which extra views are visible.
 */
package com.example.yunjj.app_business.adapter.rent;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import cn.calmeto.http.model.agent.rent.vo.RhAuditBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ItemRhAuditListBinding;
import com.example.yunjj.business.base.BindingViewHolder;
import com.example.yunjj.business.util.TimeUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

public class RhAuditListAdapter extends BaseQuickAdapter<RhAuditBean, BindingViewHolder<ItemRhAuditListBinding>> {
    /**
     * Both formats share one pattern and are handed to TimeUtil.formatTime together. They belong
     * to this adapter instance rather than being static.
     */
    SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    SimpleDateFormat needTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    private final FragmentActivity activity;
    private boolean isMy;

    /**
     * Leaves isMy false, so items render in the non-mine mode.
     */
    public RhAuditListAdapter(FragmentActivity activity) {
        // Layout id 0 is not used for inflation, because onCreateDefViewHolder builds the holder
        // from the view binding instead.
        super(0, new ArrayList<>());
        this.activity = activity;
    }

    public RhAuditListAdapter(FragmentActivity activity, boolean isMy) {
        super(0, new ArrayList<>());
        this.activity = activity;
        this.isMy = isMy;
    }

    @NonNull
    @Override
    protected BindingViewHolder<ItemRhAuditListBinding> onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRhAuditListBinding binding = ItemRhAuditListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BindingViewHolder<>(binding);
    }

    @Override
    protected void convert(@NonNull BindingViewHolder<ItemRhAuditListBinding> holder, RhAuditBean item) {
        // The listing view's bottom divider and top/bottom spacing are turned off on every bind,
        // so a recycled holder looks the same whatever item it held before.
        holder.binding.shView.setData(item.rentalHousePageVO);
        holder.binding.shView.hideDividerBottom();
        holder.binding.shView.hideSpaceTopAndBottom();
        holder.binding.title.setText(item.statusTitle);
        // A null or empty time shows a dash instead of calling the formatter.
        holder.binding.tvTime.setText(TextUtils.isEmpty(item.time) ? "-" :
                TimeUtil.formatTime(item.time, timeFormat, needTimeFormat));
        if (isMy) {
            // These three are hidden first, so only the refused branch below can show the reason
            // and line again. The action group never appears in this mode.
            holder.binding.refuseAndPassGroup.setVisibility(View.GONE);
            holder.binding.vBottomLine.setVisibility(View.GONE);
            holder.binding.refuseText.setVisibility(View.GONE);
            // The pair's text overwrites the raw status string set just before it, so the pair
            // text is what the tag shows.
            int status = item.getApplyStatusPair().status;
            holder.binding.tvStatus.setText(item.status);
            holder.binding.tvStatus.setText(item.getApplyStatusPair().text);
            // The reason line and bottom divider appear only when a reason is present, prefixed by
            // the label. The tag turns red whether or not a reason is given.
            if (item.isRefuse(status)) {
                if (TextUtils.isEmpty(item.refuseReason)) {
                    holder.binding.refuseText.setVisibility(View.GONE);
                    holder.binding.vBottomLine.setVisibility(View.GONE);

                } else {
                    String text = "驳回原因：" + item.refuseReason;
                    holder.binding.refuseText.setText(text);
                    holder.binding.refuseText.setVisibility(View.VISIBLE);
                    holder.binding.vBottomLine.setVisibility(View.VISIBLE);
                }
                holder.binding.tvStatus.setTextColor(Color.parseColor("#F94441"));
                holder.binding.tvStatus.setBorderColor(Color.parseColor("#F94441"));
            } else if (item.isAuditing(status)) {
                holder.binding.tvStatus.setTextColor(getContext().getColor(R.color.theme_color));
                holder.binding.tvStatus.setBorderColor(getContext().getColor(R.color.theme_color));
            } else if (item.isAuditPass(status)) {
                holder.binding.tvStatus.setTextColor(Color.parseColor("#0DA9FE"));
                holder.binding.tvStatus.setBorderColor(Color.parseColor("#0DA9FE"));
            } else if (item.isWithdraw(status)) {
                holder.binding.tvStatus.setTextColor(Color.parseColor("#999999"));
                holder.binding.tvStatus.setBorderColor(Color.parseColor("#999999"));
            } else if (item.isOverdue(status)) {
                holder.binding.tvStatus.setTextColor(Color.parseColor("#999999"));
                holder.binding.tvStatus.setBorderColor(Color.parseColor("#999999"));
            }
        } else {
            // This mode hides nothing up front, so each branch sets the visibilities it relies on.
            int status = item.getApplyStatusPair().status;
            holder.binding.tvStatus.setText(item.getApplyStatusPair().text);
            if (item.isRefuse(status)) {
                if (TextUtils.isEmpty(item.refuseReason)) {
                    holder.binding.refuseText.setVisibility(View.GONE);
                    holder.binding.vBottomLine.setVisibility(View.GONE);

                } else {
                    String text = "驳回原因：" + item.refuseReason;
                    holder.binding.refuseText.setText(text);
                    holder.binding.refuseText.setVisibility(View.VISIBLE);
                    holder.binding.vBottomLine.setVisibility(View.VISIBLE);
                }
                holder.binding.refuseAndPassGroup.setVisibility(View.GONE);
                holder.binding.tvStatus.setTextColor(Color.parseColor("#F94441"));
                holder.binding.tvStatus.setBorderColor(Color.parseColor("#F94441"));
            } else if (item.isOwnerAuditing(status)) {
                holder.binding.refuseText.setVisibility(View.GONE);
                holder.binding.refuseAndPassGroup.setVisibility(View.VISIBLE);
                holder.binding.tvStatus.setTextColor(getContext().getColor(R.color.theme_color));
                holder.binding.tvStatus.setBorderColor(getContext().getColor(R.color.theme_color));
            } else if (item.isPlatformAuditing(status)) {
                holder.binding.refuseText.setVisibility(View.GONE);
                holder.binding.vBottomLine.setVisibility(View.GONE);
                holder.binding.refuseAndPassGroup.setVisibility(View.GONE);
                holder.binding.tvStatus.setTextColor(getContext().getColor(R.color.theme_color));
                holder.binding.tvStatus.setBorderColor(getContext().getColor(R.color.theme_color));
            } else if (item.isAuditPass(status)) {
                holder.binding.refuseAndPassGroup.setVisibility(View.GONE);
                holder.binding.vBottomLine.setVisibility(View.GONE);
                holder.binding.refuseText.setVisibility(View.GONE);
                holder.binding.tvStatus.setTextColor(Color.parseColor("#0DA9FE"));
                holder.binding.tvStatus.setBorderColor(Color.parseColor("#0DA9FE"));
            } else if (item.isWithdraw(status)) {
                holder.binding.refuseAndPassGroup.setVisibility(View.GONE);
                holder.binding.vBottomLine.setVisibility(View.GONE);
                holder.binding.refuseText.setVisibility(View.GONE);
                holder.binding.tvStatus.setTextColor(Color.parseColor("#999999"));
                holder.binding.tvStatus.setBorderColor(Color.parseColor("#999999"));
            } else if (item.isOverdue(status)) {
                holder.binding.refuseAndPassGroup.setVisibility(View.GONE);
                holder.binding.vBottomLine.setVisibility(View.GONE);
                holder.binding.refuseText.setVisibility(View.GONE);
                holder.binding.tvStatus.setTextColor(Color.parseColor("#999999"));
                holder.binding.tvStatus.setBorderColor(Color.parseColor("#999999"));
            }
        }
    }


}
