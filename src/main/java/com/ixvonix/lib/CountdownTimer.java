package com.ixvonix.lib;

import android.os.CountDownTimer;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The reward loading dialog's wait (AnimatedView.waitDurationMs, ticking each second): the seconds
 * left are shown, and as soon as the listener's ad is loaded, or when the time is up, the dialog
 * switches to done and enables its watch buttons. Which of the two happened is reported.
 */
public final class CountdownTimer extends CountDownTimer {
    public final AnimatedView dialog;

    public CountdownTimer(AnimatedView dialog) {
        super(AnimatedView.waitDurationMs, 1000L);
        this.dialog = dialog;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        AppCompatTextView countdown = dialog.tvLoadingCountdown;
        if (countdown != null) {
            countdown.setText(String.valueOf((millisUntilFinished + 999L) / 1000L));
        }
        ConsumeListener listener = dialog.listener;
        if (listener != null && listener.requestFocus(false)) {
            cancel();
            dialog.reportResult(true);
            AnimatedView.showLoadingDone(dialog);
        }
    }

    @Override
    public void onFinish() {
        if (dialog.tvLoadingCountdown == null) {
            return;
        }
        dialog.reportResult(false);
        AnimatedView.showLoadingDone(dialog);
    }
}
