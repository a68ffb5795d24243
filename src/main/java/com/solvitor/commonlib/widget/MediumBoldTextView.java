/*
 * Text view that draws a faux medium weight by stroking the glyph outlines along with filling
 * them. The paint style is applied in onDraw just before the normal drawing, so setMedium only
 * needs to store the flag and invalidate.
 */
package com.solvitor.commonlib.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView drawn half bold: the fill is stroked a little, which reads between regular and bold.
 */
public class MediumBoldTextView extends AppCompatTextView {
    /**
     * Stroke width in canvas pixels, so the added thickness does not scale with text size.
     */
    private static final float MEDIUM_STROKE_WIDTH = 0.8f;
    private boolean medium = true;

    public MediumBoldTextView(Context context) {
        super(context);
    }

    public MediumBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MediumBoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMedium(boolean medium) {
        this.medium = medium;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // This is the view's own text paint, so what is set here is what super.onDraw uses.
        Paint paint = getPaint();
        if (medium) {
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            paint.setStrokeWidth(MEDIUM_STROKE_WIDTH);
        } else {
            paint.setStyle(Paint.Style.FILL);
            // The paint keeps its last style and width, so the plain case has to reset both
            // explicitly.
            paint.setStrokeWidth(0);
        }
        super.onDraw(canvas);
    }
}
