/*
 * Task success callback that stores the enabled flag under the proxy_retention key in the
 * preferences returned by AppUtils.getFirebaseMessagingPrefs.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.OnSuccessListener;

public final class ProxyRetentionSuccessListener implements OnSuccessListener {
    public final Context context;
    public final boolean enabled;

    public ProxyRetentionSuccessListener(Context context, boolean enabled) {
        this.context = context;
        this.enabled = enabled;
    }

    @Override
    public final void onSuccess(Object value) {
        Void unused = (Void) value;
        SharedPreferences.Editor editor = AppUtils.getFirebaseMessagingPrefs(this.context).edit();
        editor.putBoolean("proxy_retention", this.enabled);
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        editor.apply();
    }
}
