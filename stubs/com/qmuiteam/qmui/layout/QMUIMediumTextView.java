// Stand-in for QMUIMediumTextView (in no published QMUI release): a QMUITextView drawn in medium
// weight (a thin stroke around the glyphs) until setMedium(false).
package com.qmuiteam.qmui.layout;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

public class QMUIMediumTextView extends QMUITextView {
    private static final float MEDIUM_STROKE_WIDTH = 0.8f;

    public QMUIMediumTextView(Context context) {
        this(context, null);
    }

    public QMUIMediumTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMedium(true);
    }

    public void setMedium(boolean medium) {
        Paint paint = getPaint();
        paint.setStyle(medium ? Paint.Style.FILL_AND_STROKE : Paint.Style.FILL);
        paint.setStrokeWidth(medium ? MEDIUM_STROKE_WIDTH : 0f);
        invalidate();
    }
}
