package com.example.yunjj.business.util;

import android.graphics.Color;

/**
 * Colour helpers.
 */
public class ColorUtil {

    /**
     * The colour with the given opacity, in percent (0 transparent, 100 opaque).
     */
    public static int getColorAlpha(int color, float alphaPercent) {
        int alpha = Math.round(Math.max(0, Math.min(100, alphaPercent)) * 255 / 100f);
        return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
    }
}
