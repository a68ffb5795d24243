/*
 * Shows a sectioned list of projects to pick for a report, mixing title rows and project rows by
 * item type. The chosen project ids live in selectIdList. setSelectIds replaces them and redraws,
 * convert marks a row selected when its project id is in the list, and getSelectIdList hands back
 * a copy. Commission visibility is read once from the broker info at construction.
 */
package com.example.yunjj.app_business.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.ReportHousesListModel;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.solvitor.commonlib.util.SpanUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectReportHousesAdapter extends BaseMultiItemQuickAdapter<SelectReportHousesAdapter.MultilSelectedProject, BaseViewHolder> {

    /**
     * Holds the ids of the selected projects; each row's check state is derived from it on every
     * bind.
     */
    private final List<Integer> selectIdList = new ArrayList<>();
    private boolean showCommission = true;
    private Activity activity;
    private String searchKey;

    public SelectReportHousesAdapter(Activity activity) {
        super();
        this.activity = activity;
        // Each item type maps to a layout, and the type value comes from
        // MultilSelectedProject.getItemType.
        addItemType(MultilSelectedProject.TYPE_PROJECT, R.layout.activity_select_report_houses_item);
        addItemType(MultilSelectedProject.TYPE_TITLE, R.layout.activity_select_report_houses_title);
        showCommission = AppUserUtil.getInstance().getBrokerUserInfo().getShowCommission() == 1;
    }

    public void setSelectIds(List<Integer> ids) {
        selectIdList.clear();
        // Null or empty input leaves nothing selected.
        if (ids != null && !ids.isEmpty()) {
            selectIdList.addAll(ids);
        }
        notifyDataSetChanged();
    }

    public List<Integer> getSelectIdList() {
        // Returns a copy, so callers cannot change the adapter's selection directly.
        return new ArrayList<>(selectIdList);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MultilSelectedProject multilSelectedProject) {

        if (multilSelectedProject.getItemType() == MultilSelectedProject.TYPE_TITLE) {
            // A title row with no text hides the title view.
            if (TextUtils.isEmpty(multilSelectedProject.title)) {
                holder.setGone(R.id.tv_title, true);
            } else {
                holder.setGone(R.id.tv_title, false);
                holder.setText(R.id.tv_title, multilSelectedProject.title);
            }
        } else {
            ReportHousesListModel reportHousesListModel = multilSelectedProject.reportHousesListModel;
            // A project row without a model is left as it is.
            if (reportHousesListModel != null) {
                TextView nameTv = holder.getView(R.id.tv_name);
                int color = ContextCompat.getColor(getContext(), R.color.theme_color);
                // Matches of the search term in the project name are tinted with the theme color.
                SpanUtils.with(nameTv)
                        .append(reportHousesListModel.getProjectName())
                        .highLightText(searchKey, color)
                        .create();
                holder.setText(R.id.tv_area, reportHousesListModel.getAreaName());

                TextView tvBrokerage = holder.getView(R.id.tv_each_house_money);
                TextView tvIcon = holder.getView(R.id.tv_icon);
                ImageView ivSelect = holder.getView(R.id.tv_select);
                // The row is selected when its project id appears in the selection list.
                if (selectIdList.contains(reportHousesListModel.getProjectId())) {
                    ivSelect.setSelected(true);
                } else {
                    ivSelect.setSelected(false);
                }

                // The commission text and its icon are shown or hidden together.
                tvBrokerage.setVisibility(showCommission ? View.VISIBLE : View.GONE);
                tvIcon.setVisibility(showCommission ? View.VISIBLE : View.GONE);

                // An empty spec value shows a placeholder.
                tvBrokerage.setText(TextUtils.isEmpty(reportHousesListModel.getSpecValue()) ? "暂无" : reportHousesListModel.getSpecValue());
            }
        }
    }

    public void setSearchKey(String searchKey) {
        // Takes effect on the next bind only; no redraw is triggered here.
        this.searchKey = searchKey;
    }

    /**
     * A list entry that carries its row type; title rows use title, and project rows use
     * reportHousesListModel.
     */
    public static class MultilSelectedProject implements MultiItemEntity {
        public static final int TYPE_TITLE = 1;
        public static final int TYPE_PROJECT = 2;

        public int type;
        public String title;
        public ReportHousesListModel reportHousesListModel;

        public MultilSelectedProject(int type) {
            this.type = type;
        }

        @Override
        public int getItemType() {
            return type;
        }
    }
}
