// Stand-in for MPAndroidChart's AxisRenderer (not served): draws an axis's labels.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class AxisRenderer extends Renderer {
    protected Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AxisRenderer(ViewPortHandler viewPortHandler) {
        super(viewPortHandler);
    }

    /** Prepares the labels for the axis range. */
    public abstract void computeAxis(float min, float max, boolean inverted);

    public abstract void renderAxisLabels(Canvas c);
}
