/*
 * Inflates a title bar and reads the title, the right text and whether to show the back arrow from
 * XML attributes. A click on the back arrow is first offered to the ClickBackListener. If the
 * listener is absent or returns false, the view walks its context chain to an Activity and calls
 * onBackPressed. Getters expose the three inner views for further styling.
 */
package com.example.yunjj.business.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.example.yunjj.business.R;

/**
 * Title bar of a page: back arrow on the left, title in the middle, an optional text action on the
 * right. The back arrow finishes the page through onBackPressed unless a ClickBackListener takes
 * the click.
 */
public class TopTitleView extends FrameLayout {

    /**
     * Returns true when it handled the back click itself, false to let the page go back.
     */
    public interface ClickBackListener {
        /**
         * Called on every back-arrow click before the default handling.
         */
        boolean clickBack();
    }

    private final ImageView imgBack;
    private final TextView textTitle;
    private final TextView topTitleRightText;
    private ClickBackListener clickBackListener;

    public TopTitleView(Context context) {
        this(context, null);
    }

    public TopTitleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopTitleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.business_view_top_title, this, true);
        imgBack = findViewById(R.id.business_iv_back);
        textTitle = findViewById(R.id.business_tv_title);
        topTitleRightText = findViewById(R.id.business_tv_right);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TopTitleView);
        textTitle.setText(array.getString(R.styleable.TopTitleView_ttv_title));
        // Goes through setRightText, so a missing ttv_rightText hides the right action.
        setRightText(array.getString(R.styleable.TopTitleView_ttv_rightText));
        // ttv_showBack defaults to true, so the arrow shows unless XML turns it off.
        imgBack.setVisibility(array.getBoolean(R.styleable.TopTitleView_ttv_showBack, true) ? VISIBLE : GONE);
        array.recycle();

        imgBack.setOnClickListener(v -> {
            if (clickBackListener != null && clickBackListener.clickBack()) {
                return;
            }
            // The context can be a wrapper, such as a themed one, so the Activity is searched for
            // rather than cast.
            Activity activity = findActivity(getContext());
            // If no Activity is found, the click does nothing.
            if (activity != null) {
                activity.onBackPressed();
            }
        });
    }

    private static Activity findActivity(Context context) {
        // Unwraps ContextWrapper layers until an Activity appears. A context that is not a wrapper
        // ends the loop and gives null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public ImageView getImgBack() {
        return imgBack;
    }

    public TextView getTextTitle() {
        return textTitle;
    }

    public TextView getTopTitleRightText() {
        return topTitleRightText;
    }

    public void setTextTitle(String title) {
        textTitle.setText(title);
    }

    public void setTextTitle(@StringRes int titleRes) {
        textTitle.setText(titleRes);
    }

    /**
     * An empty text hides the right action.
     */
    public void setRightText(String text) {
        topTitleRightText.setText(text);
        // A null or empty text hides the view, and any other text shows it again.
        topTitleRightText.setVisibility(text == null || text.isEmpty() ? GONE : VISIBLE);
    }

    public void setRightTextOnClick(@Nullable View.OnClickListener listener) {
        topTitleRightText.setOnClickListener(listener);
        // View.setOnClickListener makes the view clickable even for a null listener, so clickable
        // is reset here to stop an empty action from taking taps.
        if (listener == null) {
            topTitleRightText.setClickable(false);
        }
    }

    public void setClickBackListener(ClickBackListener clickBackListener) {
        this.clickBackListener = clickBackListener;
    }
}
