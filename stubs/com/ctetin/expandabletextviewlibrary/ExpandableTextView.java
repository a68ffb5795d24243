// Stand-in for ExpandableTextView (com.ctetin, not served), written from the project's calls: text cut
// to a few lines with a "全文" link, or shown whole with a "收起" link; a click on the link is reported.
package com.ctetin.expandabletextviewlibrary;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.ctetin.expandabletextviewlibrary.app.StatusType;

public class ExpandableTextView extends AppCompatTextView {
    private static final int CONTRACT_LINES = 4;
    private static final String EXPAND_TEXT = "全文";
    private static final String CONTRACT_TEXT = "收起";

    private CharSequence content = "";
    private boolean expanded;
    private OnExpandOrContractClickListener listener;
    private boolean toggleOnClick = true;

    public interface OnExpandOrContractClickListener {
        void onClick(StatusType type);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setContent(String content) {
        this.content = content == null ? "" : content;
        setText(this.content);
        post(this::showContent);
    }

    /**
     * The listener hears which state a click on the link asks for; with toggle false the text stays as
     * it is and only the listener acts.
     */
    public void setExpandOrContractClickListener(OnExpandOrContractClickListener listener, boolean toggle) {
        this.listener = listener;
        this.toggleOnClick = toggle;
    }

    private void showContent() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0) {
            return;
        }
        StaticLayout layout = StaticLayout.Builder.obtain(content, 0, content.length(), getPaint(), width).build();
        if (layout.getLineCount() <= CONTRACT_LINES) {
            setText(content);
            return;
        }
        SpannableStringBuilder text = new SpannableStringBuilder();
        if (expanded) {
            text.append(content).append(' ');
        } else {
            int end = Math.max(0, layout.getLineEnd(CONTRACT_LINES - 1) - EXPAND_TEXT.length() - 2);
            text.append(content.subSequence(0, end)).append("… ");
        }
        int linkStart = text.length();
        text.append(expanded ? CONTRACT_TEXT : EXPAND_TEXT);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                StatusType asked = expanded ? StatusType.STATUS_CONTRACT : StatusType.STATUS_EXPAND;
                if (toggleOnClick) {
                    expanded = !expanded;
                    showContent();
                }
                if (listener != null) {
                    listener.onClick(asked);
                }
            }
        }, linkStart, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(text);
    }
}
