package com.ixvonix.lib;

import com.norsalix.art.PaintingApplication;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Initializes the ad SDKs at startup on the application scope and marks AppLovin as initialized, so
 * that the splash screen does not initialize it a second time.
 */
public final class AdInitTask implements SuspendAction {
    public final PaintingApplication application;

    public AdInitTask(PaintingApplication application, Continuation continuation) {
        this.application = application;
    }

    @Override
    public Object invoke(Object first, Object second) {
        application.initAdSdks();
        PaintingApplication.isAppLovinInitialized = true;
        return Unit.INSTANCE;
    }
}
