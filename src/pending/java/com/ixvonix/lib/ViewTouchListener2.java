/*
 * Touch listener whose behaviour depends on kind: 0 handles touches for an
 * ApsInterstitialActivity, 1 passes the event to FetchManager.detectAdClick, and 2 and every other
 * kind hand off to static helpers on AndroidWebViewContainer and MRAIDAdWidget. The boolean
 * returned tells Android whether the touch was consumed.
 */
package com.ixvonix.lib;

import android.view.MotionEvent;
import android.view.View;

import com.amazon.aps.ads.activity.ApsInterstitialActivity;
import com.unity3d.ads.adplayer.AndroidWebViewContainer;
import com.vungle.ads.internal.ui.view.MRAIDAdWidget;

import java.lang.ref.WeakReference;

public final class ViewTouchListener2 implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public ViewTouchListener2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(final View v, final MotionEvent event) {
        switch (this.kind) {
            case 0: {
                ApsInterstitialActivity activity = (ApsInterstitialActivity) this.target;
                WeakReference weakRef = ApsInterstitialActivity.f;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Action 0 is MotionEvent.ACTION_DOWN; any other action is left unconsumed, so
                // activity.b() runs once per press, on the initial down event.
                if (event.getAction() != 0) {
                    return false;
                }
                activity.b();
                return true;
            }
            case 1: {
                FetchManager fetch = (FetchManager) this.target;
                Intrinsics.checkNotNullParameter(fetch, "this$0");
                return fetch.detectAdClick(event);
            }
            case 2: {
                return AndroidWebViewContainer.a((AndroidWebViewContainer) this.target, v, event);
            }
            // Catches every kind other than 0 to 2, so an unexpected kind casts target to
            // MRAIDAdWidget and can throw ClassCastException.
            default: {
                return MRAIDAdWidget.a((MRAIDAdWidget) this.target, v, event);
            }
        }
    }
}
