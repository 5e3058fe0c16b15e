// Stand-in for Vungle's internal class com.vungle.ads.internal.network.TpatSender (in no served library): the members the project's runnable calls.
// The ad SDK is absent, so the stand-in has no state to act on and each step does nothing.
package com.vungle.ads.internal.network;

public final class TpatSender {
    public static void a(TpatSender sender, String url, String reason) {
    }
}
