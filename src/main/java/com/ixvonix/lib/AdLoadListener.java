/*
 * Wraps another AdCallback and passes each ad event on to it unchanged. The only addition is a
 * stats record on impressions. The mode is fixed at construction and chooses how each callback
 * behaves. In mode 0 every callback calls the delegate directly, so a null delegate throws
 * NullPointerException on the first event. Any other mode skips forwarding when the delegate is
 * null. Impressions record stat 1 through AdStats in mode 0 and stat 4 otherwise, each after the
 * delegate has been called.
 */
package com.ixvonix.lib;

import android.content.Context;

public final class AdLoadListener extends AdCallback {

    /**
     * Read by every callback; only 0 is singled out, and all other values behave alike.
     */
    public final int mode;

    public final AdCallback delegate;

    /**
     * Used only in onAdImpression, as the first argument to AdStats.record.
     */
    public final Context context;

    // Mode 0 requires a delegate; other modes tolerate a null one and record a different stat.
    public AdLoadListener(AdCallback iAdCallback, Context context, int i)
    {
        this.mode = i;
        delegate = iAdCallback;
        this.context = context;
    }

    @Override
    public final void onAdExpired()
    {
        switch (mode) {
            case 0:
                delegate.onAdExpired();
                return;
            default:
                // Each callback repeats this guard in non-zero modes, so events sent with no
                // delegate are dropped silently.
                if (delegate != null) {
                    delegate.onAdExpired();
                }
                return;
        }
    }

    @Override
    public final void onAdClicked()
    {
        switch (mode) {
            case 0:
                delegate.onAdClicked();
                return;
            default:
                if (delegate != null) {
                    delegate.onAdClicked();
                }
                return;
        }
    }

    @Override
    public final void onAdFailed(String s)
    {
        switch (mode) {
            case 0:
                delegate.onAdFailed(s);
                return;
            default:
                if (delegate != null) {
                    delegate.onAdFailed(s);
                }
                return;
        }
    }

    @Override
    public final void onAdImpression()
    {
        switch (mode) {
            case 0:
                delegate.onAdImpression();
                // Recorded after forwarding, so if the delegate throws, no stat is written.
                AdStats.record(context, 1);
                return;
            default:
                if (delegate != null) {
                    delegate.onAdImpression();
                }
                // Recorded whether or not a delegate exists, so impressions are still counted in
                // these modes with no listener attached.
                AdStats.record(context, 4);
                return;
        }
    }

    @Override
    public final void onAdLoaded(Object o)
    {
        switch (mode) {
            case 0:
                delegate.onAdLoaded(o);
                return;
            default:
                if (delegate != null) {
                    delegate.onAdLoaded(o);
                }
                return;
        }
    }

    @Override
    public final void onAdShown()
    {
        switch (mode) {
            case 0:
                delegate.onAdShown();
                return;
            default:
                if (delegate != null) {
                    delegate.onAdShown();
                }
                return;
        }
    }

    @Override
    public final void onRewarded(int i, String s)
    {
        switch (mode) {
            case 0:
                delegate.onRewarded(i, s);
                return;
            default:
                if (delegate != null) {
                    delegate.onRewarded(i, s);
                }
                return;
        }
    }

    @Override
    public final void onAdClosed()
    {
        switch (mode) {
            case 0:
                delegate.onAdClosed();
                return;
            default:
                if (delegate != null) {
                    delegate.onAdClosed();
                }
                return;
        }
    }
}
