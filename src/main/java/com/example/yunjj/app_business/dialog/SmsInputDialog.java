/*
 * Shows a center dialog where the user types an SMS verification code, with a resend button that
 * is locked while a countdown runs. bindView shows the last digits of the broker account, opens
 * the keyboard and starts the countdown. startCountDown asks the listener to send an SMS only when
 * the countdown is at full length, so a dialog that resumes with time left sends nothing new. A
 * completed code goes to the listener once per distinct value. On dismiss the timer is cancelled
 * and the listener receives the dismiss time and the remaining milliseconds, which
 * refreshCountDownTime_ms can later turn into a shortened countdown.
 */
package com.example.yunjj.app_business.dialog;

import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.DialogSmsInputBinding;
import com.example.yunjj.business.view.CodeEditText;
import com.solvitor.commonlib.util.SoftKeyBoardListener;
import com.solvitor.commonlib.widget.dialog.BaseCenterDialog;
import com.calmeto.debounce.DebouncedHelper;

public class SmsInputDialog extends BaseCenterDialog {

    /**
     * Sixty seconds. A countdown at or above this length counts as a fresh start and triggers
     * sendSms.
     */
    public static final long DEFAULT_COUNT_DOWN_TIME = 60 * 1000;

    private DialogSmsInputBinding binding;
    private PushSmsListener pushSmsListener;
    private CountDownTimer countDownTimer;
    /**
     * Last code pushed to the listener. It is compared case-insensitively so the same code is not
     * pushed twice, and it is cleared on resend.
     */
    private String textCode = "";
    /**
     * Length of the next countdown. refreshCountDownTime_ms can shorten it, and it falls back to
     * the full minute when nothing is left.
     */
    private long countDownTime_ms = DEFAULT_COUNT_DOWN_TIME;
    /**
     * Set on every tick and reported on dismiss. It stays 0 if no tick has happened yet.
     */
    private long countDownTimeLeft_ms = 0;

    public void setPushSmsListener(PushSmsListener pushSmsListener) {
        this.pushSmsListener = pushSmsListener;
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DialogSmsInputBinding.inflate(inflater, container, false);

        return binding;
    }

    @Override
    public void bindView(View view) {
        // With both flags off, back press and outside taps do not close the dialog, so the close
        // icon or a dismiss call is needed.
        if (getDialog() != null ) {
            getDialog().setCancelable(false);
            getDialog().setCanceledOnTouchOutside(false);
        }

        String account = AppUserUtil.getInstance().getBrokerUserInfo().getAccount();
        // substring(7) keeps everything from index 7 on, so an 11-character account such as
        // 13812345678 shows 5678. The account needs at least 7 characters.
        binding.tvPhone.setText("短信验证码已发送到尾号" + account.substring(7, account.length()) + "的手机");
        binding.etSms.setOnTextFinishListener(new CodeEditText.OnTextFinishListener() {
            @Override
            public void onTextFinish(String code, int codeLength) {
                // A finish event with the same code as the last push, ignoring case, is dropped.
                if (textCode == null || !textCode.equalsIgnoreCase(code)) {
                    textCode = code;
                    if (pushSmsListener != null) {
                        pushSmsListener.pushSms(code);
                    }
                }
            }
        });

        binding.tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DebouncedHelper.isDeBounceTrack(v)) {
                    return;
                }

                // Clearing textCode here lets the user push the same code again after a resend.
                resetCodeEditText();
                // The send button is clickable only after onFinish, so no earlier timer is still
                // running when a new one starts here.
                resetCountDownTime_ms();
                // the countdown was reset to the full time, so startCountDown requests the sms itself
                startCountDown();
            }
        });

        View closeView = view.findViewById(R.id.iv_close);
        if (closeView != null) {
            closeView.setOnClickListener(v -> {
                if (!DebouncedHelper.isDeBounceTrack(v)) {
                    return;
                }

                dismiss();
            });
        }

        SoftKeyBoardListener.showKeyboard(binding.etSms);
        startCountDown();
    }

    /**
     * Subtracts the time passed since saveTime from the saved remainder. Example: 40000 ms saved,
     * reopened 15000 ms later, gives a 25000 ms countdown with no new SMS. Reopened 50000 ms
     * later, the result is below zero, so the full minute is restored and an SMS is sent. It must
     * run before bindView to affect the first countdown.
     */
    public void refreshCountDownTime_ms(long saveTime, long countDownTime_ms) {
        this.countDownTime_ms = countDownTime_ms - (System.currentTimeMillis() - saveTime);
        if (this.countDownTime_ms <= 0) {
            resetCountDownTime_ms();
        }
    }

    private void resetCountDownTime_ms() {
        this.countDownTime_ms = DEFAULT_COUNT_DOWN_TIME;
    }

    private void resetCodeEditText() {
        binding.etSms.setText("");
        textCode = "";
    }

    private void startCountDown() {
        binding.tvSend.setClickable(false);
        binding.tvSend.setSelected(false);
        binding.tvSecond.setVisibility(View.VISIBLE);
        // Only a full-length countdown requests an SMS. A resumed, shorter one just continues the
        // lockout.
        if (this.countDownTime_ms >= DEFAULT_COUNT_DOWN_TIME && pushSmsListener != null) {
            pushSmsListener.sendSms();
        }

        // Ticks every 1000 ms, starting from the possibly shortened countdownTime_ms.
        countDownTimer = new CountDownTimer(this.countDownTime_ms, 1000) {
            @Override public void onTick(long millisUntilFinished) {
                countDownTimeLeft_ms = millisUntilFinished;
                // Integer division drops the fraction, so 59800 ms shows as 59.
                binding.tvSecond.setText(millisUntilFinished / 1000 + "秒后重新获取");
            }

            @Override public void onFinish() {
                binding.tvSend.setClickable(true);
                binding.tvSend.setSelected(true);
                binding.tvSecond.setVisibility(View.INVISIBLE);
            }
        };
        countDownTimer.start();
    }

    /**
     * Cancelling stops tick callbacks from writing to views after dismissal. The remaining time is
     * reported before the base class handles the dismissal.
     */
    @Override public void onDismiss(DialogInterface dialog) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        if (pushSmsListener != null) {
            pushSmsListener.onSaveTimeWhenDismiss(System.currentTimeMillis(), countDownTimeLeft_ms);
        }

        super.onDismiss(dialog);
    }

    public interface PushSmsListener {
        void pushSms(String code);
        void sendSms();
        void onSaveTimeWhenDismiss(long dismissTime, long countDownTimeLeft);
    }
}
