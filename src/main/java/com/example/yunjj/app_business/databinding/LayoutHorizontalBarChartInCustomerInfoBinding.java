/*
 * Wraps layout_horizontal_bar_chart_in_customer_info, a FrameLayout root holding one
 * HorizontalBarChart from the MPAndroidChart library. inflate always creates the layout detached
 * and adds it to parent only on request. It then hands the root to bind, which either finds the
 * chart or throws.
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
import com.github.mikephil.charting.charts.HorizontalBarChart;

public final class LayoutHorizontalBarChartInCustomerInfoBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Located with ViewBindings.findChildViewById, which searches the children below the root. The
     * chart must therefore be a descendant of the FrameLayout, not the root itself.
     */
    @NonNull
    public final HorizontalBarChart horizontalBarChart;

    private LayoutHorizontalBarChartInCustomerInfoBinding(
                                    @NonNull FrameLayout rootView,
                                    @NonNull HorizontalBarChart horizontalBarChart) {
        this.rootView = rootView;
        this.horizontalBarChart = horizontalBarChart;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHorizontalBarChartInCustomerInfoBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHorizontalBarChartInCustomerInfoBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. The view is attached below only when
        // attachToParent is true, and parent must then be non-null.
        View root = inflater.inflate(R.layout.layout_horizontal_bar_chart_in_customer_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHorizontalBarChartInCustomerInfoBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to report its resource name.
        int id;
        missingId: {
            id = R.id.horizontal_bar_chart;
            HorizontalBarChart horizontalBarChart = ViewBindings.findChildViewById(rootView, id);
            if (horizontalBarChart == null) {
                break missingId;
            }

            return new LayoutHorizontalBarChartInCustomerInfoBinding((FrameLayout) rootView,
                    horizontalBarChart);
        }
        // Reached only when the chart lookup breaks out. The message carries the full resource
        // name in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
