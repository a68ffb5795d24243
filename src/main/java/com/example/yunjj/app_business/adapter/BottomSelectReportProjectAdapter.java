/*
 * Shows each report project row as the project name plus its area name, using the
 * item_bottom_report_project layout.
 */
package com.example.yunjj.app_business.adapter;

import cn.calmeto.http.model.ReportHousesListModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;

public class BottomSelectReportProjectAdapter extends BaseQuickAdapter<ReportHousesListModel, BaseViewHolder> {

    public BottomSelectReportProjectAdapter() {
        super(R.layout.item_bottom_report_project);
    }

    @Override
    protected void convert(BaseViewHolder holder, ReportHousesListModel item) {
        holder.setText(R.id.tv_name, item.getProjectName());
        holder.setText(R.id.tv_area, item.getAreaName());
    }
}
