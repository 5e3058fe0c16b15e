/*
 * Consumer that forwards its argument and a fixed boolean to one of three static calls chosen by
 * the type code. Codes 0 and 1 treat the argument as a View for two browser-activity methods, and
 * any other code treats it as a network-state callback.
 */
package com.ixvonix.lib;

import android.view.View;

import com.smaato.sdk.core.browser.SmaatoSdkBrowserActivity;
import com.smaato.sdk.core.network.NetworkStateMonitor;
import com.smaato.sdk.core.util.fi.Consumer;

public final class ViewVisibilityConsumer implements Consumer {
    public final int type;
    public final boolean flag;

    public ViewVisibilityConsumer(boolean z, int i) {
        this.type = i;
        this.flag = z;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.type;
        boolean z = this.flag;
        switch (i) {
            case 0:
                SmaatoSdkBrowserActivity.f((View) obj, z);
                return;
            case 1:
                SmaatoSdkBrowserActivity.d((View) obj, z);
                return;
            default:
                NetworkStateMonitor.a(z, (NetworkStateMonitor.Callback) obj);
                return;
        }
    }
}
