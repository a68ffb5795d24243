// Stand-in for the old Tencent IM UI kit's InputLayout (not served), written from the project's calls: a
// text box with send and "more" buttons, a row of the app's function entries (ids text_custom_0..5,
// hidden until the app fills them) and the "more" panel of added actions. The stand-in has no emoji,
// capture or video-recording inputs, so there is nothing for the disable calls to turn off.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.inputmore.InputMoreActionUnit;

public class InputLayout extends LinearLayout {
    private static final int[] FUNCTION_ENTRY_IDS = {R.id.text_custom_0, R.id.text_custom_1, R.id.text_custom_2,
            R.id.text_custom_3, R.id.text_custom_4, R.id.text_custom_5};

    private final EditText editText;
    private final LinearLayout actionPanel;
    private OnSendListener onSendListener;

    public interface OnSendListener {
        void onSend(String text);
    }

    public InputLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
        int padding = dp(8);

        HorizontalScrollView entryScroll = new HorizontalScrollView(context);
        LinearLayout entryRow = new LinearLayout(context);
        for (int id : FUNCTION_ENTRY_IDS) {
            TextView entry = new TextView(context);
            entry.setId(id);
            entry.setPadding(padding, padding / 2, padding, padding / 2);
            entry.setVisibility(GONE);
            entryRow.addView(entry);
        }
        entryScroll.addView(entryRow);
        addView(entryScroll);

        LinearLayout inputRow = new LinearLayout(context);
        inputRow.setGravity(Gravity.CENTER_VERTICAL);
        inputRow.setPadding(padding, padding, padding, padding);
        editText = new EditText(context);
        inputRow.addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        TextView more = button(context, "+");
        more.setOnClickListener(v -> togglePanel());
        inputRow.addView(more);
        TextView send = button(context, "发送");
        send.setOnClickListener(v -> {
            String text = editText.getText().toString();
            if (!TextUtils.isEmpty(text.trim()) && onSendListener != null) {
                onSendListener.onSend(text);
                editText.setText("");
            }
        });
        inputRow.addView(send);
        addView(inputRow);

        actionPanel = new LinearLayout(context);
        actionPanel.setPadding(padding, padding, padding, padding);
        actionPanel.setVisibility(GONE);
        addView(actionPanel);
    }

    private void togglePanel() {
        actionPanel.setVisibility(actionPanel.getVisibility() == VISIBLE ? GONE : VISIBLE);
    }

    private TextView button(Context context, String text) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setPadding(dp(12), dp(6), dp(12), dp(6));
        return button;
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    public void setOnSendListener(OnSendListener onSendListener) {
        this.onSendListener = onSendListener;
    }

    public void disableEmojiInput(boolean disable) {
    }

    public void disableCaptureAction(boolean disable) {
    }

    public void disableVideoRecordAction(boolean disable) {
    }

    public void addAction(InputMoreActionUnit unit) {
        TextView action = new TextView(getContext());
        action.setGravity(Gravity.CENTER);
        action.setPadding(dp(12), dp(8), dp(12), dp(8));
        if (unit.getTitleId() != 0) {
            action.setText(unit.getTitleId());
        }
        action.setCompoundDrawablesWithIntrinsicBounds(0, unit.getIconResId(), 0, 0);
        action.setOnClickListener(v -> {
            actionPanel.setVisibility(GONE);
            if (unit.getOnClickListener() != null) {
                unit.getOnClickListener().onClick(v);
            }
        });
        actionPanel.addView(action);
    }

    /** Closes the "more" panel; true if it was open. */
    public boolean hidePanel() {
        if (actionPanel.getVisibility() == VISIBLE) {
            actionPanel.setVisibility(GONE);
            return true;
        }
        return false;
    }
}
