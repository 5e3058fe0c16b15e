/*
 * An abstract text view that runs a java.util.Timer only while it is attached to a window. On
 * attach it creates a Timer and schedules a TimerTaskImpl that wraps the shared TickerReceiver.
 * The task fires at once and then repeats with the period returned by getIntervalInSec(). On
 * detach both the timer and the task are cancelled and dropped, so the next attach starts a fresh
 * timer. Subclasses supply the interval and the text through getIntervalInSec and getTextToShow.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import java.util.Timer;
import java.util.TimerTask;

import org.jetbrains.annotations.NotNull;

public abstract class PeriodicTextView extends AppCompatTextView {
    public static final int DEFAULT = 0;
    /**
     * This flag keeps repeated attach or detach calls from creating a second Timer or cancelling
     * twice.
     */
    public boolean attached;
    /**
     * The handler is built once per view and shared by every TimerTaskImpl created on later
     * attaches.
     */
    public final TickerReceiver tickHandler;
    public Timer timer;
    public TimerTaskImpl timerTask;

    public PeriodicTextView(Context context, AttributeSet attrSet, int defStyle) {
        super(context, attrSet, defStyle);

        Intrinsics.t(context, "context");
        this.tickHandler = new TickerReceiver(this);
    }

    public abstract long getIntervalInSec();

    @NotNull
    public abstract String getTextToShow();

    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        boolean wasAttached = this.attached;
        if (!wasAttached) {
            this.attached = true;
            // Timer.schedule throws if the period is not positive. Any such exception is swallowed
            // here, which leaves attached true with no task scheduled.
            try {
                this.timer = new Timer();
                TimerTaskImpl taskImpl = new TimerTaskImpl(this.tickHandler);
                this.timerTask = taskImpl;
                Timer currentTimer = this.timer;
                if (currentTimer != null) {
                    // The interval is passed unchanged as the Timer period, and Timer reads that
                    // period in milliseconds.
                    currentTimer.schedule(taskImpl, 0L, this.getIntervalInSec());
                }
            } catch (Exception ignored) {
                ;
            }
        }
    }

    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        boolean wasAttached = this.attached;
        if (wasAttached) {
            this.attached = false;
            Timer currentTimer = this.timer;
            if (currentTimer != null) {
                // cancel stops the timer from running any further tasks, and purge then removes
                // cancelled tasks from its queue.
                currentTimer.cancel();
            }

            currentTimer = this.timer;
            if (currentTimer != null) {
                currentTimer.purge();
            }

            // The field is set to null because a cancelled Timer cannot be scheduled again; the
            // next onAttachedToWindow builds a new one.
            this.timer = null;
            TimerTask currentTask = this.timerTask;
            if (currentTask != null) {
                currentTask.cancel();
            }

            this.timerTask = null;
        }

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The touch is passed to the SafeDK brand-safety helper before normal dispatch, and the
        // result of super is returned unchanged.
        DetectTouchUtils.viewOnTouch("com.airbnb.lottie", this, event);
        return super.dispatchTouchEvent(event);
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        boolean measureEmpty = false;
        if (measureEmpty) {
            this.setMeasuredDimension(0, 0);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
