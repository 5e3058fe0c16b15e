// Stand-in for Vungle's internal class com.vungle.ads.internal.BannerAdImpl (in no served library): the banner type the project's runnable hands on.
// The ad SDK is absent, so the stand-in has no state to act on and each step does nothing.
package com.vungle.ads.internal;

public abstract class BannerAdImpl {
}
