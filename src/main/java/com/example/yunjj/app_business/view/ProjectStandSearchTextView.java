/*
 * Keeps a text view's left compound drawable and its text centred together as one block. Before
 * normal drawing it measures the drawable, the drawable padding and the wider of the text and
 * hint, and shifts the canvas horizontally so that block sits in the middle of the view.
 */
package com.example.yunjj.app_business.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ProjectStandSearchTextView extends AppCompatTextView {
    private final boolean needTranslate=true;

    public ProjectStandSearchTextView(Context context) {
        super(context);
    }

    public ProjectStandSearchTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProjectStandSearchTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void clearFocus() {
        super.clearFocus();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if(needTranslate ) {

            Drawable[] drawables = getCompoundDrawables();
            if (drawables != null && drawables[0] != null) {
                // shift the canvas so that the left drawable and the text are centered together
                Paint paint = getPaint();
                float textWidth = paint.measureText(getText().toString());
                // Using the wider of text and hint keeps the block from jumping sideways when the
                // field switches between hint and typed text.
                float widsth = Math.max(textWidth,getHint()!=null?paint.measureText(getHint().toString()):0);
                float drawablePadding = getCompoundDrawablePadding();
                float drawableWidth = drawables[0].getIntrinsicWidth();
                float bodyWidth = widsth + drawableWidth + drawablePadding;

                // The content normally starts at the start padding, hence its subtraction; e.g.
                // width 300, block 100 and padding 20 give a shift of 80, so the block spans 100
                // to 200.
                canvas.translate((getWidth() - bodyWidth) / 2 - getPaddingStart(), 0);
            }
        }
        super.onDraw(canvas);
    }

}
