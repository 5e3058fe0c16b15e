// Stand-in for the RenlaRix ad SDK's entry class com.renlarix.sdk.RenlaRix: a is the posted action
// that reports the finished set-up to the listener; the stand-in has nothing to report.
package com.renlarix.sdk;

public final class RenlaRix {
    public static void a(SdkInitListener listener) {
    }
}
