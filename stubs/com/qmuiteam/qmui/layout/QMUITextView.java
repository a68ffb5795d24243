// Stand-in for QMUITextView (in no published QMUI release): a TextView whose radius, border and
// dividers are kept by the served QMUILayoutHelper, as QMUILinearLayout does.
package com.qmuiteam.qmui.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class QMUITextView extends AppCompatTextView {
    private QMUILayoutHelper mLayoutHelper;

    public QMUITextView(Context context) {
        this(context, null);
    }

    public QMUITextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLayoutHelper = new QMUILayoutHelper(context, attrs, 0, this);
    }

    public void setRadius(int radius) {
        mLayoutHelper.setRadius(radius);
    }

    public int getRadius() {
        return mLayoutHelper.getRadius();
    }

    public void setBorderColor(int borderColor) {
        mLayoutHelper.setBorderColor(borderColor);
        invalidate();
    }

    public void setBorderWidth(int borderWidth) {
        mLayoutHelper.setBorderWidth(borderWidth);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        mLayoutHelper.drawDividers(canvas, getWidth(), getHeight());
        mLayoutHelper.dispatchRoundBorderDraw(canvas);
    }
}
