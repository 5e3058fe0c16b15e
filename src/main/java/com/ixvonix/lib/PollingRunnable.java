/*
 * Self-reposting task that retries an ad load with growing delays while polling is on. Each run
 * does one of three things: it stops because polling is off or the manager is not polling, it
 * stops because the ad is already loaded, or it starts another load and reposts itself on the
 * manager's handler. The run state lives in the shared PollingManager.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.os.Handler;

public final
class PollingRunnable implements Runnable {
    public final PollingManager pollingState;
    public final Context context;

    public PollingRunnable(PollingManager pollingManager, Context context) {
        this.pollingState = pollingManager;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PollingManager pollingManager;
        if (AdSettings.adPollingEnabled && (pollingManager = this.pollingState).polling) {
            AdLoaderHolder adLoaderHolder = pollingManager.adLoader;
            kotlin.Lazy handlerLazy = pollingManager.handlerLazy;
            // Both stop paths clear polling and tryCount and remove every pending callback and
            // message from the handler, so no earlier post runs afterwards.
            if (adLoaderHolder != null && adLoaderHolder.loader.isLoaded()) {
                pollingManager.polling = false;
                pollingManager.tryCount = 0;
                ((Handler) handlerLazy.getValue()).removeCallbacksAndMessages(null);
                return;
            }
            AdLoaderHolder currentAdLoader = pollingManager.adLoader;
            // With no loader, the run returns without reposting and leaves polling set, so the
            // chain ends until something posts this runnable again.
            if (currentAdLoader != null) {
                if (TypeUtils.logger != null) {
                    AdSystemLogger.logMessage("PollingManager resumePolling tryCount=" + pollingManager.tryCount);
                }
                Context context = this.context;
                Context applicationContext = context.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
                currentAdLoader.loader.load(applicationContext, null);
                pollingManager.tryCount++;
                // tryCount rises after the load, so the raw delay is 2^(tryCount-1) minutes before
                // coerceAtMost with 300000 ms. Tries 1, 2 and 3 give 60000, 120000 and 240000 ms,
                // and try 4's 480000 meets the 300000 bound.
                int exponent = pollingManager.tryCount - 1;
                ((Handler) handlerLazy.getValue()).postDelayed(this, ClampUtils.coerceAtMost((long) (Math.pow(2.0d, exponent >= 0 ? exponent : 0) * 60 * 1000), 300000L));
                return;
            }
            return;
        }
        PollingManager stoppedManager = this.pollingState;
        stoppedManager.polling = false;
        stoppedManager.tryCount = 0;
        ((Handler) stoppedManager.handlerLazy.getValue()).removeCallbacksAndMessages(null);
    }
}
