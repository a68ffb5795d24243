// Stand-in for MPAndroidChart's Utils (not served), written from the project's calls.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;

public final class Utils {

    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    /** The point at dist from center in the direction angle (degrees, clockwise from 3 o'clock). */
    public static void getPosition(MPPointF center, float dist, float angle, MPPointF out) {
        double radians = Math.toRadians(angle);
        out.x = (float) (center.x + dist * Math.cos(radians));
        out.y = (float) (center.y + dist * Math.sin(radians));
    }
}
