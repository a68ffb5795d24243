/*
 * Extends the data-center line chart. While a value is highlighted, drawMarkers first paints each
 * FollowLineDataSet's bitmap centred on that set's points at every highlighted x, then notifies an
 * optional listener, and finally lets the superclass draw the markers on top. Data sets of any
 * other type, or with a null bitmap, get no icon.
 */
package com.example.yunjj.app_business.ui.fragment.datacenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointF;

/**
 * 跟进趋势折线图：高亮时在每条线的该点上画出它的图标（FollowLineDataSet 的 bitmap），再画标记
 */
public class DataCenterFollowLineChart extends DataCenterLineChart {

    private OnDrawHighlightListener onDrawHighlightListener;

    public DataCenterFollowLineChart(Context context) {
        super(context);
    }

    public DataCenterFollowLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DataCenterFollowLineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnDrawHighlightListener(OnDrawHighlightListener onDrawHighlightListener) {
        this.onDrawHighlightListener = onDrawHighlightListener;
    }

    @Override
    protected void drawMarkers(Canvas canvas) {
        // Icons and the callback happen only with an active highlight and data; otherwise drawing
        // goes straight to the superclass.
        if (valuesToHighlight() && mData != null) {
            for (Highlight highlight : mIndicesToHighlight) {
                drawIcons(canvas, highlight.getX());
            }
            if (onDrawHighlightListener != null) {
                onDrawHighlightListener.onDrawHighlight();
            }
        }
        // Runs after the icons, so the marker is drawn over them.
        super.drawMarkers(canvas);
    }

    private void drawIcons(Canvas canvas, float x) {
        for (ILineDataSet dataSet : mData.getDataSets()) {
            if (!(dataSet instanceof FollowLineDataSet)) {
                continue;
            }
            Bitmap bitmap = ((FollowLineDataSet) dataSet).bitmap;
            if (bitmap == null) {
                continue;
            }
            for (Entry entry : dataSet.getEntriesForXValue(x)) {
                // Y is scaled by the animator's phase, so the icon follows the line during the
                // chart's Y animation. For example, at phase 0.5 a point with value 100 is drawn
                // where 50 would sit.
                MPPointF p = getPixelForValues(entry.getX(), entry.getY() * mAnimator.getPhaseY());
                // The bitmap is offset by half its size so it is centred on the point. For
                // example, a 20×20 bitmap is drawn from (p.x−10, p.y−10).
                canvas.drawBitmap(bitmap, p.x - bitmap.getWidth() / 2f, p.y - bitmap.getHeight() / 2f, null);
            }
        }
    }

    public interface OnDrawHighlightListener {
        void onDrawHighlight();
    }
}
