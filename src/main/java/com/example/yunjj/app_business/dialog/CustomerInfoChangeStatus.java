/*
 * Bottom sheet for picking one of four fixed statuses, each a display label paired with an integer
 * code. newInstance stores the current code; bindView reads it into orgStatus and preselects it in
 * StatusAdapter, whose single status field decides which row shows the checked icon. Tapping a row
 * only moves that selection. Confirm reports the chosen code to ChangeStatusListener only if it
 * differs from orgStatus; both confirm and cancel dismiss.
 */
package com.example.yunjj.app_business.dialog;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.DialogCustomerInfoChangeStatusBinding;
import com.example.yunjj.app_business.databinding.ItemChangeStatusDialogBinding;
import com.example.yunjj.business.base.BindingViewHolder;
import com.solvitor.commonlib.widget.dialog.BaseBottomDialog;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 客户跟进状态选择页面
 *
 */
public class CustomerInfoChangeStatus extends BaseBottomDialog implements View.OnClickListener {
    private DialogCustomerInfoChangeStatusBinding binding;
    /**
     * The code the sheet opened with. It is 0 when there are no arguments, which matches no row,
     * so nothing starts checked.
     */
    private int orgStatus;
    private StatusAdapter adapter;
    /**
     * Read only at confirm time; if it was never set, a changed selection is dropped without
     * notice.
     */
    private ChangeStatusListener changeStatusListener;
    public static CustomerInfoChangeStatus newInstance(int status) {
        CustomerInfoChangeStatus dialog = new CustomerInfoChangeStatus();
        Bundle args = new Bundle();
        args.putInt("status", status);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DialogCustomerInfoChangeStatusBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void bindView(View v) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            orgStatus = bundle.getInt("status");
        }

        binding.tvOk.setOnClickListener(this);
        binding.tvCancel.setOnClickListener(this);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new StatusAdapter(getLayoutInflater(), initData());
        // The row's code (the pair's second value) is stored, not its position, so the selection
        // does not depend on row order. Tapping the third row, for example, selects code 4.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            CustomerInfoChangeStatus.this.adapter.setStatus(CustomerInfoChangeStatus.this.adapter.getItem(position).second);
        });
        binding.recyclerView.setAdapter(adapter);
        // Called after the adapter is attached; setStatus refreshes every row so the original
        // status appears checked.
        adapter.setStatus(orgStatus);
    }

    private List<Pair<String,Integer>> initData() {
        List<Pair<String,Integer>> list = new ArrayList<>();
        // Codes start at 2 and run to 5. An incoming status outside that range shows with no row
        // checked until the user picks one.
        list.add(Pair.create("跟进中", 2));
        list.add(Pair.create("暂缓", 3));
        list.add(Pair.create("已成交", 4));
        list.add(Pair.create("废弃", 5));
        return list;
    }

    @Override
    public void onClick(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }

        int viewId = v.getId();

        if (viewId == R.id.tv_ok) {
            int newStatus = adapter.getStatus();
            // Confirming without a change, including re-picking the original, only dismisses and
            // does not notify the listener.
            if(orgStatus!=newStatus) {
                if(null!=changeStatusListener) {
                    changeStatusListener.change(newStatus);
                }
            }
            dismiss();
        } else if (viewId == R.id.tv_cancel) {
            dismiss();
        }
    }

    /**
     * Holds one selected code that is shared by all rows, instead of a flag per item.
     */
    public static class StatusAdapter extends BaseQuickAdapter<Pair<String,Integer>, BindingViewHolder<ItemChangeStatusDialogBinding>> {
        private LayoutInflater inflater;
        private int status;
        public StatusAdapter(LayoutInflater inflater, List<Pair<String, Integer>> list) {
            // Layout id 0 is passed because onCreateDefViewHolder inflates rows through view
            // binding.
            super(0, list);
            this.inflater = inflater;
        }

        @Override
        protected BindingViewHolder<ItemChangeStatusDialogBinding> onCreateDefViewHolder(ViewGroup parent, int viewType) {
            ItemChangeStatusDialogBinding binding = ItemChangeStatusDialogBinding.inflate(inflater, parent, false);
            return new BindingViewHolder<>(binding);
        }

        @Override
        protected void convert(BindingViewHolder<ItemChangeStatusDialogBinding> holder, Pair<String, Integer> item) {
            holder.binding.tvStatusName.setText(item.first);
            // item.second is unboxed, so the selected code and the row's code are compared by
            // value.
            if(status == item.second) {
                holder.binding.ivStatusCheck.setImageResource(R.drawable.ic_maintainer_checked);
            }else {
                holder.binding.ivStatusCheck.setImageResource(R.drawable.ic_maintainer_un_checked);
            }
        }

        /**
         * notifyDataSetChanged rebinds every row, which clears the old check mark and draws the
         * new one in one pass.
         */
        public void setStatus(int status) {
            this.status = status;
            notifyDataSetChanged();
        }

        public int getStatus() {
            return status;
        }
    }

    public interface ChangeStatusListener{
        void change(int newStatus);
    }
    public void setChangeStatusListener(ChangeStatusListener changeStatusListener) {
        this.changeStatusListener = changeStatusListener;
    }
}
