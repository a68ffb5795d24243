/*
 * A LineDataSet that also carries one Bitmap, fixed at construction and exposed as a public final
 * field, while the entries and label pass straight to LineDataSet.
 */
package com.example.yunjj.app_business.ui.fragment.datacenter;

import android.graphics.Bitmap;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

public class FollowLineDataSet extends LineDataSet {

    public final Bitmap bitmap;

    public FollowLineDataSet(List<Entry> yVals, String label, Bitmap bitmap) {
        super(yVals, label);
        this.bitmap = bitmap;
    }
}
