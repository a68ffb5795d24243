// Stand-in for ShadowLayout (com.lihang, not served), written from the project's calls: a FrameLayout
// that keeps a margin of shadowLimit around its content and draws a soft shadow in it.
package com.lihang;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {
    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int shadowLimit;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        shadowPaint.setColor(Color.WHITE);
        setShadowLimit((int) (5 * context.getResources().getDisplayMetrics().density));
    }

    public void setShadowLimit(int shadowLimit) {
        this.shadowLimit = shadowLimit;
        setPadding(shadowLimit, shadowLimit, shadowLimit, shadowLimit);
        shadowPaint.setShadowLayer(shadowLimit, 0, 0, shadowLimit > 0 ? 0x2A000000 : Color.TRANSPARENT);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (shadowLimit > 0) {
            canvas.drawRoundRect(shadowLimit, shadowLimit, getWidth() - shadowLimit, getHeight() - shadowLimit,
                    shadowLimit, shadowLimit, shadowPaint);
        }
        super.onDraw(canvas);
    }
}
