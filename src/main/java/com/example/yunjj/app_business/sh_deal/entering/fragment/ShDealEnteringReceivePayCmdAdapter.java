/*
 * Shows each receive/pay entry as a list card and sends taps on its edit, delete and attachments
 * views to a listener supplied by the caller. The constructor registers the three child view ids
 * and one click handler, which looks up the item at the tapped position. convert fills the card
 * and shows or hides the edit controls depending on whether the entry has passed verification. The
 * attachments tap reaches the listener only when the entry has a non-empty attachment list, which
 * matches the "no attachments" text shown otherwise.
 */
package com.example.yunjj.app_business.sh_deal.entering.fragment;

import android.text.TextUtils;
import android.view.View;

import cn.calmeto.http.model.agent.sh_deal.entering.cmd.PicPdfProofBean;
import cn.calmeto.http.model.agent.sh_deal.entering.cmd.ReceivePayCmd;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ItmeShDealEnteringReceivePayBinding;
import com.example.yunjj.business.base.BaseVBindingQuickAdapter;
import com.example.yunjj.business.util.TimeUtil;
import com.solvitor.commonlib.util.NumberUtil;

import java.util.List;

public class ShDealEnteringReceivePayCmdAdapter extends BaseVBindingQuickAdapter<ReceivePayCmd, ItmeShDealEnteringReceivePayBinding> {

    /**
     * Callbacks the host implements. edit also passes the adapter position so the host can later
     * replace that exact row.
     */
    public interface onListener {

        void edit(ReceivePayCmd cmd, int position);

        void delete(ReceivePayCmd cmd);

        void lookAtAttachments(List<PicPdfProofBean> attachments);

    }

    public ShDealEnteringReceivePayCmdAdapter(onListener listener) {
        super();

        // Only views registered here fire the child click listener, so a new tappable view in the
        // item layout must be added to this list.
        addChildClickViewIds(R.id.tvEdit, R.id.tvDelete, R.id.tvAttachments);

        setOnItemChildClickListener((adapter, view, position) -> {

            // With a null listener, every tap does nothing.
            if (listener == null) {
                return;
            }
            ReceivePayCmd cmd = this.getItem(position);
            if (view.getId() == R.id.tvEdit) {
                listener.edit(cmd, position);
            } else if (view.getId() == R.id.tvDelete) {
                listener.delete(cmd);
            } else if (view.getId() == R.id.tvAttachments) {
                // A null or empty attachment list is ignored, so tapping the "暂无附件" text does
                // nothing.
                if (cmd.attachments != null && !cmd.attachments.isEmpty()) {
                    listener.lookAtAttachments(cmd.attachments);
                }
            }
        });
    }

    @Override
    protected void convert(ReceivePayCmd item, ItmeShDealEnteringReceivePayBinding binding, BaseViewHolder holder) {

        // Verified entries show the verified badge and hide the edit/delete group, so they cannot
        // be edited or removed from the list.
        if (item.isVerifyPass) {
            binding.tvVerifyPass.setVisibility(View.VISIBLE);
            binding.gEditAndDel.setVisibility(View.GONE);
        } else {
            binding.tvVerifyPass.setVisibility(View.GONE);
            binding.gEditAndDel.setVisibility(View.VISIBLE);
        }

        binding.tvTitle.setText(item.title);
        binding.tvType.setText(item.getTypeStr());
        binding.tvSource.setText(item.getSourceStr());
        binding.tvAmount.setText(NumberUtil.addComma(item.amount));
        binding.tvReceiveTime.setText(TimeUtil.formatTime(item.receivePayDate, TimeUtil.getFormatOfTimeDay()));

        if (item.attachments != null && !item.attachments.isEmpty()) {
            // The text carries the count. For example, 3 attachments gives "3个附件，点击查看" in the
            // theme colour, with the arrow shown.
            binding.tvAttachments.setText(item.attachments.size() + "个附件，点击查看");
            binding.tvAttachments.setTextColor(getContext().getColor(R.color.theme_color));
            binding.vAttachmentsArrow.setVisibility(View.VISIBLE);
        } else {
            binding.tvAttachments.setText("暂无附件");
            binding.tvAttachments.setTextColor(getContext().getColor(R.color.color_333333));
            binding.vAttachmentsArrow.setVisibility(View.GONE);
        }

        // A placeholder is shown when the remark is null or empty.
        binding.tvRemark.setText(TextUtils.isEmpty(item.remark) ? "暂无备注" : item.remark);

    }
}
