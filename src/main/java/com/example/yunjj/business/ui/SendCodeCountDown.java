/*
 * Keeps a send-code button disabled for 60 seconds after a code was sent, showing the remaining
 * seconds, then enables it again; the caller keeps the returned timer to cancel it.
 */
package com.example.yunjj.business.ui;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * The send-code button after a code was sent: disabled for 60 seconds, showing the seconds left.
 */
public class SendCodeCountDown extends CountDownTimer {

    private final TextView button;

    private SendCodeCountDown(TextView button) {
        super(60 * 1000L, 1000);
        this.button = button;
    }

    public static SendCodeCountDown start(TextView button) {
        button.setEnabled(false);
        SendCodeCountDown countDown = new SendCodeCountDown(button);
        countDown.start();
        return countDown;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Rounds up: 59,400 ms left gives (59400 + 999) / 1000 = 60, so the text never reads 0s
        // before onFinish.
        button.setText((millisUntilFinished + 999) / 1000 + "s后重新获取");
    }

    @Override
    public void onFinish() {
        button.setEnabled(true);
        button.setText("重新获取");
    }
}
