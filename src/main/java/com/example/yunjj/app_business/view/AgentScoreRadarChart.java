/*
 * Draws an agent score radar chart on MPAndroidChart's RadarChart by swapping in two custom
 * renderers once the base setup exists. The label renderer places each axis label near the outer
 * ring and adds a rounded badge holding that entry's score. The data renderer fills the data
 * polygon with the theme colour and draws the background web as six concentric circles with graded
 * alpha instead of spokes. Both renderers turn values into pixels through getFactor, which this
 * class enlarges, so labels, web and polygon scale together. onDraw fixes the layering: web first,
 * then labels, limit lines, data, values, legend, description and markers.
 */
package com.example.yunjj.app_business.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.example.yunjj.app_business.R;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.github.mikephil.charting.renderer.RadarChartRenderer;
import com.github.mikephil.charting.renderer.XAxisRendererRadarChart;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.solvitor.commonlib.App;
import com.solvitor.commonlib.util.DensityUtil;

/**
 * Every entry drawn as a label must carry a data object, since its toString becomes the score
 * shown in that label's badge.
 */
public class AgentScoreRadarChart extends RadarChart {

    public AgentScoreRadarChart(Context context) {super(context);}

    public AgentScoreRadarChart(Context context, AttributeSet attrs) {super(context, attrs);}

    public AgentScoreRadarChart(Context context, AttributeSet attrs, int defStyle) {super(context, attrs, defStyle);}

    @Override
    protected void init() {
        // The stock renderers are built by super.init() and then replaced, so mAnimator and
        // mViewPortHandler already exist when the custom renderers receive them.
        super.init();
        mRenderer = new MyRadarChartRenderer(this, mAnimator, mViewPortHandler);
        mXAxisRenderer = new MyXAxisRendererRadarChart(mViewPortHandler, mXAxis, this);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Without data nothing is drawn at all, not even the web, because every radius is scaled
        // from the data's Y range.
        if (mData == null)
            return;

        // drawExtras draws the web here, and it goes first so the labels, polygon and badges paint
        // over the circles.
        mRenderer.drawExtras(canvas);

        // The X axis layout is only recomputed when the axis is enabled, and renderAxisLabels
        // returns early in the disabled case anyway.
        if (mXAxis.isEnabled())
            mXAxisRenderer.computeAxis(mXAxis.mAxisMinimum, mXAxis.mAxisMaximum, false);

        // Labels and score badges are drawn before the data polygon, so wherever they overlap, the
        // fill covers them.
        mXAxisRenderer.renderAxisLabels(canvas);

        // Exactly one of the two limit-line calls runs when the Y axis is enabled: this one puts
        // limit lines behind the data, the later one in front of it.
        if (getYAxis().isEnabled() && getYAxis().isDrawLimitLinesBehindDataEnabled())
            mYAxisRenderer.renderLimitLines(canvas);

        mRenderer.drawData(canvas);

        // The two-argument drawHighlighted is overridden to do nothing, so touched values get no
        // extra marker; the vertex dots come from drawDataSet instead.
        if (valuesToHighlight()) {
            mRenderer.drawHighlighted(canvas, mIndicesToHighlight);
        }

        if (getYAxis().isEnabled() && !getYAxis().isDrawLimitLinesBehindDataEnabled())
            mYAxisRenderer.renderLimitLines(canvas);

        mYAxisRenderer.renderAxisLabels(canvas);

        mRenderer.drawValues(canvas);

        mLegendRenderer.renderLegend(canvas);

        drawDescription(canvas);

        drawMarkers(canvas);
    }


    /**
     * Scales the library's value-to-pixel factor: a web that would reach 100 px reaches 120 px.
     * Web, polygon and label distance all read getFactor, so they grow together.
     */
    private static final float EFFECT_ALL_FACTOR = 1.2f;

    /** 整体放大图表的半径比例 */
    @Override
    public float getFactor() {
        return super.getFactor() * EFFECT_ALL_FACTOR;
    }


    /**
     * Replaces axis label drawing: labels are nudged per quadrant relative to their anchor point,
     * and a score badge is drawn next to each, coloured by index.
     */
    private static class MyXAxisRendererRadarChart extends XAxisRendererRadarChart {

        private static final boolean NEED_DRAW_INDICATOR = false;
        private static final boolean NEED_DRAW_SCORE_BG = true;
        private static final float SCORE_BG_MARGIN = 5f;
        private static final int SCORE_BG_PADDING = 20;
        private static final float SCORE_BG_RADIUS = DensityUtil.dp2px(4);
        private static final int LABEL_INDICATOR_WIDTH = DensityUtil.dp2px(3);
        private static final int LABEL_INDICATOR_MARGIN = DensityUtil.dp2px(3);
        private static final int LABEL_INDICATOR_RADIUS = DensityUtil.dp2px(3);
        /**
         * Per-quadrant multipliers for the label width (X set) and line height (Y set), used in
         * drawMyLabel. For example, bottom labels move up and top labels move down, toward the
         * chart centre.
         */
        private static final float X_FACTOR_LEFT = -0.2f;
        private static final float X_FACTOR_RIGHT = 1.8f;
        private static final float X_FACTOR_TOP_BOTTOM = 0.85f;
        private static final float Y_FACTOR_TOP = -5.8f;
        private static final float Y_FACTOR_BOTTOM = 5.8f;
        private static final float Y_FACTOR_LEFT_RIGHT = -1.3f;
        /**
         * One colour per axis index, reused cyclically through i % length, so a fifth axis gets
         * the first colour again. The last colour comes from a theme resource, so the array needs
         * a context and is filled in the constructor.
         */
        private final int[] LABEL_INDICATION_COLORS;

        /**
         * Reusable measurement buffers that avoid allocating during every draw.
         * mDrawScoreRectBuffer is overwritten several times inside drawScore, so each width or
         * height must be read before the next measurement.
         */
        private final Rect mDrawTextRectBuffer = new Rect();
        private final Paint.FontMetrics mFontMetricsBuffer = new Paint.FontMetrics();
        private final Rect mDrawScoreRectBuffer = new Rect();
        private final RectF mRectFBg = new RectF();
        /**
         * A separate paint for the badge, so mAxisLabelPaint keeps the label size, colour and
         * alignment set in renderAxisLabels.
         */
        private final Paint mScorePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        private final RadarChart mChart;

        public MyXAxisRendererRadarChart(ViewPortHandler viewPortHandler, XAxis xAxis, RadarChart chart) {
            super(viewPortHandler, xAxis, chart);
            mChart = chart;

            LABEL_INDICATION_COLORS = new int[]{
                    Color.parseColor("#FFBF0F"),
                    Color.parseColor("#0DA9FE"),
                    Color.parseColor("#F94441"),
                    chart.getContext().getColor(R.color.theme_color)
            };
        }

        @Override
        public void computeAxis(float min, float max, boolean inverted) {
            // Only delegates, so axis computation stays the library's.
            super.computeAxis(min, max, inverted);
        }

        @Override
        public void renderAxisLabels(Canvas c) {

            if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled())
                return;

            final float labelRotationAngleDegrees = mXAxis.getLabelRotationAngle();
            // The anchor (0.5, 0.5) is non-zero, so drawMyLabel always applies its quadrant
            // offsets.
            final MPPointF drawLabelAnchor = MPPointF.getInstance(0.5f, 0.5f);

            // 绘图参数
            mAxisLabelPaint.setTypeface(mXAxis.getTypeface());
            mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
            mAxisLabelPaint.setColor(mXAxis.getTextColor());

            // Label i sits at sliceangle * i plus the rotation, the same angle drawDataSet uses
            // for vertex i once the X animation phase reaches 1, so each label lines up with its
            // vertex.
            final float sliceangle = mChart.getSliceAngle();

            // calculate the factor that is needed for transforming the value to
            // pixels
            final float factor = mChart.getFactor();

            final MPPointF center = mChart.getCenterOffsets();
            final MPPointF pOut = MPPointF.getInstance(0, 0);
            // Labels follow the entries of the largest data set. With five entries the slice angle
            // is 72°, so labels sit at rotation, rotation + 72, and so on.
            for (int i = 0; i < mChart.getData().getMaxEntryCountSet().getEntryCount(); i++) {

                String label = mXAxis.getValueFormatter().getFormattedValue(i, mXAxis);

                // Reducing modulo 360 keeps the quadrant tests in drawMyLabel and drawScore
                // working on one range: 270 + 144 = 414 becomes 54.
                float angle = (sliceangle * i + mChart.getRotationAngle()) % 360f;

                // The base distance is the outer web radius plus half the rotated label width,
                // before drawMyLabel shifts the text.
                float dist = factor * mChart.getYRange() + mXAxis.mLabelRotatedWidth / 2f;

                Utils.getPosition(center, dist, angle, pOut);

                // y is first raised by half the label height. The returned point is the baseline
                // origin actually used, and drawScore positions its badge from it.
                PointF point = drawMyLabel(c, label, pOut.x, pOut.y - mXAxis.mLabelRotatedHeight / 2f, mAxisLabelPaint, drawLabelAnchor, angle);

                if (NEED_DRAW_SCORE_BG) {

                    String score = mChart.getData().getMaxEntryCountSet().getEntryForIndex(i).getData().toString();
                    // Colours repeat every four indices, matching LABEL_INDICATION_COLORS.
                    drawScore(c, label, point, LABEL_INDICATION_COLORS[i % LABEL_INDICATION_COLORS.length], angle, score);
                }
            }

            // Pooled points go back to the library pool, so they must not be read after this.
            MPPointF.recycleInstance(center);
            MPPointF.recycleInstance(pOut);
            MPPointF.recycleInstance(drawLabelAnchor);
        }


        /**
         * Draws the label left-aligned, then moves it by a fraction of its width and line height
         * chosen by the angle's quadrant. Returns a new PointF holding the baseline start it drew
         * at.
         */
        private PointF drawMyLabel(Canvas c, String formattedLabel, float x, float y, Paint paint, MPPointF anchor, float angleDegrees) {

            float drawOffsetX = 0.f;

            // 字体行高
            float textOriginalHeight = paint.getFontMetrics(mFontMetricsBuffer);
            // 文字边界
            paint.getTextBounds(formattedLabel, 0, formattedLabel.length(), mDrawTextRectBuffer);
            // Subtracting the bounds' left edge cancels the glyph's side bearing, so the visible
            // ink, not the advance origin, starts at the computed x.
            drawOffsetX -= mDrawTextRectBuffer.left;
            // Adding −ascent lowers the baseline by the ascent, so y refers to the top of the text
            // line rather than its baseline.
            float drawOffsetY = -mFontMetricsBuffer.ascent + 0.f;

            // The alignment is forced to LEFT for the offset maths and restored afterwards,
            // because this is the shared axis label paint.
            final Paint.Align originalTextAlign = paint.getTextAlign();
            paint.setTextAlign(Paint.Align.LEFT);

            if (anchor.x != 0f || anchor.y != 0f) {

                // Example: a 60 px wide label at 10° uses X_FACTOR_RIGHT, so 60 × 0.5 × 1.8 = 54
                // px is subtracted and the text ends about 6 px right of x. At 180° the factor
                // −0.2 adds 6 px, so the text starts just right of x.
                drawOffsetX -= mDrawTextRectBuffer.width() * anchor.x * (
                        angleDegrees >= 0f && angleDegrees < 45f || angleDegrees >= 315f && angleDegrees < 360f ? X_FACTOR_RIGHT :
                                angleDegrees >= 135f && angleDegrees < 225f ? X_FACTOR_LEFT :
                                        angleDegrees >= 45f && angleDegrees < 135f || angleDegrees >= 225f && angleDegrees < 315f ? X_FACTOR_TOP_BOTTOM : 1f);

                // Example: with a 20 px line height, a label at 90° uses Y_FACTOR_BOTTOM and rises
                // 20 × 0.5 × 5.8 = 58 px. At 270° Y_FACTOR_TOP moves it 58 px down, and left or
                // right labels move 13 px down.
                float factorY = textOriginalHeight * anchor.y * (angleDegrees >= 45f && angleDegrees < 135f ? Y_FACTOR_BOTTOM : angleDegrees >= 225f && angleDegrees < 315f ? Y_FACTOR_TOP :
                        (angleDegrees >= 0f && angleDegrees < 45f || angleDegrees >= 315f && angleDegrees < 360f || angleDegrees >= 135f && angleDegrees < 225f) ? Y_FACTOR_LEFT_RIGHT : 1f);

                drawOffsetY -= factorY;
            }

            c.drawText(formattedLabel, drawOffsetX + x, drawOffsetY + y, paint);

            paint.setTextAlign(originalTextAlign);

            return new PointF(drawOffsetX + x, drawOffsetY + y);
        }

        /**
         * Draws a rounded badge with the score, horizontally centred on the label text. The centre
         * is x − diff/2 + bgWidth/2, which equals x + textWidth/2.
         */
        private void drawScore(Canvas c, String formattedLabel, PointF pointFAxisLabel, int indicatorColor, float angleDegrees, String score) {

            // 文字布局
            final float x = pointFAxisLabel.x;
            final float y = pointFAxisLabel.y;
            mAxisLabelPaint.getFontMetrics(mFontMetricsBuffer);
            // The label's width and height are read before the buffer is reused for the badge
            // sample.
            mAxisLabelPaint.getTextBounds(formattedLabel, 0, formattedLabel.length(), mDrawScoreRectBuffer);
            final int textWidth = mDrawScoreRectBuffer.width();
            final int textHeight = mDrawScoreRectBuffer.height();

            // 计算背景尺寸
            mScorePaint.getTextBounds("AA", 0, 2, mDrawScoreRectBuffer);
            final int bgWidth = mDrawScoreRectBuffer.width() + SCORE_BG_PADDING;
            final int bgHeight = mDrawScoreRectBuffer.height() + SCORE_BG_PADDING;

            // 背景上下调整
            int diff = bgWidth - textWidth;
            // Angles strictly between 0 and 180 lie below the centre on screen, because
            // getPosition adds sin(angle) to y. There the badge goes 5 px below the baseline; at
            // exactly 0 or 180 and above, it goes over the label, 5 px above its top.
            if (angleDegrees > 0 && angleDegrees < 180) {
                float bgMargin = NEED_DRAW_SCORE_BG ? SCORE_BG_MARGIN : 0;
                mRectFBg.set(x - diff / 2f, y + bgMargin, x - diff / 2f + bgWidth, y + bgMargin + bgHeight);
            } else {
                float bgMargin = NEED_DRAW_SCORE_BG ? SCORE_BG_MARGIN : 0;
                mRectFBg.set(x - diff / 2f, y - textHeight - bgHeight - bgMargin, x - diff / 2f + bgWidth, y - textHeight - bgMargin);
            }

            // 文字
            final float fontSize = 16;
            // The score is drawn bold at 16 dp.
            mScorePaint.setTextSize(DensityUtil.dp2px(fontSize));
            mScorePaint.setTypeface(Typeface.DEFAULT_BOLD);
            mScorePaint.setTextAlign(Paint.Align.RIGHT);
            mScorePaint.setAlpha(255);

            // 背景
            int colorBg = App.getApp().getColor(R.color.theme_color_tag_bg);
            mScorePaint.setColor(colorBg);
            // Centre alignment only affects text, so it takes effect for the score drawn at the
            // badge's centerX below.
            mScorePaint.setTextAlign(Paint.Align.CENTER);
            c.drawRoundRect(mRectFBg, SCORE_BG_RADIUS, SCORE_BG_RADIUS, mScorePaint);

            // 计算文字
            mScorePaint.getTextBounds(score, 0, score.length(), mDrawScoreRectBuffer);
            mScorePaint.getFontMetrics(mFontMetricsBuffer);
            int colorFont = mChart.getContext().getColor(R.color.theme_color);
            mScorePaint.setColor(colorFont);

            // This is the offset from the box centre to a baseline that vertically centres the
            // font's full extent. With top −40 and bottom 10, (50 / 2) − 10 = 15, so the baseline
            // sits 15 px below the centre.
            float drawOffsetY = (mFontMetricsBuffer.bottom - mFontMetricsBuffer.top) / 2 - mFontMetricsBuffer.bottom;
            float drawY = mRectFBg.centerY() + drawOffsetY;
            float drawX = mRectFBg.centerX();
            c.drawText(score, drawX, drawY, mScorePaint);
        }
    }


    /**
     * Draws the data as a theme-coloured filled polygon, the web as concentric circles, and a dot
     * on every vertex of highlight-enabled sets.
     */
    private static class MyRadarChartRenderer extends RadarChartRenderer {

        public MyRadarChartRenderer(RadarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
            super(chart, animator, viewPortHandler);
        }

        @Override
        protected void drawDataSet(Canvas c,
                                   IRadarDataSet dataSet,
                                   int highlightCount) {

            float phaseX = mAnimator.getPhaseX();
            float phaseY = mAnimator.getPhaseY();

            float sliceAngle = mChart.getSliceAngle();

            // calculate the factor that is needed for transforming the value to
            // pixels
            float factor = mChart.getFactor();

            MPPointF center = mChart.getCenterOffsets();
            MPPointF pOut = MPPointF.getInstance(0, 0);
            MPPointF labelPointTop = MPPointF.getInstance(0, 0);
            MPPointF labelPointLast = MPPointF.getInstance(0, 0);
            Path surface = mDrawDataSetSurfacePathBuffer;
            surface.reset();

            float maxValue = Float.MIN_VALUE;
            for (int j = 0; j < dataSet.getEntryCount(); j++) {
                maxValue = Math.max(maxValue, dataSet.getEntryForIndex(j).getValue());
            }

            int indexLabelTop = 0;
            for (int j = 0; j < dataSet.getEntryCount(); j++) {
                if (maxValue == dataSet.getEntryForIndex(j).getValue()) {
                    indexLabelTop = j;
                    break;
                }
            }

            int indexLabelLast = dataSet.getEntryCount() == 0 ? 0 : (indexLabelTop + dataSet.getEntryCount() / 2) % dataSet.getEntryCount();

            // The first vertex with a valid position starts the path and later ones extend it.
            // Entries whose position is NaN are skipped, so the polygon joins the remaining
            // vertices.
            boolean hasMovedToPoint = false;

            for (int j = 0; j < dataSet.getEntryCount(); j++) {

                mRenderPaint.setColor(dataSet.getColor(j));

                RadarEntry e = dataSet.getEntryForIndex(j);

                // The radius is the value's height above the chart minimum, times factor, times
                // the Y animation phase. With minimum 0, factor 2 and value 80, a fully animated
                // vertex sits 160 px from the centre.
                float p = (e.getY() - mChart.getYChartMin()) * factor * phaseY;

                Utils.getPosition(center, p, sliceAngle * j * phaseX +
                        mChart.getRotationAngle(), pOut);

                if (!Float.isNaN(pOut.x)) {

                    if (indexLabelTop == j) {
                        labelPointTop.x = pOut.x;
                        labelPointTop.y = pOut.y;
                    }

                    if (indexLabelLast == j) {
                        labelPointLast.x = pOut.x;
                        labelPointLast.y = pOut.y;
                    }

                    if (!hasMovedToPoint) {
                        surface.moveTo(pOut.x, pOut.y);
                        hasMovedToPoint = true;
                    } else
                        surface.lineTo(pOut.x, pOut.y);
                }
            }

            if (dataSet.getEntryCount() > highlightCount) {
                surface.lineTo(center.x, center.y);
            }

            surface.close();

            // 面绘制
            Shader shader = mRenderPaint.getShader();
            Paint.Style style = mRenderPaint.getStyle();
            int color = mRenderPaint.getColor();
            mRenderPaint.setColor(App.getApp().getColor(R.color.theme_color));
            mRenderPaint.setStyle(Paint.Style.FILL);
            c.drawPath(surface, mRenderPaint);
            mRenderPaint.setColor(color);
            mRenderPaint.setStyle(style);
            mRenderPaint.setShader(shader);

            MPPointF.recycleInstance(center);
            MPPointF.recycleInstance(pOut);
            MPPointF.recycleInstance(labelPointTop);
            MPPointF.recycleInstance(labelPointLast);

            // Dots are drawn for every entry of each highlight-enabled set right after this set's
            // fill, not only for touched values.
            drawHighlighted(c);
        }

        @Override
        protected void drawWeb(Canvas c) {

            float sliceangle = mChart.getSliceAngle();

            MPPointF pOut = MPPointF.getInstance(0, 0);
            float factor = mChart.getFactor();
            float rotationangle = mChart.getRotationAngle();
            MPPointF center = mChart.getCenterOffsets();

            // 求出网格最外圈半径
            float distVertexOriginal = mChart.getYRange() * factor;
            Utils.getPosition(center, distVertexOriginal, 0, pOut);
            float distVertexEffected = pOut.x - center.x;

            int strip = 6;

            // 圆形网格最小大小
            final float minRound = DensityUtil.dp2px(22);
            // 减去最小圈半径，小于 0 时取 0
            float distAddTrailing = distVertexEffected - minRound;
            distAddTrailing = distAddTrailing < 0 ? 0 : distAddTrailing;

            // One alpha per ring, from the outermost (faintest) inward.
            final int[] alphas = new int[]{0x14, 0x33, 0x66, 0x99, 0xE0, 0xE1};
            mWebPaint.setStrokeWidth(mChart.getWebLineWidth());
            // Each ring is drawn twice: an inner-colour stroke, then a web-colour fill at the same
            // alpha. The translucent fills stack, so areas nearer the centre look denser.
            for (int round = 0; round < strip; round++) {

                // 透明度水平梯度
                mWebPaint.setStyle(Paint.Style.STROKE);
                mWebPaint.setColor(mChart.getWebColorInner());
                mWebPaint.setStrokeWidth(mChart.getWebLineWidthInner());
                if (round < strip) {
                    mWebPaint.setAlpha(alphas[round]);
                }

                // 第 2、4 圈使用虚线
                if (round % 2 != 0 && round != strip - 1) {
                    mWebPaint.setPathEffect(new DashPathEffect(new float[]{10, 10}, 0));
                }

                // 计算每条规格网格半径
                float radius = (strip - round) * distAddTrailing / strip + minRound;

                c.drawCircle(center.x, center.y, radius, mWebPaint);
                mWebPaint.setPathEffect(null);

                // 透明度水平梯度
                mWebPaint.setStyle(Paint.Style.FILL);
                mWebPaint.setColor(mChart.getWebColor());
                if (round < strip) {
                    mWebPaint.setAlpha(alphas[round]);
                }
                c.drawCircle(center.x, center.y, radius, mWebPaint);
            }

            MPPointF.recycleInstance(pOut);
            MPPointF.recycleInstance(center);
        }

        /**
         * Uses the same radius and angle maths as drawDataSet, so each dot lands on its polygon
         * vertex. Sets that are null or have highlighting disabled are skipped.
         */
        public void drawHighlighted(Canvas c) {

            float sliceangle = mChart.getSliceAngle();

            // calculate the factor that is needed for transforming the value to
            // pixels
            float factor = mChart.getFactor();

            MPPointF center = mChart.getCenterOffsets();
            MPPointF pOut = MPPointF.getInstance(0, 0);

            RadarData radarData = mChart.getData();

            for (IRadarDataSet set : radarData.getDataSets()) {

                if (set == null || !set.isHighlightEnabled())
                    continue;

                for (int i = 0; i < set.getEntryCount(); i++) {

                    RadarEntry e = set.getEntryForIndex(i);
                    // Entries outside the visible X bounds get no dot.
                    if (!isInBoundsX(e, set))
                        continue;

                    float y = (e.getY() - mChart.getYChartMin());

                    Utils.getPosition(
                            center,
                            y * factor * mAnimator.getPhaseY(),
                            i * sliceangle * mAnimator.getPhaseX() + mChart.getRotationAngle(),
                            pOut);

                    if (set.isDrawHighlightCircleEnabled()) {

                        if (!Float.isNaN(pOut.x) && !Float.isNaN(pOut.y)) {

                            int strokeColor = set.getHighlightCircleStrokeColor();
                            // With no stroke colour set, white is used, so drawHighlightCircle
                            // always draws the outer ring.
                            if (strokeColor == ColorTemplate.COLOR_NONE) {
                                strokeColor = Color.WHITE;
                            }

                            drawHighlightCircle(c,
                                    pOut,
                                    set.getHighlightCircleInnerRadius(),
                                    set.getHighlightCircleOuterRadius(),
                                    set.getHighlightCircleFillColor(),
                                    strokeColor,
                                    set.getHighlightCircleStrokeWidth());
                        }
                    }
                }
            }

            MPPointF.recycleInstance(center);
            MPPointF.recycleInstance(pOut);
        }


        @Override
        public void drawHighlightCircle(Canvas c, MPPointF center, float innerRadius, float outerRadius,
                                        int fillColor, int strokeColor, float strokeWidthDp) {
            // The radii and stroke width arrive in dp and are converted here. save and restore
            // keep the canvas state unchanged for later drawing.
            c.save();

            outerRadius = Utils.convertDpToPixel(outerRadius);
            innerRadius = Utils.convertDpToPixel(innerRadius);

            if (strokeColor != ColorTemplate.COLOR_NONE) {
                mHighlightCirclePaint.setColor(strokeColor);
                mHighlightCirclePaint.setStyle(Paint.Style.STROKE);
                mHighlightCirclePaint.setStrokeWidth(Utils.convertDpToPixel(strokeWidthDp));
                c.drawCircle(center.x, center.y, outerRadius, mHighlightCirclePaint);
            }

            if (fillColor != ColorTemplate.COLOR_NONE) {
                Path p = mDrawHighlightCirclePathBuffer;
                p.reset();
                // The outer circle runs clockwise and the inner one counter-clockwise, so the fill
                // leaves a hole of innerRadius and draws a ring.
                p.addCircle(center.x, center.y, outerRadius, Path.Direction.CW);
                if (innerRadius > 0f)
                    p.addCircle(center.x, center.y, innerRadius, Path.Direction.CCW);
                mHighlightCirclePaint.setColor(fillColor);
                mHighlightCirclePaint.setStyle(Paint.Style.FILL);
                c.drawPath(p, mHighlightCirclePaint);
            }

            c.restore();
        }

        @Override
        public void drawHighlighted(Canvas c, Highlight[] indices) {

        }

    }

}
