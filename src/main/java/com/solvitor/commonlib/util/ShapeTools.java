/*
 * Builds solid-colour rectangle GradientDrawables in code, optionally with rounded corners given
 * in dp and converted to pixels through DensityUtil, and sets one as a TextView background.
 */
package com.solvitor.commonlib.util;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

/**
 * Rectangle backgrounds made in code; radii in dp.
 */
public class ShapeTools {

    public static GradientDrawable createRectangleNoStroke(Context context, int color, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(color);
        // The same radius is applied to all four corners.
        drawable.setCornerRadius(DensityUtil.dp2px(context, radius));
        return drawable;
    }

    /**
     * No corner radius is set, so the corners stay square.
     */
    public static GradientDrawable createRectangle(Context context, int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(color);
        return drawable;
    }

    public static void setBackgroundOfVersion(TextView view, GradientDrawable drawable) {
        view.setBackground(drawable);
    }
}
