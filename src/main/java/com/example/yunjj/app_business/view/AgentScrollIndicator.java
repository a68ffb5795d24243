/*
 * Draws a banner page indicator as a row of rounded bars: the current page's bar in the selected
 * width and colour, the others in the normal width and colour. onMeasure and onDraw use the same
 * widths and spacing from config, so the measured width matches what is drawn. With one page or
 * none, both keep the base result and draw nothing extra.
 */
package com.example.yunjj.app_business.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.youth.banner.indicator.BaseIndicator;

public class AgentScrollIndicator extends BaseIndicator {


    public AgentScrollIndicator(Context context) {
        this(context, null);
    }

    public AgentScrollIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AgentScrollIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int indicatorSize = config.getIndicatorSize();

        if (indicatorSize <= 1) {
            return;
        }

        // Example: 5 pages, 4 px spacing, 20 px selected and 8 px normal width give 4 × 4 + 20 + 4
        // × 8 = 68 px.
        int width = indicatorSize  - 1;

        width = width * config.getIndicatorSpace()
                + config.getSelectedWidth()
                + width * config.getNormalWidth();

        setMeasuredDimension(width, config.getHeight());
    }

    /**
     * Loop state kept as fields; it is only meaningful during onDraw.
     */
    int drawIndex = 0;
    boolean isCurrent = false;
    private final RectF rectF = new RectF();

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int indicatorSize = config.getIndicatorSize();
        if (indicatorSize <= 1) {
            return;
        }
        float left = 0;
        for (drawIndex = 0; drawIndex < indicatorSize; drawIndex++) {
            isCurrent = config.getCurrentPosition() == drawIndex;
            mPaint.setColor(isCurrent ? config.getSelectedColor() : config.getNormalColor());
            // Each bar starts where the previous one ended plus the spacing, and spans the full
            // configured height.
            rectF.set(left, 0, left + (isCurrent ? config.getSelectedWidth() : config.getNormalWidth()), config.getHeight());
            canvas.drawRoundRect(rectF, config.getRadius(), config.getRadius(), mPaint);
            left += (isCurrent ? config.getSelectedWidth() : config.getNormalWidth()) + config.getIndicatorSpace();
        }
    }
}
