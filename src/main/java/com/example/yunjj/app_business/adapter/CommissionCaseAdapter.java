/*
 * Binds commission case rows with a title, a "说明：" prefixed remark and a "更新时间：" prefixed modify
 * time.
 */
package com.example.yunjj.app_business.adapter;

import cn.calmeto.http.model.CommissionCaseModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;

public class CommissionCaseAdapter extends BaseQuickAdapter<CommissionCaseModel, BaseViewHolder> {

    public CommissionCaseAdapter() {
        super(R.layout.activity_commission_case_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, CommissionCaseModel item) {
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_content, "说明：" + item.getRemark());
        // A null modify time prints just the prefix, with no text after it.
        holder.setText(R.id.tv_time, "更新时间：" + (item.getMdfTime() == null ? "" : item.getMdfTime()));
    }
}
