/*
 * Shows textBefore, the time left as HH:mm:ss in its own colour, then textAfter, and refreshes it
 * on the second boundaries. Ticking starts stopped. A caller calls setStopTicking(false) and then
 * setExpireTimeInMills, or attaches the view to a window, to start it. Once the time is up, the
 * view shows 00:00:00, stops itself and calls the callback once.
 */
package com.example.yunjj.business.view;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * Text with a countdown in it: textBefore, the time left (HH:mm:ss, in its own colour) and
 * textAfter, updated every second until the expiry time; then the callback is called once.
 */
public class TextCountDown extends AppCompatTextView {

    public interface Callback {
        void onExpired(TextCountDown view);
    }

    private String textBefore = "";
    private String textAfter = "";
    private int timeColor = 0xFF333333;
    private long expireTimeInMills;
    /**
     * Starts as true, so nothing ticks until a caller clears it; tick sets it back to true when
     * the time runs out.
     */
    private boolean stopTicking = true;
    private Callback callback;

    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            tick();
        }
    };

    public TextCountDown(Context context) {
        this(context, null);
    }

    public TextCountDown(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTextBefore(String textBefore) {
        this.textBefore = textBefore == null ? "" : textBefore;
    }

    public void setTextAfter(String textAfter) {
        this.textAfter = textAfter == null ? "" : textAfter;
    }

    public void setTimeColor(int timeColor) {
        this.timeColor = timeColor;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Starts counting down to this time (unless ticking is stopped).
     */
    public void setExpireTimeInMills(long expireTimeInMills) {
        this.expireTimeInMills = expireTimeInMills;
        // Drops any pending tick so the countdowns for the old and new expiry times never run side
        // by side.
        removeCallbacks(ticker);
        if (!stopTicking) {
            tick();
        }
    }

    public void setStopTicking(boolean stopTicking) {
        this.stopTicking = stopTicking;
        // Only stops or permits ticking; clearing the flag does not start a tick.
        removeCallbacks(ticker);
    }

    private void tick() {
        if (stopTicking) {
            return;
        }
        long left = expireTimeInMills - System.currentTimeMillis();
        if (left <= 0) {
            showTime(0);
            stopTicking = true;
            if (callback != null) {
                callback.onExpired(this);
            }
            return;
        }
        showTime(left);
        // Waits until the next whole second is left. For example, with 5300 ms left the next tick
        // runs after 300 ms, at 5000 ms, and then every 1000 ms.
        postDelayed(ticker, 1000 - left % 1000);
    }

    private void showTime(long leftMills) {
        // Rounds up so the display reaches 00:00:00 only at expiry; for example, 5300 ms shows
        // 00:00:06.
        long seconds = (leftMills + 999) / 1000;
        // Hours do not wrap at 24; for example, 90061 seconds shows 25:01:01.
        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        SpannableStringBuilder builder = new SpannableStringBuilder(textBefore);
        int start = builder.length();
        builder.append(time);
        builder.setSpan(new ForegroundColorSpan(timeColor), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(textAfter);
        setText(builder);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing the pending tick on detach stops updates while the view is off screen.
        removeCallbacks(ticker);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes on reattach if ticking was not stopped, recomputing the time left from the
        // clock.
        if (!stopTicking) {
            removeCallbacks(ticker);
            tick();
        }
    }
}
