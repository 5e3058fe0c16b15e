/*
 * Binds one container view to two library callbacks. execute passes a String to a static method of
 * the MRAID ad view, and visibility changes go to a static method of the MRAID web view. The
 * container must be the matching subtype for whichever callback fires, or the cast fails.
 */
package com.ixvonix.lib;

import android.view.ViewGroup;

import io.bidmachine.iab.mraid.MraidAdView;
import io.bidmachine.iab.mraid.MraidWebView;
import io.bidmachine.iab.utils.VisibilityTracker;
import io.bidmachine.util.Executable;

public final class MraidAdBinder implements Executable, VisibilityTracker.Callback {
    public final ViewGroup container;
    
    public MraidAdBinder(ViewGroup viewGroup) {
        this.container = viewGroup;
    }

    @Override // io.bidmachine.util.Executable
    public final void execute(Object obj) {
        // The executed object must be a String.
        MraidAdView.e((MraidAdView) this.container, (String) obj);
    }
    
    @Override // io.bidmachine.iab.utils.VisibilityTracker.Callback
    public final void onVisibilityChanged(boolean visible) {
        MraidWebView.c((MraidWebView) this.container, visible);
    }
}
