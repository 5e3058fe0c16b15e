/*
 * Starts an ad load through the loader's source and wraps the caller's callback so this controller
 * can track the load. The source is read from the loader on every call. The retry counter is reset
 * each time a load actually starts.
 */
package com.ixvonix.lib;

import android.content.Context;

public final class AdLoadController {
    /**
     * Set back to zero at the start of each load started by loadAd.
     */
    public int retryCount;
    public final AdLoader adLoader;
    public final Context context;
    public final AdRetryCallback retryRunnable;
    public Object loadedAd;

    public AdLoadController(Context context, AdLoader adLoader) {
        NullChecks.checkParameter(adLoader, "adLoader");
        this.context = context;
        this.adLoader = adLoader;
        // Built once per controller and bound to this instance, with the argument 5.
        this.retryRunnable = new AdRetryCallback(this, 5);
    }

    public final void loadAd(AdCallback callback) {
        AdSource source = adLoader.source;
        // With no source on the loader, nothing happens and retryCount keeps its old value.
        if (source != null) {
            retryCount = 0;
            // CallbackWrapper receives the selector 13, this controller and the caller's callback,
            // so results come back through it.
            source.load(context, new CallbackWrapper(13, this, callback));
        }
    }
}
