/*
 * Binds commission-settlement page records to inflated ItemKnotCommissionListBinding rows. Each
 * row shows the project name, the settlement and invoice totals, the start time cut down to a
 * date, the department, a prepay tag and the status text. Both constructors start the adapter with
 * an empty mutable list, which the owner fills later.
 */
package com.example.yunjj.app_business.adapter.deal;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import cn.calmeto.http.model.OwnerDeptGetDeptCommissionPageModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.yunjj.app_business.databinding.ItemKnotCommissionListBinding;
import com.example.yunjj.business.base.BindingViewHolder;
import com.example.yunjj.business.util.TimeUtil;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

public class KnotCommissionListAdapter extends BaseQuickAdapter<OwnerDeptGetDeptCommissionPageModel , BindingViewHolder<ItemKnotCommissionListBinding>> {

    /**
     * Both formats use Locale.CHINA. They are passed to TimeUtil.formatTime in this order, the
     * minute-precision pattern first and the date-only pattern second.
     */
    SimpleDateFormat timeFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
    SimpleDateFormat needTimeFormat=new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    /**
     * Groups thousands and always keeps two decimals; for example 1234567.5 becomes "1,234,567.50"
     * and 0 becomes "0.00".
     */
    DecimalFormat df = new DecimalFormat(",##0.00");

    private final FragmentActivity activity;
    private boolean isMy;

    public KnotCommissionListAdapter(FragmentActivity activity) {
        // Layout id 0 is passed because onCreateDefViewHolder inflates the binding directly. The
        // fresh ArrayList gives an empty, mutable starting list.
        super(0, new ArrayList<>());
        this.activity = activity;
    }


    public KnotCommissionListAdapter(FragmentActivity activity,boolean isMy) {
        super(0, new ArrayList<>());
        this.activity = activity;
        this.isMy = isMy;
    }

    @Override
    protected BindingViewHolder<ItemKnotCommissionListBinding> onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView attaches the row itself once the holder
        // is returned.
        ItemKnotCommissionListBinding layoutInflater = ItemKnotCommissionListBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        return new BindingViewHolder<>(layoutInflater);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BindingViewHolder<ItemKnotCommissionListBinding> binding, OwnerDeptGetDeptCommissionPageModel item) {
        ItemKnotCommissionListBinding knotCommissionListBinding = binding.binding;
        knotCommissionListBinding.title.setText(item.projectName);
        knotCommissionListBinding.tvKnotCommissionPrice.setText("本次结佣:  "+df.format(item.totalCommission));
        knotCommissionListBinding.tvOpenPrice.setText("开票金额:  "+df.format(item.totalInvoice));
        // A null or empty startTicketTime shows "-" and is never handed to the formatter.
        knotCommissionListBinding.tvCreateTime.setText("开始结佣:  " + (TextUtils.isEmpty(item.startTicketTime) ? "-" :TimeUtil.formatTime(item.startTicketTime,timeFormat,needTimeFormat)));
        knotCommissionListBinding.refuseText.setText(item.departmentName);
        // Only prepay == 1 shows the prepay tag. Any other value uses GONE, so the hidden tag also
        // takes no space.
        knotCommissionListBinding.tvPad.setVisibility(item.prepay == 1?View.VISIBLE:View.GONE);
        knotCommissionListBinding.tvStatus.setText(item.statusDec);
    }
}
