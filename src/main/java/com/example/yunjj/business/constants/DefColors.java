package com.example.yunjj.business.constants;

import android.graphics.Color;

/**
 * Colours used in code for states that have no resource of their own.
 */
public class DefColors {

    /** 在售 */
    public static final int COLOR_STATUS_SELL_VALID = Color.parseColor("#FF6A3B");
    /** 待售、售罄等 */
    public static final int COLOR_STATUS_SELL_INVALID = Color.parseColor("#999999");
}
