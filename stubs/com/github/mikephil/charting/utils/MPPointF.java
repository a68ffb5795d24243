// Stand-in for MPAndroidChart's MPPointF (not served), written from the project's calls: a point in pixels.
package com.github.mikephil.charting.utils;

public class MPPointF {
    public float x;
    public float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public static MPPointF getInstance(float x, float y) {
        return new MPPointF(x, y);
    }

    /** Points are not pooled here; a recycled point is simply dropped. */
    public static void recycleInstance(MPPointF point) {
    }
}
