/*
 * Binds visitor records into list rows. onCreateDefViewHolder inflates a view-binding holder for
 * each row. convert then fills that holder from the model: the avatar, the name, either a customer
 * label or an add icon, and the latest visit type with its relative time.
 */
package com.example.yunjj.app_business.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.calmeto.http.model.AgentCrmVisitorModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ItemCustomerManagementVisitorBinding;
import com.example.yunjj.business.base.BindingViewHolder;
import com.example.yunjj.business.util.TimeUtil;
import com.solvitor.commonlib.util.AppImageUtil;

public class VisitorAdapter extends BaseQuickAdapter<AgentCrmVisitorModel, BindingViewHolder<ItemCustomerManagementVisitorBinding>> {
    public VisitorAdapter() {
        super(R.layout.item_customer_management_visitor);
    }


    /**
     * Builds the holder from the generated binding instead of the layout id passed to super. The
     * false argument leaves attaching the view to the RecyclerView.
     */
    @Override
    protected BindingViewHolder<ItemCustomerManagementVisitorBinding> onCreateDefViewHolder(ViewGroup parent, int viewType) {
        ItemCustomerManagementVisitorBinding binding = ItemCustomerManagementVisitorBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new BindingViewHolder<>(binding);
    }

    @Override
    protected void convert(BindingViewHolder<ItemCustomerManagementVisitorBinding> holder, AgentCrmVisitorModel model) {


        AppImageUtil.loadHead(holder.binding.ivHeader, model.headImages);
        holder.binding.tvName.setText(model.userName);

        // When customer equals 1, the label is shown and the add icon is hidden but keeps its
        // space. Any other value shows the icon and removes the label. Both branches set both
        // views because recycled holders keep their last state.
        if (model.customer == 1) {
            holder.binding.ivAdd.setVisibility(View.INVISIBLE);
            holder.binding.tvCustomer.setVisibility(View.VISIBLE);

        } else {
            holder.binding.ivAdd.setVisibility(View.VISIBLE);
            holder.binding.tvCustomer.setVisibility(View.GONE);
        }

        holder.binding.tvSubContent1.setText("最新访问: " + model.typeStr);
        // The timestamp is passed to TimeUtil.formatBeforeTime, which turns it into relative text
        // for the row.
        holder.binding.tvSubContent2.setText("最新访问时间: " + TimeUtil.formatBeforeTime(model.createTimeStamp));
    }
}
