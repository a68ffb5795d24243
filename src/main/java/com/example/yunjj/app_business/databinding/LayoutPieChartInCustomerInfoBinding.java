/*
 * Wraps layout_pie_chart_in_customer_info, a FrameLayout root containing one PieChartFixCover
 * chart. inflate builds the layout detached, attaches it to parent on request, and hands the root
 * to bind. bind finds the chart or throws with its resource name.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.teaanddogdog.mpandroidchartutil.PieChartFixCover;

public final class LayoutPieChartInCustomerInfoBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final PieChartFixCover pieChart;

    private LayoutPieChartInCustomerInfoBinding(@NonNull FrameLayout rootView,
                                                @NonNull PieChartFixCover pieChart) {
        this.rootView = rootView;
        this.pieChart = pieChart;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPieChartInCustomerInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is returned unattached and without layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPieChartInCustomerInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent,
                                                              boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_pie_chart_in_customer_info, parent, false);
        // When this is true, parent must not be null, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPieChartInCustomerInfoBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to report its resource name.
        int id;
        missingId: {
            // The view under this id must be a PieChartFixCover. Any other view class fails the
            // implicit cast with ClassCastException instead of reaching the missing-view message.
            id = R.id.pie_chart;
            PieChartFixCover pieChart = ViewBindings.findChildViewById(rootView, id);
            if (pieChart == null) {
                break missingId;
            }

            // The root must be a FrameLayout for this cast to succeed.
            return new LayoutPieChartInCustomerInfoBinding((FrameLayout) rootView, pieChart);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
