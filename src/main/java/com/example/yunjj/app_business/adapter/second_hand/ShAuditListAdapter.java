/*
 * Lists second-hand house audit applications and styles each row by its apply status. The isMy
 * flag, fixed at construction, picks one of two views: applications the user started, where the
 * refuse/pass buttons are always hidden, and applications for others to handle, where those
 * buttons appear only while the owner audit is pending. In both views convert reads the status
 * through getApplyStatusPair and walks the status checks in order, so the first match sets the
 * label color and border. Row tweaks that never change are applied once when the view holder is
 * created.
 */
package com.example.yunjj.app_business.adapter.second_hand;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import cn.calmeto.http.model.agent.sh.vo.ShAuditDetailPageVO;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ItemShAuditListBinding;
import com.example.yunjj.business.base.BindingViewHolder;
import com.example.yunjj.business.util.TimeUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

public class ShAuditListAdapter extends BaseQuickAdapter<ShAuditDetailPageVO, BindingViewHolder<ItemShAuditListBinding>> {


    /**
     * Both formats use the same minute-precision pattern in the China locale and are handed to
     * TimeUtil.formatTime with the raw createTime.
     */
    SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
    SimpleDateFormat needTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
    /**
     * True for the "started by me" view; stays false with the one-argument constructor.
     */
    private boolean isMy;

    public ShAuditListAdapter(FragmentActivity activity) {
        super(0, new ArrayList<>());
        this.activity = activity;
    }

    public ShAuditListAdapter(FragmentActivity activity, boolean isMy) {
        super(0, new ArrayList<>());
        this.activity = activity;
        this.isMy = isMy;
    }

    private final FragmentActivity activity;

    @NonNull
    @Override
    protected BindingViewHolder<ItemShAuditListBinding> onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemShAuditListBinding binding = ItemShAuditListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // The embedded house view's bottom divider and bottom spacing are hidden once per holder,
        // since every row needs them hidden.
        binding.shView.setGoneOfDividerBottom(true);
        binding.shView.setGoneOfSpaceBottom(true);
        return new BindingViewHolder<>(binding);
    }

    @Override
    protected void convert(@NonNull BindingViewHolder<ItemShAuditListBinding> holder, ShAuditDetailPageVO item) {
        holder.binding.shView.setData(item);
        holder.binding.title.setText(item.getApplyTypeStr());
        // An empty createTime shows "-" without calling the formatter.
        holder.binding.tvTime.setText(TextUtils.isEmpty(item.createTime) ? "-" : TimeUtil.formatTime(item.createTime, timeFormat, needTimeFormat));
        //我发起的
        if (isMy) {
            // In this view the action buttons never show, and the refuse text and bottom line
            // start hidden so only a refused item with a reason shows them again.
            holder.binding.refuseAndPassGroup.setVisibility(View.GONE);
            holder.binding.vBottomLine.setVisibility(View.GONE);
            holder.binding.refuseText.setVisibility(View.GONE);
            // getApplyStatusPair supplies both the numeric status used by the checks below and the
            // label text.
            int status = item.getApplyStatusPair().status;
            holder.binding.tvStatus.setText(item.getApplyStatusPair().text);
            // Refused rows show the reason and the bottom line only when refuseReason is
            // non-empty; the label gets the refuse color either way.
            if (item.isRefuse(status)) {
                if (TextUtils.isEmpty(item.refuseReason)) {
                    holder.binding.refuseText.setVisibility(View.GONE);
                    holder.binding.vBottomLine.setVisibility(View.GONE);
                } else {
                    holder.binding.refuseText.setText(item.refuseReason);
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
            // Visibility is not reset up front in this view, so each branch sets the visibility of
            // the views it handles itself.
            int status = item.getApplyStatusPair().status;
            holder.binding.tvStatus.setText(item.getApplyStatusPair().text);
            if (item.isRefuse(status)) {
                if (TextUtils.isEmpty(item.refuseReason)) {
                    holder.binding.refuseText.setVisibility(View.GONE);
                    holder.binding.vBottomLine.setVisibility(View.GONE);
                } else {
                    holder.binding.refuseText.setText(item.refuseReason);
                    holder.binding.refuseText.setVisibility(View.VISIBLE);
                    holder.binding.vBottomLine.setVisibility(View.VISIBLE);
                }
                // Refused applications can no longer be acted on, so the action group is hidden.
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
