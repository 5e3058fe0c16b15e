// Stands in for the Moloco SDK class com.moloco.sdk.internal.publisher.r1 (only the members the app code calls).
package com.moloco.sdk.internal.publisher;

import com.moloco.sdk.internal.p;
import com.moloco.sdk.internal.q0;
import com.moloco.sdk.internal.services.events.c;
import com.moloco.sdk.internal.services.o;
import com.moloco.sdk.publisher.AdFormatType;
import com.moloco.sdk.publisher.AdShowListener;
import kotlin.jvm.functions.Function0;

/** A full-screen publisher ad; the stand-in only keeps what it was built with. */
public final class r1 {
    public final Object[] parts;

    public r1(AdShowListener adShowListener, o appLifecycleTrackerService, c customUserEventBuilderService,
              Function0 adGlobalState, Function0 adGlobalState2, q0 sdkEventUrlTracker, p bUrlTracker,
              AdFormatType adType) {
        this.parts = new Object[]{adShowListener, appLifecycleTrackerService, customUserEventBuilderService,
                adGlobalState, adGlobalState2, sdkEventUrlTracker, bUrlTracker, adType};
    }
}
