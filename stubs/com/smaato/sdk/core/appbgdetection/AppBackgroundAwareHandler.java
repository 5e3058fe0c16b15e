// Stand-in for Smaato's internal class com.smaato.sdk.core.appbgdetection.AppBackgroundAwareHandler (in no served library): the members the project's runnable calls.
// The ad SDK is absent, so the stand-in has no state to act on and each step does nothing.
package com.smaato.sdk.core.appbgdetection;

public final class AppBackgroundAwareHandler {
    public static void a(AppBackgroundAwareHandler handler, Runnable task) {
    }
}
