/*
 * One observer class with two behaviours, chosen by kind. Kind 0 watches for ON_STOP and then
 * cancels pending input events on the activity window's decor view. Any other kind passes the
 * activity, owner and event on to ComponentActivity.c.
 */
package com.ixvonix.lib;

import android.view.View;
import android.view.Window;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ActivityLifecycleObserver implements LifecycleEventObserver {
    /**
     * 0 selects the ON_STOP input-cancelling path; every other value, negatives included, takes
     * the forwarding path.
     */
    public final int kind;
    public final ComponentActivity activity;

    public ActivityLifecycleObserver(ComponentActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        switch (this.kind) {
            case 0:
                int i = ComponentActivity.b_3;
                // For kind 0, every event other than ON_STOP is ignored.
                if (event == Lifecycle.Event.ON_STOP) {
                    ComponentActivity componentActivity = this.activity;
                    Window window = componentActivity.getWindow();
                    // peekDecorView returns null rather than creating a decor view, so a missing
                    // window or decor view simply means there is no input to cancel.
                    if (window != null) {
                        View peekDecorView = window.peekDecorView();
                        if (peekDecorView != null) {
                            peekDecorView.cancelPendingInputEvents();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                ComponentActivity.c(this.activity, owner, event);
                return;
        }
    }
}
