// Stand-in for MPAndroidChart's RadarChartRenderer (not served), written from the members the project's
// radar chart uses: the web (spokes and rings), each data set's shape, highlight circles and values.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class RadarChartRenderer extends DataRenderer {
    protected RadarChart mChart;
    protected Paint mWebPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mHighlightCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Path mDrawDataSetSurfacePathBuffer = new Path();
    protected Path mDrawHighlightCirclePathBuffer = new Path();

    public RadarChartRenderer(RadarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mWebPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void drawData(Canvas c) {
        RadarData data = mChart.getData();
        IRadarDataSet most = data.getMaxEntryCountSet();
        for (IRadarDataSet set : data.getDataSets()) {
            // Draws each set with entries even when it is hidden; the library skips sets whose
            // isVisible() is false.
            if (set.getEntryCount() > 0) {
                drawDataSet(c, set, most.getEntryCount());
            }
        }
    }

    /** The set's shape: filled lightly and outlined in its colour. */
    protected void drawDataSet(Canvas c, IRadarDataSet dataSet, int mostEntries) {
        float sliceAngle = mChart.getSliceAngle();
        float factor = mChart.getFactor();
        MPPointF center = mChart.getCenterOffsets();
        MPPointF out = MPPointF.getInstance(0, 0);
        Path surface = mDrawDataSetSurfacePathBuffer;
        surface.reset();
        for (int j = 0; j < dataSet.getEntryCount(); j++) {
            RadarEntry e = dataSet.getEntryForIndex(j);
            Utils.getPosition(center, (e.getY() - mChart.getYChartMin()) * factor * mAnimator.getPhaseY(),
                    sliceAngle * j * mAnimator.getPhaseX() + mChart.getRotationAngle(), out);
            if (j == 0) {
                surface.moveTo(out.x, out.y);
            } else {
                surface.lineTo(out.x, out.y);
            }
        }
        surface.close();
        // Always filled at alpha 85 and outlined at 2dp here; the library fills only when the set
        // enables filling, using its fill colour and alpha, and strokes with the set's line width.
        mRenderPaint.setStyle(Paint.Style.FILL);
        mRenderPaint.setColor(dataSet.getColor());
        mRenderPaint.setAlpha(85);
        c.drawPath(surface, mRenderPaint);
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setStrokeWidth(Utils.convertDpToPixel(2f));
        mRenderPaint.setAlpha(255);
        c.drawPath(surface, mRenderPaint);
        mRenderPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void drawExtras(Canvas c) {
        drawWeb(c);
    }

    /** Spokes to the web's edge, and a ring at each y-axis label value. */
    protected void drawWeb(Canvas c) {
        float sliceAngle = mChart.getSliceAngle();
        float factor = mChart.getFactor();
        float rotation = mChart.getRotationAngle();
        MPPointF center = mChart.getCenterOffsets();
        MPPointF out = MPPointF.getInstance(0, 0);
        int count = mChart.getData().getMaxEntryCountSet().getEntryCount();
        mWebPaint.setStrokeWidth(mChart.getWebLineWidth());
        mWebPaint.setColor(mChart.getWebColor());
        mWebPaint.setAlpha(mChart.getWebAlpha());
        // Draws every spoke; the library skips spokes by the chart's skip-web-line count.
        for (int i = 0; i < count; i++) {
            Utils.getPosition(center, mChart.getYRange() * factor, sliceAngle * i + rotation, out);
            c.drawLine(center.x, center.y, out.x, out.y, mWebPaint);
        }
        mWebPaint.setStrokeWidth(mChart.getWebLineWidthInner());
        mWebPaint.setColor(mChart.getWebColorInner());
        mWebPaint.setAlpha(mChart.getWebAlpha());
        for (float value : mChart.getYAxis().computeEntries()) {
            float r = (value - mChart.getYChartMin()) * factor;
            Path ring = new Path();
            for (int i = 0; i < count; i++) {
                Utils.getPosition(center, r, sliceAngle * i + rotation, out);
                if (i == 0) {
                    ring.moveTo(out.x, out.y);
                } else {
                    ring.lineTo(out.x, out.y);
                }
            }
            ring.close();
            c.drawPath(ring, mWebPaint);
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        RadarData data = mChart.getData();
        MPPointF center = mChart.getCenterOffsets();
        MPPointF out = MPPointF.getInstance(0, 0);
        for (Highlight highlight : indices) {
            IRadarDataSet set = data.getDataSetByIndex(highlight.getDataSetIndex());
            RadarEntry e = (RadarEntry) data.getEntryForHighlight(highlight);
            if (set == null || e == null || !set.isHighlightEnabled()) {
                continue;
            }
            Utils.getPosition(center, (e.getY() - mChart.getYChartMin()) * mChart.getFactor() * mAnimator.getPhaseY(),
                    highlight.getX() * mChart.getSliceAngle() * mAnimator.getPhaseX() + mChart.getRotationAngle(), out);
            highlight.setDraw(out.x, out.y);
            // Only the circle is drawn here; the library also draws the set's highlight lines, and
            // outlines with the set's colour when the stroke colour is COLOR_NONE.
            if (set.isDrawHighlightCircleEnabled()) {
                drawHighlightCircle(c, out, set.getHighlightCircleInnerRadius(), set.getHighlightCircleOuterRadius(),
                        set.getHighlightCircleFillColor(), set.getHighlightCircleStrokeColor(), set.getHighlightCircleStrokeWidth());
            }
        }
    }

    /** A ring (radii and stroke width in dp), filled and outlined unless a colour is COLOR_NONE. */
    public void drawHighlightCircle(Canvas c, MPPointF point, float innerRadius, float outerRadius,
                                    int fillColor, int strokeColor, float strokeWidth) {
        float outer = Utils.convertDpToPixel(outerRadius);
        float inner = Utils.convertDpToPixel(innerRadius);
        if (fillColor != ColorTemplate.COLOR_NONE) {
            Path ring = mDrawHighlightCirclePathBuffer;
            ring.reset();
            ring.addCircle(point.x, point.y, outer, Path.Direction.CW);
            if (inner > 0f) {
                ring.addCircle(point.x, point.y, inner, Path.Direction.CCW);
            }
            mHighlightCirclePaint.setColor(fillColor);
            mHighlightCirclePaint.setStyle(Paint.Style.FILL);
            c.drawPath(ring, mHighlightCirclePaint);
        }
        if (strokeColor != ColorTemplate.COLOR_NONE) {
            mHighlightCirclePaint.setColor(strokeColor);
            mHighlightCirclePaint.setStyle(Paint.Style.STROKE);
            mHighlightCirclePaint.setStrokeWidth(Utils.convertDpToPixel(strokeWidth));
            c.drawCircle(point.x, point.y, outer, mHighlightCirclePaint);
        }
    }

    @Override
    public void drawValues(Canvas c) {
        RadarData data = mChart.getData();
        MPPointF center = mChart.getCenterOffsets();
        MPPointF out = MPPointF.getInstance(0, 0);
        for (IRadarDataSet set : data.getDataSets()) {
            if (!set.isDrawValuesEnabled()) {
                continue;
            }
            applyValueTextStyle(set);
            for (int j = 0; j < set.getEntryCount(); j++) {
                RadarEntry e = set.getEntryForIndex(j);
                Utils.getPosition(center, (e.getY() - mChart.getYChartMin()) * mChart.getFactor() * mAnimator.getPhaseY(),
                        mChart.getSliceAngle() * j * mAnimator.getPhaseX() + mChart.getRotationAngle(), out);
                // Lifted half a text height and formatted by the data's formatter here; the
                // library lifts labels by 5dp and uses each set's formatter.
                c.drawText(data.getValueFormatter().getFormattedValue(e.getY(), e), out.x, out.y - mValuePaint.getTextSize() / 2f, mValuePaint);
            }
        }
    }
}
