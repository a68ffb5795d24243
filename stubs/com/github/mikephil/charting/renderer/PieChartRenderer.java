// Stand-in for MPAndroidChart's PieChartRenderer (not served): draws the slices (a highlighted one pushed
// out), the hole and its ring, the centre text, and values and labels inside the slices.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Unlike MPAndroidChart, this stub always draws values and entry labels inside their slices, and
 * the value-line settings have no effect. The transparent ring around the hole is drawn with only
 * its colour's own alpha, not the chart's transparent-circle alpha. The highlighted slice is
 * pushed out while the slices are drawn, so drawHighlighted draws nothing.
 */
public class PieChartRenderer extends DataRenderer {
    protected PieChart mChart;
    private final TextPaint mCenterTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mEntryLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PieChartRenderer(PieChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mCenterTextPaint.setTextSize(Utils.convertDpToPixel(12f));
        mCenterTextPaint.setColor(0xFF000000);
        mEntryLabelPaint.setTextAlign(Paint.Align.CENTER);
    }

    private boolean isHighlighted(int index) {
        Highlight[] highlights = mChart.getHighlighted();
        if (!mChart.valuesToHighlight()) {
            return false;
        }
        for (Highlight highlight : highlights) {
            if ((int) highlight.getX() == index) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void drawData(Canvas c) {
        PieData data = mChart.getData();
        PieDataSet set = data.getDataSet();
        float sum = data.getYValueSum();
        if (set == null || sum <= 0) {
            return;
        }
        RectF box = mChart.getCircleBox();
        float radius = mChart.getRadius();
        float angle = mChart.getRotationAngle();
        float spaceDegrees = (float) Math.toDegrees(set.getSliceSpace() / Math.max(1f, radius));
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = set.getEntryForIndex(i).getY() / sum * 360f * mAnimator.getPhaseY();
            RectF slice = box;
            if (isHighlighted(i)) {
                slice = new RectF(box);
                slice.inset(-set.getSelectionShift(), -set.getSelectionShift());
            }
            mRenderPaint.setColor(set.getColor(i));
            float drawSweep = set.getEntryCount() > 1 ? Math.max(0f, sweep - spaceDegrees) : sweep;
            c.drawArc(slice, angle + spaceDegrees / 2f, drawSweep, true, mRenderPaint);
            angle += sweep;
        }
    }

    @Override
    public void drawExtras(Canvas c) {
        MPPointF center = mChart.getCenterOffsets();
        float radius = mChart.getRadius();
        if (mChart.isDrawHoleEnabled()) {
            if (mChart.getTransparentCircleRadius() > mChart.getHoleRadius()) {
                mRenderPaint.setColor(mChart.getTransparentCircleColor());
                c.drawCircle(center.x, center.y, radius * mChart.getTransparentCircleRadius() / 100f, mRenderPaint);
            }
            mRenderPaint.setColor(mChart.getHoleColor());
            c.drawCircle(center.x, center.y, radius * mChart.getHoleRadius() / 100f, mRenderPaint);
        }
        CharSequence text = mChart.getCenterText();
        if (mChart.isDrawCenterTextEnabled() && text != null && text.length() > 0) {
            int width = (int) (radius * (mChart.isDrawHoleEnabled() ? mChart.getHoleRadius() / 100f : 1f) * 1.6f);
            StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), mCenterTextPaint, Math.max(1, width))
                    .setAlignment(Layout.Alignment.ALIGN_CENTER).build();
            int save = c.save();
            c.translate(center.x - width / 2f, center.y - layout.getHeight() / 2f);
            layout.draw(c);
            c.restoreToCount(save);
        }
    }

    @Override
    public void drawValues(Canvas c) {
        PieData data = mChart.getData();
        PieDataSet set = data.getDataSet();
        float sum = data.getYValueSum();
        if (set == null || sum <= 0 || (!set.isDrawValuesEnabled() && !mChart.isDrawEntryLabelsEnabled())) {
            return;
        }
        applyValueTextStyle(set);
        mEntryLabelPaint.setColor(mChart.getEntryLabelColor());
        mEntryLabelPaint.setTextSize(mChart.getEntryLabelTextSize());
        mEntryLabelPaint.setTypeface(mChart.getEntryLabelTypeface());
        float radius = mChart.getRadius();
        float textRadius = mChart.isDrawHoleEnabled() ? radius * (1f + mChart.getHoleRadius() / 100f) / 2f : radius * 0.65f;
        float angle = mChart.getRotationAngle();
        MPPointF out = MPPointF.getInstance(0, 0);
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry entry = set.getEntryForIndex(i);
            float sweep = entry.getY() / sum * 360f * mAnimator.getPhaseY();
            Utils.getPosition(mChart.getCenterOffsets(), textRadius, angle + sweep / 2f, out);
            angle += sweep;
            if (entry.getY() == 0f) {
                continue;
            }
            float value = mChart.isUsePercentValuesEnabled() ? entry.getY() / sum * 100f : entry.getY();
            if (set.isDrawValuesEnabled()) {
                c.drawText(data.getValueFormatter().getFormattedValue(value, entry), out.x, out.y, mValuePaint);
            }
            if (mChart.isDrawEntryLabelsEnabled() && entry.getLabel() != null) {
                c.drawText(entry.getLabel(), out.x, out.y + mEntryLabelPaint.getTextSize() * 1.2f, mEntryLabelPaint);
            }
        }
    }

    /** A highlighted slice is pushed out in drawData. */
    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
    }
}
