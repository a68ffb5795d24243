// Stand-in for MPAndroidChart's ColorTemplate (not served), written from the project's calls.
package com.github.mikephil.charting.utils;

public class ColorTemplate {
    /** "No colour": the item is not drawn. */
    public static final int COLOR_NONE = 0x00112233;
}
