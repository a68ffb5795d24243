package com.example.yunjj.business.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * The screens draw under a transparent status bar; these helpers move title bars below it.
 */
public class StatusHeightUtil {

    public static int getStatusBarHeight(Context context) {
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }

    /**
     * Makes the view (a placeholder for the status bar) exactly as high as the status bar.
     */
    public static void changeStatusHeight(View statusBarView) {
        if (statusBarView == null) return;
        ViewGroup.LayoutParams params = statusBarView.getLayoutParams();
        if (params == null) return;
        params.height = getStatusBarHeight(statusBarView.getContext());
        statusBarView.setLayoutParams(params);
    }

    public static void changeStatusHeight(View root, int statusBarViewId) {
        if (root == null) return;
        changeStatusHeight(root.findViewById(statusBarViewId));
    }

    /**
     * Adds the status bar height to the view's top margin.
     */
    public static void setMargin(Context context, View view) {
        if (view == null) return;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).topMargin += getStatusBarHeight(context);
            view.setLayoutParams(params);
        }
    }

    /**
     * Adds the status bar height to the view's top padding, and to its height when that is fixed,
     * so the content keeps its room.
     */
    public static void setPaddingSmart(Context context, View view) {
        if (view == null) return;
        int statusBarHeight = getStatusBarHeight(context);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null && params.height > 0) {
            params.height += statusBarHeight;
            view.setLayoutParams(params);
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusBarHeight,
                view.getPaddingRight(), view.getPaddingBottom());
    }
}
