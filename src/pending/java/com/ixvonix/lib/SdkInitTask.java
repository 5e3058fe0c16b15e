/*
 * A Runnable that makes one static ad or analytics SDK call chosen by taskId, so one class can
 * queue several different startup steps. Ids 0 to 7 each map to a single call. Case 4 passes the
 * context from AppContextProvider to StartupInitializer.initialize.
 */
package com.ixvonix.lib;

import com.inmobi.sdk.InMobiSdk;
import com.inmobi.unifiedId.InMobiUnifiedIdService;
import com.smaato.sdk.core.util.fi.FunctionUtils;
import com.smaato.sdk.nativead.model.NativeSomaAdRequest;
import com.vungle.ads.AnalyticsClient;

public final class SdkInitTask implements Runnable {
    public final int taskId;

    public SdkInitTask(int i) {
        this.taskId = i;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                com.inmobi.media.w2.a();
                return;
            case 1:
                InMobiSdk.b();
                return;
            case 2:
                InMobiUnifiedIdService.a();
                return;
            case 3:
                com.ironsource.yr.g();
                return;
            case 4: {
                StartupInitializerCompanion companion = StartupInitializer.Companion;
                StartupInitializer.initialize(AppContextProvider.getContext());
                return;
            }
            case 5:
                FunctionUtils.c();
                return;
            case 6:
                NativeSomaAdRequest.b();
                return;
            case 7:
                NativeSomaAdRequest.a();
                return;
            // Every id outside 0 to 7, including negative ones, falls through to this call.
            default:
                AnalyticsClient.a();
                return;
        }
    }
}
