/*
 * A numeric field capped at six characters whose own text and cursor are hidden. It paints six
 * square boxes instead, drawing each typed digit centred in its box and outlining the next empty
 * box in blue. A text watcher fires the finish listener each time the text reaches six characters.
 * onSelectionChanged pins the selection to the end, so input only appends or deletes there.
 */
package com.example.yunjj.business.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Input of a verification code: one box per digit. When all boxes are filled the
 * {@link OnTextFinishListener} gets the code.
 */
public class CodeEditText extends AppCompatEditText {

    public interface OnTextFinishListener {
        void onTextFinish(String code, int codeLength);
    }

    /**
     * Drives the length filter, the number of boxes and the finish check together.
     */
    private static final int CODE_LENGTH = 6;

    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private OnTextFinishListener onTextFinishListener;

    public CodeEditText(Context context) {
        this(context, null);
    }

    public CodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // The length filter also cuts pasted or set text longer than six characters.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        setCursorVisible(false);
        setBackground(null);
        setTextColor(Color.TRANSPARENT);
        setLongClickable(false);
        float density = getResources().getDisplayMetrics().density;
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(0xFF333333);
        textPaint.setTextSize(22 * getResources().getDisplayMetrics().scaledDensity);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every change that leaves exactly six characters, including setText and
                // deleting a digit then retyping it, so the listener can be called more than once.
                if (s.length() == CODE_LENGTH && onTextFinishListener != null) {
                    onTextFinishListener.onTextFinish(s.toString(), CODE_LENGTH);
                }
            }
        });
    }

    public void setOnTextFinishListener(OnTextFinishListener onTextFinishListener) {
        this.onTextFinishListener = onTextFinishListener;
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        // The cursor always stays behind the last digit.
        CharSequence text = getText();
        // Any selection that is not a caret at the end is moved there; the setSelection call
        // re-enters with end/end and then reaches super.
        if (text != null && (selStart != text.length() || selEnd != text.length())) {
            setSelection(text.length());
            return;
        }
        super.onSelectionChanged(selStart, selEnd);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // super.onDraw is not called, so the boxes and digits painted here are all the field
        // shows.
        float density = getResources().getDisplayMetrics().density;
        float gap = 10 * density;
        // Each slot is width + gap wide; e.g. 360 px inner width at density 2 gives gap 20 and
        // width (360 − 100) / 6 ≈ 43.3.
        float width = (getWidth() - getPaddingLeft() - getPaddingRight() - gap * (CODE_LENGTH - 1)) / CODE_LENGTH;
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Boxes stay square: the smaller of slot width and inner height sets the side, and the box
        // is centred both ways in its slot.
        float size = Math.min(width, height);
        float top = getPaddingTop() + (height - size) / 2;
        CharSequence text = getText();
        int length = text == null ? 0 : text.length();
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        for (int i = 0; i < CODE_LENGTH; i++) {
            float left = getPaddingLeft() + i * (width + gap) + (width - size) / 2;
            box.set(left, top, left + size, top + size);
            // The box at index length is the next one to fill; with all six filled, length is 6
            // and no box is blue.
            boxPaint.setColor(i == length ? 0xFF3882FF : 0xFFDDDDDD);
            canvas.drawRoundRect(box, 4 * density, 4 * density, boxPaint);
            if (i < length) {
                // Ascent is negative and descent positive, so subtracting their mean from the box
                // centre centres the glyph vertically.
                float baseline = box.centerY() - (metrics.ascent + metrics.descent) / 2;
                canvas.drawText(String.valueOf(text.charAt(i)), box.centerX(), baseline, textPaint);
            }
        }
    }
}
