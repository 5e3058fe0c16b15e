// Stand-in for the AppLovin SDK (com.applovin.sdk.AppLovinSdk): initialize reports success to its
// listener on the main thread; nothing is contacted.
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class AppLovinSdk {
    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    private static AppLovinSdk instance;

    private final AppLovinSdkConfiguration configuration = new AppLovinSdkConfiguration() {
    };
    private volatile boolean initialized;

    private AppLovinSdk() {
    }

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) instance = new AppLovinSdk();
        return instance;
    }

    public boolean isInitialized() {
        return initialized;
    }

    /**
     * The configuration, its SDK key included, is ignored, and the listener always hears success,
     * where the real SDK can fail to start.
     */
    public void initialize(AppLovinSdkInitializationConfiguration config, SdkInitializationListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            initialized = true;
            if (listener != null) listener.onSdkInitialized(configuration);
        });
    }

    public void showMediationDebugger() {
        Log.i("AppLovinSdk", "mediation debugger is not available in the stand-in");
    }
}
