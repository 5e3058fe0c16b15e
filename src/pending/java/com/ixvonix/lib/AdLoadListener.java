package com.ixvonix.lib;

import android.content.Context;

/**
 * Forwards ad callbacks to a delegate. In mode 0 every call goes straight to the delegate. In
 * other modes a call is skipped when the delegate is null.
 */
public final class AdLoadListener extends AdCallback {

    public final int mode;

    public final AdCallback delegate;

    public final Context context;

    // Mode 0 requires a delegate; other modes tolerate a null one and record a different stat.
    public AdLoadListener(AdCallback iAdCallback, Context context, int i)
    {
        this.mode = i;
        delegate = iAdCallback;
        this.context = context;
    }

    @Override
    public final void onCancel()
    {
        switch (mode) {
            case 0:
                delegate.onCancel();
                return;
            default:
                if (delegate != null) {
                    delegate.onCancel();
                }
                return;
        }
    }

    @Override
    public final void onClicked()
    {
        switch (mode) {
            case 0:
                delegate.onClicked();
                return;
            default:
                if (delegate != null) {
                    delegate.onClicked();
                }
                return;
        }
    }

    @Override
    public final void onLoaded(String s)
    {
        switch (mode) {
            case 0:
                delegate.onLoaded(s);
                return;
            default:
                if (delegate != null) {
                    delegate.onLoaded(s);
                }
                return;
        }
    }

    @Override
    public final void onComplete()
    {
        // Both branches record a stat after forwarding: code 1 for mode 0, code 4 otherwise. In
        // the other modes the stat is recorded even when there is no delegate.
        switch (mode) {
            case 0:
                delegate.onComplete();
                AdStats.record(context, 1);
                return;
            default:
                if (delegate != null) {
                    delegate.onComplete();
                }
                AdStats.record(context, 4);
                return;
        }
    }

    @Override
    public final void onResult(Object o)
    {
        switch (mode) {
            case 0:
                delegate.onResult(o);
                return;
            default:
                if (delegate != null) {
                    delegate.onResult(o);
                }
                return;
        }
    }

    @Override
    public final void onShown()
    {
        switch (mode) {
            case 0:
                delegate.onShown();
                return;
            default:
                if (delegate != null) {
                    delegate.onShown();
                }
                return;
        }
    }

    @Override
    public final void onFailure(int i, String s)
    {
        switch (mode) {
            case 0:
                delegate.onFailure(i, s);
                return;
            default:
                if (delegate != null) {
                    delegate.onFailure(i, s);
                }
                return;
        }
    }

    @Override
    public final void onStop()
    {
        switch (mode) {
            case 0:
                delegate.onStop();
                return;
            default:
                if (delegate != null) {
                    delegate.onStop();
                }
                return;
        }
    }
}
