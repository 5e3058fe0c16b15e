/*
 * Adapts one callback interface to two static handlers: a passes the two stored objects plus the
 * activity to p.b when mode is 0, and to p.c for any other mode.
 */
package com.ixvonix.lib;

import android.app.Activity;

import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.applovin.mediation.MaxDebuggerAdUnitWaterfallsListActivity;

public final class DebuggerActivityCallback implements com.applovin.impl.d.b
{
    public final int mode;
    public final com.applovin.impl.m sdk;
    public final com.applovin.impl.sdk.k sdk2;

    public DebuggerActivityCallback(com.applovin.impl.m sdk, com.applovin.impl.sdk.k sdk2, int mode)
    {
        this.mode = mode;
        this.sdk = sdk;
        this.sdk2 = sdk2;
    }

    @Override
    public final void a(Activity activity)
    {
        // The activity is cast to the ad unit detail activity type for mode 0 and to the
        // waterfalls list type otherwise, so passing the other kind throws ClassCastException.
        switch (this.mode)
        {
            case 0:

                com.applovin.impl.p.b(this.sdk, this.sdk2, (MaxDebuggerAdUnitDetailActivity) activity);
                break;

            default:

                com.applovin.impl.p.c(this.sdk, this.sdk2, (MaxDebuggerAdUnitWaterfallsListActivity) activity);
                break;
        }
    }
}
