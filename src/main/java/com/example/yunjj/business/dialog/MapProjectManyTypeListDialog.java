/*
 * Lists the projects handed in through setData in a bottom sheet. A title gives their count, and
 * one tappable row per project, built in code into the layout's item container, shows its name,
 * area and price. bindView reads the list when the view is bound, so data must be set before then.
 * A tap closes the sheet and opens that project's detail page.
 */
package com.example.yunjj.business.dialog;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.FindCityProjectInMapModel;

import com.example.yunjj.business.R;
import com.example.yunjj.business.router.Router;
import com.solvitor.commonlib.util.NumberUtil;
import com.solvitor.commonlib.widget.dialog.BaseBottomDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The projects at one place of the map: a tap opens one.
 */
public class MapProjectManyTypeListDialog extends BaseBottomDialog {

    /**
     * The sheet's own copy of the caller's list, so later changes to that list do not reach the
     * sheet.
     */
    private final List<FindCityProjectInMapModel> projects = new ArrayList<>();

    public void setData(List<FindCityProjectInMapModel> projects) {
        this.projects.clear();
        // A null list leaves the sheet empty, with the title "0个楼盘".
        if (projects != null) {
            this.projects.addAll(projects);
        }
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.business_dialog_select_bottom, container, false);
        return () -> view;
    }

    @Override
    public void bindView(View view) {
        ((TextView) view.findViewById(R.id.business_tv_select_title)).setText(projects.size() + "个楼盘");
        view.findViewById(R.id.business_tv_select_cancel).setOnClickListener(v -> dismiss());
        LinearLayout llItems = view.findViewById(R.id.business_ll_select_items);
        // 15dp in pixels, e.g. 45 at density 3, giving each row 45px of side padding and 30px (two
        // thirds) at top and bottom.
        int padding = (int) (15 * getResources().getDisplayMetrics().density);
        for (FindCityProjectInMapModel project : projects) {
            LinearLayout row = new LinearLayout(view.getContext());
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setPadding(padding, padding * 2 / 3, padding, padding * 2 / 3);
            TextView tvName = new AppCompatTextView(view.getContext());
            tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tvName.setTextColor(0xFF333333);
            // Without an area only the project name shows; otherwise the area follows the name
            // after two spaces.
            tvName.setText(project.areaName == null ? project.projectName : project.projectName + "  " + project.areaName);
            // Zero width with weight 1 lets the name take whatever space the price leaves.
            row.addView(tvName, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            TextView tvPrice = new AppCompatTextView(view.getContext());
            tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tvPrice.setTextColor(0xFFF53F3F);
            tvPrice.setText(project.price);
            row.addView(tvPrice);
            row.setOnClickListener(v -> {
                dismiss();
                // projectId goes through String.valueOf and NumberUtil.stringToInt to become the
                // int the router takes.
                Router.app.project.startProjectDetailActivity(v.getContext(), NumberUtil.stringToInt(String.valueOf(project.projectId)));
            });
            llItems.addView(row);
        }
    }
}
