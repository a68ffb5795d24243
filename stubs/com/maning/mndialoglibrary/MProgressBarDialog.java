// Stand-in for MNProgressHUD's MProgressBarDialog (not served), written from the project's calls: a
// dialog with a circular progress ring (style 1, the one the project uses) and a message.
package com.maning.mndialoglibrary;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MProgressBarDialog {
    private final Dialog dialog;
    private final RingView ringView;
    private final TextView messageView;

    private MProgressBarDialog(Builder builder) {
        Context context = builder.context;
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        content.setPadding(padding, padding, padding, padding);
        content.setBackgroundColor(0xCC000000);
        ringView = new RingView(context);
        content.addView(ringView, new LinearLayout.LayoutParams(padding * 4, padding * 4));
        messageView = new TextView(context);
        messageView.setTextColor(Color.WHITE);
        messageView.setPadding(0, padding / 2, 0, 0);
        content.addView(messageView);
        dialog = new Dialog(context);
        dialog.setCancelable(false);
        dialog.setContentView(content);
    }

    /** Shows the dialog at progress (0-100) with the message; the ring is set at once either way. */
    public void showProgress(int progress, String message, boolean animate) {
        ringView.progress = Math.max(0, Math.min(100, progress));
        ringView.invalidate();
        messageView.setText(message);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /** The project asks for style 1 (the ring) only, which is what this dialog draws. */
        public Builder setStyle(int style) {
            return this;
        }

        public MProgressBarDialog build() {
            return new MProgressBarDialog(this);
        }
    }

    private static class RingView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private int progress;

        RingView(Context context) {
            super(context);
            paint.setStyle(Paint.Style.STROKE);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float stroke = getWidth() / 12f;
            paint.setStrokeWidth(stroke);
            paint.setColor(0x55FFFFFF);
            canvas.drawOval(stroke, stroke, getWidth() - stroke, getHeight() - stroke, paint);
            paint.setColor(Color.WHITE);
            canvas.drawArc(stroke, stroke, getWidth() - stroke, getHeight() - stroke, -90, progress * 3.6f, false, paint);
        }
    }
}
