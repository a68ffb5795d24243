// Stand-in for MPAndroidChart's LineChartRenderer (not served): draws each line data set as a line
// (straight or smoothed), its fill and its circles, and the highlight lines.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Unlike MPAndroidChart, this stub smooths only HORIZONTAL_BEZIER lines; every other mode, stepped
 * and cubic included, is drawn as straight segments. The fill always reaches the content bottom
 * rather than the fill formatter's line. It uses the line colour at a fixed alpha of 85, not the
 * set's fill colour and fill alpha. Every circle of a set takes one circle colour. Highlight lines
 * are plain solid strokes.
 */
public class LineChartRenderer extends DataRenderer {
    protected LineChart mChart;

    public LineChartRenderer(LineChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    /** How many entries of the set are drawn in the current x animation phase. */
    protected int visibleCount(ILineDataSet set) {
        return (int) Math.ceil(set.getEntryCount() * mAnimator.getPhaseX());
    }

    protected MPPointF pixel(Entry entry) {
        return mChart.getPixelForValues(entry.getX(), entry.getY() * mAnimator.getPhaseY());
    }

    @Override
    public void drawData(Canvas c) {
        LineData data = mChart.getLineData();
        for (ILineDataSet set : data.getDataSets()) {
            if (set.getEntryCount() > 0) {
                drawDataSet(c, set);
            }
        }
    }

    protected void drawDataSet(Canvas c, ILineDataSet set) {
        int count = visibleCount(set);
        if (count == 0) {
            return;
        }
        Path line = new Path();
        MPPointF previous = null;
        MPPointF first = null;
        for (int i = 0; i < count; i++) {
            MPPointF p = pixel(set.getEntryForIndex(i));
            if (previous == null) {
                line.moveTo(p.x, p.y);
                first = p;
            } else if (set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                float midX = previous.x + (p.x - previous.x) / 2f;
                line.cubicTo(midX, previous.y, midX, p.y, p.x, p.y);
            } else {
                line.lineTo(p.x, p.y);
            }
            previous = p;
        }
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(line);
            fill.lineTo(previous.x, mViewPortHandler.contentBottom());
            fill.lineTo(first.x, mViewPortHandler.contentBottom());
            fill.close();
            Drawable drawable = set.getFillDrawable();
            if (drawable != null) {
                int save = c.save();
                c.clipPath(fill);
                drawable.setBounds((int) mViewPortHandler.contentLeft(), (int) mViewPortHandler.contentTop(),
                        (int) mViewPortHandler.contentRight(), (int) mViewPortHandler.contentBottom());
                drawable.draw(c);
                c.restoreToCount(save);
            } else {
                mRenderPaint.setStyle(Paint.Style.FILL);
                mRenderPaint.setColor(set.getColor());
                mRenderPaint.setAlpha(85);
                c.drawPath(fill, mRenderPaint);
            }
        }
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setStrokeWidth(set.getLineWidth());
        mRenderPaint.setColor(set.getColor());
        c.drawPath(line, mRenderPaint);
        mRenderPaint.setStyle(Paint.Style.FILL);
        if (set.isDrawCirclesEnabled()) {
            for (int i = 0; i < count; i++) {
                MPPointF p = pixel(set.getEntryForIndex(i));
                mRenderPaint.setColor(set.getCircleColor());
                c.drawCircle(p.x, p.y, set.getCircleRadius(), mRenderPaint);
                if (set.isDrawCircleHoleEnabled() && set.getCircleHoleRadius() < set.getCircleRadius()) {
                    mRenderPaint.setColor(set.getCircleHoleColor());
                    c.drawCircle(p.x, p.y, set.getCircleHoleRadius(), mRenderPaint);
                }
            }
        }
    }

    @Override
    public void drawValues(Canvas c) {
        LineData data = mChart.getLineData();
        for (ILineDataSet set : data.getDataSets()) {
            if (!set.isDrawValuesEnabled()) {
                continue;
            }
            applyValueTextStyle(set);
            for (int i = 0, count = visibleCount(set); i < count; i++) {
                Entry entry = set.getEntryForIndex(i);
                MPPointF p = pixel(entry);
                c.drawText(data.getValueFormatter().getFormattedValue(entry.getY(), entry), p.x,
                        p.y - set.getCircleRadius() - mValuePaint.getTextSize() / 2f, mValuePaint);
            }
        }
    }

    @Override
    public void drawExtras(Canvas c) {
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        LineData data = mChart.getLineData();
        for (Highlight highlight : indices) {
            ILineDataSet set = data.getDataSetByIndex(highlight.getDataSetIndex());
            Entry entry = data.getEntryForHighlight(highlight);
            if (set == null || entry == null || !isInBoundsX(entry, set)) {
                continue;
            }
            MPPointF p = pixel(entry);
            highlight.setDraw(p.x, p.y);
            mHighlightPaint.setColor(set.getHighLightColor());
            mHighlightPaint.setStrokeWidth(set.getHighlightLineWidth());
            if (set.isVerticalHighlightIndicatorEnabled()) {
                c.drawLine(p.x, mViewPortHandler.contentTop(), p.x, mViewPortHandler.contentBottom(), mHighlightPaint);
            }
            if (set.isHorizontalHighlightIndicatorEnabled()) {
                c.drawLine(mViewPortHandler.contentLeft(), p.y, mViewPortHandler.contentRight(), p.y, mHighlightPaint);
            }
        }
    }
}
