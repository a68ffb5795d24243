package com.example.yunjj.business.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.example.yunjj.business.R;

/**
 * A picture whose height follows its width by a fixed ratio (fri_ratio = height / width), so its
 * size is known before the picture loads.
 */
public class FastRatioImageView extends AppCompatImageView {

    private final float ratio;

    public FastRatioImageView(Context context) {
        this(context, null);
    }

    public FastRatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.FastRatioImageView);
        ratio = array.getFloat(R.styleable.FastRatioImageView_fri_ratio, 0);
        array.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (ratio > 0) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            setMeasuredDimension(width, (int) (width * ratio));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
