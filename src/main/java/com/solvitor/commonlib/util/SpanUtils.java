/*
 * Builds a SpannableStringBuilder one piece at a time: each append call first commits the pending
 * piece with the style fields set since the previous append, then resets them, so a style always
 * applies to the piece appended just before it. get and create commit the last piece; create also
 * puts the text into the TextView and turns on link clicking when any piece had a click span.
 * Private spans draw medium-weight text, a fixed typeface, a fixed line height, blank gaps and
 * aligned images, and two public spans draw rounded label boxes.
 */
package com.solvitor.commonlib.util;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.ReplacementSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

/**
 * Builds styled text piece by piece: append() starts a piece, the set...() calls after it style
 * that piece, create() puts the text into the TextView.
 */
public class SpanUtils {
    /**
     * Image alignment values for appendImage, matched in ImageSpan.draw; any other value draws as
     * ALIGN_BOTTOM.
     */
    public static final int ALIGN_BOTTOM = 0;
    public static final int ALIGN_BASELINE = 1;
    public static final int ALIGN_CENTER = 2;
    public static final int ALIGN_TOP = 3;

    /**
     * Kind of the pending piece; -1 in type means none is pending, so apply adds nothing.
     */
    private static final int TYPE_TEXT = 0;
    private static final int TYPE_IMAGE = 1;
    private static final int TYPE_SPACE = 2;

    private final TextView textView;
    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    /**
     * Set once any committed piece carries a click span; create then installs LinkMovementMethod,
     * without which ClickableSpans get no taps.
     */
    private boolean hasClickSpan;

    /**
     * These fields describe the pending piece: reset clears the style fields after each commit,
     * and the image and space fields are overwritten by every appendImage and appendSpace.
     */
    private int type = -1;
    private CharSequence text;
    private int imageRes;
    private int imageAlign;
    private int spaceSize;
    private int foregroundColor;
    private int fontSize;
    private boolean fontSizeIsDp;
    private float proportion;
    private int lineHeight;
    private boolean bold;
    private boolean medium;
    private Typeface typeface;
    private ClickableSpan clickSpan;
    private ReplacementSpan backgroundSpan;

    private SpanUtils(TextView textView) {
        this.textView = textView;
    }

    public static SpanUtils with(TextView textView) {
        return new SpanUtils(textView);
    }

    /**
     * Commits the previous piece before starting this one, so styles set before this call belong
     * to the previous piece; null becomes empty text, which applyText then skips.
     */
    public SpanUtils append(CharSequence text) {
        apply();
        type = TYPE_TEXT;
        this.text = text == null ? "" : text;
        return this;
    }

    public SpanUtils appendLine() {
        return append("\n");
    }

    public SpanUtils appendLine(CharSequence text) {
        // The newline is part of this piece, so the piece's styles, such as line height, cover it
        // too.
        return append((text == null ? "" : text) + "\n");
    }

    /**
     * A transparent gap of the given width in pixels.
     */
    public SpanUtils appendSpace(int size) {
        apply();
        type = TYPE_SPACE;
        spaceSize = size;
        return this;
    }

    /**
     * An image from a drawable resource, aligned to the line by ALIGN_BOTTOM/BASELINE/CENTER/TOP.
     */
    public SpanUtils appendImage(int resId, int align) {
        apply();
        type = TYPE_IMAGE;
        imageRes = resId;
        imageAlign = align;
        return this;
    }

    /**
     * 0 counts as unset, so a fully transparent colour cannot be chosen.
     */
    public SpanUtils setForegroundColor(int color) {
        foregroundColor = color;
        return this;
    }

    /**
     * The size in pixels.
     */
    public SpanUtils setFontSize(int size) {
        return setFontSize(size, false);
    }

    /**
     * The size in dp (isDp) or in pixels.
     */
    public SpanUtils setFontSize(int size, boolean isDp) {
        fontSize = size;
        fontSizeIsDp = isDp;
        return this;
    }

    /**
     * The height in pixels of the line(s) of this piece, e.g. for a gap line.
     */
    public SpanUtils setLineHeight(int lineHeight) {
        this.lineHeight = lineHeight;
        return this;
    }

    /**
     * Scales the size against the surrounding text, e.g. 1.5 draws it 50% larger; 0 or below means
     * unset.
     */
    public SpanUtils setFontProportion(float proportion) {
        this.proportion = proportion;
        return this;
    }

    public SpanUtils setBold() {
        return setBold(true);
    }

    public SpanUtils setBold(boolean bold) {
        this.bold = bold;
        return this;
    }

    /**
     * Half bold, like MediumBoldTextView.
     */
    public SpanUtils setMedium() {
        medium = true;
        return this;
    }

    public SpanUtils setTypeface(Typeface typeface) {
        this.typeface = typeface;
        return this;
    }

    public SpanUtils setClickSpan(ClickableSpan clickSpan) {
        this.clickSpan = clickSpan;
        return this;
    }

    /**
     * Builds a span that paints the link text in the given colour, with or without underline; a
     * null listener makes taps do nothing.
     */
    public SpanUtils setClickSpan(int color, boolean underline, View.OnClickListener listener) {
        this.clickSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint paint) {
                paint.setColor(color);
                paint.setUnderlineText(underline);
            }

            @Override
            public void onClick(@NonNull View widget) {
                if (listener != null) {
                    listener.onClick(widget);
                }
            }
        };
        return this;
    }

    /**
     * Both background setters share one slot, so the later call replaces the earlier one.
     */
    public SpanUtils setTextRoundBackground(TextRoundBackground background) {
        this.backgroundSpan = background;
        return this;
    }

    public SpanUtils setRadiusBackground(RadiusBackgroundSpan background) {
        this.backgroundSpan = background;
        return this;
    }

    /**
     * Colours every occurrence of text in the text so far.
     */
    public SpanUtils highLightText(CharSequence text, int color) {
        // Commits the pending piece first so it is searched too; only the text built so far is
        // scanned, and later appends are not coloured.
        apply();
        if (TextUtils.isEmpty(text)) return this;
        String key = text.toString();
        // Image and space pieces appear in this string as their placeholder characters, so a key
        // can match inside them.
        String all = builder.toString();
        // Matches do not overlap because the search resumes after each match: key "aa" in "aaaa"
        // colours 0-2 and 2-4, not 1-3.
        int from = all.indexOf(key);
        while (from >= 0) {
            builder.setSpan(new ForegroundColorSpan(color), from, from + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            from = all.indexOf(key, from + key.length());
        }
        return this;
    }

    /**
     * The text built so far, without putting it into the TextView.
     */
    public SpannableStringBuilder get() {
        // Commits the pending piece, so appends after get start a new piece on the same builder.
        apply();
        return builder;
    }

    public SpannableStringBuilder create() {
        apply();
        // A null TextView still yields the text; only the view updates are skipped.
        if (textView != null) {
            if (hasClickSpan) {
                textView.setMovementMethod(LinkMovementMethod.getInstance());
                // A transparent highlight keeps a tapped link from showing a coloured selection
                // block.
                textView.setHighlightColor(Color.TRANSPARENT);
            }
            textView.setText(builder);
        }
        return builder;
    }

    private void apply() {
        if (type == TYPE_TEXT) {
            applyText();
        } else if (type == TYPE_IMAGE) {
            applyImage();
        } else if (type == TYPE_SPACE) {
            applySpace();
        }
        // Reset runs even when nothing was pending, clearing styles set before the first append.
        reset();
    }

    private void applyText() {
        int start = builder.length();
        builder.append(text);
        int end = builder.length();
        // An empty piece gets no spans; the builder rejects a zero-length span with exclusive
        // flags.
        if (start == end) return;
        int flag = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
        if (foregroundColor != 0) {
            builder.setSpan(new ForegroundColorSpan(foregroundColor), start, end, flag);
        }
        if (fontSize > 0) {
            // fontSizeIsDp is passed as AbsoluteSizeSpan's dip flag, so the platform converts dp
            // to pixels.
            builder.setSpan(new AbsoluteSizeSpan(fontSize, fontSizeIsDp), start, end, flag);
        }
        if (proportion > 0) {
            builder.setSpan(new RelativeSizeSpan(proportion), start, end, flag);
        }
        if (bold) {
            builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, flag);
        }
        if (medium) {
            builder.setSpan(new MediumSpan(), start, end, flag);
        }
        if (typeface != null) {
            builder.setSpan(new TypefaceSpan(typeface), start, end, flag);
        }
        if (clickSpan != null) {
            // Marks the text as needing link handling in create.
            builder.setSpan(clickSpan, start, end, flag);
            hasClickSpan = true;
        }
        if (backgroundSpan != null) {
            builder.setSpan(backgroundSpan, start, end, flag);
        }
        if (lineHeight > 0) {
            // Sets the height of each line this piece touches, not only of its own glyphs.
            builder.setSpan(new FixedLineHeightSpan(lineHeight), start, end, flag);
        }
    }

    private void applyImage() {
        // Without a TextView there is no context to load the drawable, so the image piece is
        // dropped.
        if (textView == null) return;
        Drawable drawable = ContextCompat.getDrawable(textView.getContext(), imageRes);
        if (drawable == null) return;
        // Bounds at intrinsic size set both the width that ImageSpan.getSize reports and the
        // height used for alignment.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        int start = builder.length();
        // The placeholder characters are what ImageSpan replaces; they stay in the builder's plain
        // string.
        builder.append("<img>");
        builder.setSpan(new ImageSpan(drawable, imageAlign), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A click span set after appendImage makes the image tappable; the other text styles are
        // ignored for images.
        if (clickSpan != null) {
            builder.setSpan(clickSpan, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            hasClickSpan = true;
        }
    }

    private void applySpace() {
        int start = builder.length();
        // Placeholder characters that SpaceSpan replaces with blank width.
        builder.append("< >");
        builder.setSpan(new SpaceSpan(spaceSize), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private void reset() {
        type = -1;
        text = null;
        foregroundColor = 0;
        fontSize = 0;
        fontSizeIsDp = false;
        proportion = 0;
        lineHeight = 0;
        bold = false;
        medium = false;
        typeface = null;
        clickSpan = null;
        backgroundSpan = null;
    }

    /**
     * Thickens glyphs by filling and stroking them at 0.8 px instead of switching to a bold font;
     * as a CharacterStyle it changes only drawing, so widths are measured without the thickening.
     */
    private static class MediumSpan extends android.text.style.CharacterStyle {
        @Override
        public void updateDrawState(TextPaint paint) {
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            paint.setStrokeWidth(0.8f);
        }
    }

    /**
     * As a MetricAffectingSpan it sets the typeface for measuring as well as drawing, so line
     * widths match the drawn glyphs.
     */
    private static class TypefaceSpan extends android.text.style.MetricAffectingSpan {
        private final Typeface typeface;

        TypefaceSpan(Typeface typeface) {
            this.typeface = typeface;
        }

        @Override
        public void updateDrawState(TextPaint paint) {
            paint.setTypeface(typeface);
        }

        @Override
        public void updateMeasureState(@NonNull TextPaint paint) {
            paint.setTypeface(typeface);
        }
    }

    private static class FixedLineHeightSpan implements android.text.style.LineHeightSpan {
        private final int height;

        FixedLineHeightSpan(int height) {
            this.height = height;
        }

        @Override
        public void chooseHeight(CharSequence text, int start, int end, int spanstartv, int lineHeight,
                                 Paint.FontMetricsInt fm) {
            // Spreads the difference between the wanted height and the font height over ascent and
            // descent, any odd pixel going below: height 50 with ascent -38 and descent 10 gives
            // need 2, ascent -39, descent 11. A smaller height gives a negative need and shrinks
            // the line.
            int need = height - (fm.descent - fm.ascent);
            fm.ascent -= need / 2;
            fm.descent += need - need / 2;
            // top and bottom are set to match, so the line box takes exactly this height rather
            // than the font's extremes.
            fm.top = fm.ascent;
            fm.bottom = fm.descent;
        }
    }

    private static class SpaceSpan extends ReplacementSpan {
        private final int width;

        SpaceSpan(int width) {
            this.width = width;
        }

        @Override
        public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            // Reserves the width and draws nothing, leaving a gap; fm is left unchanged, so the
            // line height comes from the surrounding text.
            return width;
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                         int bottom, @NonNull Paint paint) {
        }
    }

    private static class ImageSpan extends ReplacementSpan {
        private final Drawable drawable;
        private final int align;

        ImageSpan(Drawable drawable, int align) {
            this.drawable = drawable;
            this.align = align;
        }

        @Override
        public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            // The right edge of bounds equals the intrinsic width since bounds start at 0; fm is
            // not changed, so a tall image does not make the line taller.
            return drawable.getBounds().right;
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                         int bottom, @NonNull Paint paint) {
            int height = drawable.getBounds().height();
            float transY;
            // top and bottom are the line's bounds and y its baseline: line top 0, bottom 60 and
            // an image 40 tall give 10 for CENTER and 20 for BOTTOM.
            if (align == ALIGN_TOP) {
                transY = top;
            } else if (align == ALIGN_CENTER) {
                transY = top + (bottom - top - height) / 2f;
            } else if (align == ALIGN_BASELINE) {
                transY = y - height;
            } else {
                transY = bottom - height;
            }
            // Save and restore keep the translation from moving later drawing on the canvas.
            canvas.save();
            canvas.translate(x, transY);
            drawable.draw(canvas);
            canvas.restore();
        }
    }

    /**
     * The piece drawn as a label: its text in its own colour on a rounded box of the given colour.
     */
    public static class RadiusBackgroundSpan extends ReplacementSpan {
        private final int color;
        private final int radius;
        private String ellipsizeText;
        private int textColor = Color.WHITE;
        private int paddingStart;
        private int paddingEnd;
        private int paddingTop;
        private int paddingBottom;

        public RadiusBackgroundSpan(int color, int radius) {
            this.color = color;
            this.radius = radius;
        }

        /**
         * The text drawn on the label instead of the piece's own text.
         */
        public RadiusBackgroundSpan setEllipsizeText(String ellipsizeText) {
            this.ellipsizeText = ellipsizeText;
            return this;
        }

        public RadiusBackgroundSpan setTextColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public RadiusBackgroundSpan setPaddingStart(int paddingStart) {
            this.paddingStart = paddingStart;
            return this;
        }

        public RadiusBackgroundSpan setPaddingEnd(int paddingEnd) {
            this.paddingEnd = paddingEnd;
            return this;
        }

        public RadiusBackgroundSpan setPaddingTop(int paddingTop) {
            this.paddingTop = paddingTop;
            return this;
        }

        public RadiusBackgroundSpan setPaddingBottom(int paddingBottom) {
            this.paddingBottom = paddingBottom;
            return this;
        }

        private String label(CharSequence text, int start, int end) {
            // The label stands in for the text in both measuring and drawing, so the span's width
            // follows ellipsizeText when it is set.
            return ellipsizeText != null ? ellipsizeText : text.subSequence(start, end).toString();
        }

        @Override
        public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            // Label width plus horizontal padding, rounded to the nearest pixel: 41.3 + 6 + 6 =
            // 53.3 gives 53.
            return (int) (paint.measureText(label(text, start, end)) + paddingStart + paddingEnd + 0.5f);
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                         int bottom, @NonNull Paint paint) {
            String label = label(text, start, end);
            Paint.FontMetrics fm = paint.getFontMetrics();
            float width = paint.measureText(label) + paddingStart + paddingEnd;
            // The box runs from the font's ascent to its descent around the baseline, widened by
            // the vertical padding, which getSize does not add to the line height.
            RectF rect = new RectF(x, y + fm.ascent - paddingTop, x + width, y + fm.descent + paddingBottom);
            // The paint's colour is restored afterwards so text drawn after this span keeps its
            // colour.
            int oldColor = paint.getColor();
            paint.setColor(color);
            canvas.drawRoundRect(rect, radius, radius, paint);
            paint.setColor(textColor);
            canvas.drawText(label, x + paddingStart, y, paint);
            paint.setColor(oldColor);
        }
    }

    /**
     * The piece drawn as a tag in its own text size: text on a rounded box, centred on the line and
     * moved by verticalStartOffset pixels.
     */
    public static class TextRoundBackground extends ReplacementSpan {
        /**
         * An unset bgColor is 0, so the box is then transparent.
         */
        private int bgColor;
        private int textColor = Color.WHITE;
        private boolean medium;
        private float corner;
        private float textSize;
        private float verticalStartOffset;
        private float paddingLeft;
        private float paddingRight;
        private float paddingTop;
        private float paddingBottom;

        public static TextRoundBackground create() {
            return new TextRoundBackground();
        }

        public TextRoundBackground bgColor(int bgColor) {
            this.bgColor = bgColor;
            return this;
        }

        public TextRoundBackground textColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public TextRoundBackground medium(boolean medium) {
            this.medium = medium;
            return this;
        }

        public TextRoundBackground corner(float corner) {
            this.corner = corner;
            return this;
        }

        /**
         * The tag's text size in pixels.
         */
        public TextRoundBackground textSize(float textSize) {
            this.textSize = textSize;
            return this;
        }

        public TextRoundBackground verticalStartOffset(float offset) {
            this.verticalStartOffset = offset;
            return this;
        }

        public TextRoundBackground padding(float padding) {
            paddingLeft = paddingRight = paddingTop = paddingBottom = padding;
            return this;
        }

        public TextRoundBackground paddingLeft(float paddingLeft) {
            this.paddingLeft = paddingLeft;
            return this;
        }

        public TextRoundBackground paddingRight(float paddingRight) {
            this.paddingRight = paddingRight;
            return this;
        }

        public TextRoundBackground paddingTop(float paddingTop) {
            this.paddingTop = paddingTop;
            return this;
        }

        public TextRoundBackground paddingBottom(float paddingBottom) {
            this.paddingBottom = paddingBottom;
            return this;
        }

        private TextPaint tagPaint(Paint paint) {
            // Works on a copy, so the tag's size and stroke do not carry into the paint the layout
            // keeps using.
            TextPaint tagPaint = new TextPaint(paint);
            // 0 or below keeps the surrounding text size.
            if (textSize > 0) {
                tagPaint.setTextSize(textSize);
            }
            if (medium) {
                tagPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                tagPaint.setStrokeWidth(0.8f);
            }
            return tagPaint;
        }

        @Override
        public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            TextPaint tagPaint = tagPaint(paint);
            // Measured with the tag paint, so the width follows the tag's own size, not the
            // line's.
            return (int) (tagPaint.measureText(text, start, end) + paddingLeft + paddingRight + 0.5f);
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                         int bottom, @NonNull Paint paint) {
            TextPaint tagPaint = tagPaint(paint);
            Paint.FontMetrics fm = tagPaint.getFontMetrics();
            float textHeight = fm.descent - fm.ascent;
            float boxHeight = textHeight + paddingTop + paddingBottom;
            Paint.FontMetrics lineFm = paint.getFontMetrics();
            // Centre of the line's text from the surrounding paint's metrics: baseline 100, ascent
            // -30 and descent 8 give 89, so a 30 px box starts at 74 before the offset.
            float lineCenter = y + (lineFm.ascent + lineFm.descent) / 2f;
            float boxTop = lineCenter - boxHeight / 2f + verticalStartOffset;
            float width = tagPaint.measureText(text, start, end) + paddingLeft + paddingRight;
            RectF rect = new RectF(x, boxTop, x + width, boxTop + boxHeight);
            // A separate anti-aliased paint for the box, so the layout's paint is not recoloured.
            Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            bgPaint.setColor(bgColor);
            canvas.drawRoundRect(rect, corner, corner, bgPaint);
            tagPaint.setColor(textColor);
            // The baseline sits at the box top plus top padding plus the depth of the tag font's
            // ascent, so the text starts at the top padding inside the box.
            canvas.drawText(text, start, end, x + paddingLeft, boxTop + paddingTop - fm.ascent, tagPaint);
        }
    }
}
