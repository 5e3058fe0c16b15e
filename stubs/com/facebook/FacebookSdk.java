// Stand-in for the Facebook SDK (com.facebook.FacebookSdk): holds the application context and the
// SDK settings; nothing is contacted.
package com.facebook;

import android.content.Context;

import java.util.EnumSet;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class FacebookSdk {
    private static volatile Context applicationContext;
    private static final Executor executor = Executors.newSingleThreadExecutor();
    private static final EnumSet<LoggingBehavior> loggingBehaviors = EnumSet.of(LoggingBehavior.DEVELOPER_ERRORS);

    private FacebookSdk() {
    }

    public static void sdkInitialize(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }

    /** The app id from the manifest meta-data com.facebook.sdk.ApplicationId, or null. */
    public static String getApplicationId() {
        Context context = applicationContext;
        if (context == null) return null;
        try {
            android.content.pm.ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), android.content.pm.PackageManager.GET_META_DATA);
            return info.metaData == null ? null : info.metaData.getString("com.facebook.sdk.ApplicationId");
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static Executor getExecutor() {
        return executor;
    }

    public static String getGraphApiVersion() {
        // This is a fixed string, where the SDK returns the version set through its setter, or its
        // default.
        return "v16.0";
    }

    public static boolean isLoggingBehaviorEnabled(LoggingBehavior behavior) {
        synchronized (loggingBehaviors) {
            // Only the set is checked. The SDK also requires debug mode to be enabled.
            return loggingBehaviors.contains(behavior);
        }
    }

    public static boolean getAutoLogAppEventsEnabled() {
        // This is always false, where the SDK reads the manifest setting, which is on by default.
        return false;
    }

    public static boolean getCodelessSetupEnabled() {
        return false;
    }
}
