/*
 * Draws two concentric filled circles centred in the view: a larger outer ring colour underneath
 * and a smaller centre dot on top. Colours and radii come from XML attributes, with theme
 * defaults, and the colour setters redraw immediately. onMeasure stores the measured width and
 * height in fields, and onDraw uses those fields as the centre.
 */
package com.example.yunjj.app_business.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.example.yunjj.app_business.R;

public class CirclePrintView extends View {
    /**
     * Fallback size in raw pixels, used when the parent gives no exact size.
     */
    private final int DEFAULT_WIDTH = 30;
    private final int DEFAULT_HEIGHT = 30;

    //设置中心点颜色
    private int circleColor;
    //设置外环颜色
    private int circleHoloColor;
    //设置中心点半径
    private int circleRadius;
    //设置外环半径
    private int circleHoloRadius;
    private Paint paint;

    private int width, height;

    /**
     * Every other constructor delegates here. Without attributes, both colours and both radii keep
     * their field value of 0.
     */
    public CirclePrintView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CirclePrintView);
            circleColor = typedArray.getColor(R.styleable.CirclePrintView_circleColor, ContextCompat.getColor(context, R.color.theme_color));
            circleHoloColor = typedArray.getColor(R.styleable.CirclePrintView_circleHoloColor, ContextCompat.getColor(context, R.color.theme_color_0f));
            // The fallback radii passed here are pixel values, 5 for the dot and 10 for the ring,
            // not dp.
            circleRadius = typedArray.getDimensionPixelSize(R.styleable.CirclePrintView_circleRadius, 5);
            circleHoloRadius = typedArray.getDimensionPixelSize(R.styleable.CirclePrintView_circleHoloRadius, 10);
            typedArray.recycle();
        }

        // One Paint is reused for both circles, and onDraw changes its colour between the two
        // draws.
        paint = new Paint();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
    }

    public CirclePrintView(Context context) {

        this(context, null);
    }

    public CirclePrintView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CirclePrintView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public void setColor(int circleColor, int circleHoloColor) {
        this.circleColor = circleColor;
        this.circleHoloColor = circleHoloColor;
        invalidate();
    }

    //设置中心点颜色
    public void setCircleColor(int circleColor) {
        this.circleColor = circleColor;
        invalidate();
    }

    //设置外环颜色
    public void setCircleHoloColor(int circleHoloColor) {
        this.circleHoloColor = circleHoloColor;
        invalidate();
    }

    /**
     * The stored width and height are the sizes onDraw centres on, so drawing depends on measuring
     * having run.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = measureSize(widthMeasureSpec, DEFAULT_WIDTH);
        height = measureSize(heightMeasureSpec, DEFAULT_HEIGHT);
        setMeasuredDimension(width, height);
    }

    /**
     * EXACTLY uses the parent's size, AT_MOST takes the smaller of the parent's limit and the
     * default (a 100-pixel limit gives 30), and UNSPECIFIED uses the default.
     */
    private int measureSize(int measureSpec, int defaultSize) {
        int specModel = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        int finalSize = 0;
        switch (specModel) {
            case MeasureSpec.EXACTLY:
                finalSize = specSize;
                break;
            case MeasureSpec.AT_MOST:
                finalSize = Math.min(specSize, defaultSize);
                break;
            case MeasureSpec.UNSPECIFIED:
                finalSize = defaultSize;
                break;
        }
        return finalSize;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(circleHoloColor);
        // The outer ring is drawn first so the centre dot paints over it. The centre uses integer
        // division, so a 31-pixel width centres at 15.
        canvas.drawCircle(width / 2, height / 2, circleHoloRadius, paint);
        paint.setColor(circleColor);
        canvas.drawCircle(width / 2, height / 2, circleRadius, paint);
    }
}
