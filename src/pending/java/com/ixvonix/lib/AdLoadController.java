package com.ixvonix.lib;

public final class AdLoadController {
    public int retryCount;
    public final AdLoader adLoader;
    public final AdRequestInfo context;
    public final RetryTask retryRunnable;
    public Object loadedAd;

    public AdLoadController(AdRequestInfo context, AdLoader adLoader) {
        NullChecks.checkParameter(adLoader, "adLoader");
        this.context = context;
        this.adLoader = adLoader;
        this.retryRunnable = new RetryTask(this, 5);
    }

    /**
     * Does nothing when the loader has no source. Otherwise retryCount is reset before each new
     * load.
     */
    public final void loadAd(AdCallback callback) {
        AdSource source = adLoader.source;
        if (source != null) {
            retryCount = 0;
            source.onLoaded(context, new MediationLoadCallback(13, this, callback));
        }
    }
}
