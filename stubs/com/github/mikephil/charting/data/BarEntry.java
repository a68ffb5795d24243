// Stand-in for MPAndroidChart's BarEntry (not served), written from the project's calls.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {

    public BarEntry(float x, float y) {
        super(x, y);
    }
}
