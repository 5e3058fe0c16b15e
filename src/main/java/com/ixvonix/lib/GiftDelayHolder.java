package com.ixvonix.lib;

import android.animation.Animator;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * The gift icon whose animator repeats every 10 s through handler and giftRunnable while the icon
 * is visible; once cancelled the repeat is not scheduled again.
 */
public final class GiftDelayHolder {
    public View ivGift;
    public Animator animator;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Runnable giftRunnable;
    public boolean cancelled;

    public boolean isCancelled() {
        return cancelled;
    }
}
