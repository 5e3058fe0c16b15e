/*
 * Pre-draw listener that passes each callback to a static check on one of three ad tracking
 * objects: the com.inmobi.media.d3 type for kind 0, a Vungle ImpressionTracker for kind 1, and a
 * PubNative VisibilityTracker for any other kind. The check's boolean goes back to the view tree,
 * where false cancels the current draw pass.
 */
package com.ixvonix.lib;

import android.view.ViewTreeObserver;

import com.vungle.ads.internal.ImpressionTracker;

import net.pubnative.lite.sdk.visibility.VisibilityTracker;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final int kind;
    public final Object target;

    public PreDrawListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // kind selects which tracker the pre-draw callback is forwarded to
    @Override
    public final boolean onPreDraw() {
        int n = this.kind;
        // target must be of the type that matches kind, or the cast throws ClassCastException.
        Object target = this.target;
        switch (n) {
            case 0: {
                return com.inmobi.media.d3.a((com.inmobi.media.d3) target);
            }
            case 1: {
                return ImpressionTracker.a((ImpressionTracker) target);
            }
            default: {
                return VisibilityTracker.a((VisibilityTracker) target);
            }
        }
    }
}
