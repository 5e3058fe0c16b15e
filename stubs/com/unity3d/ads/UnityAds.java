// Stand-in for Unity Ads's internal class com.unity3d.ads.UnityAds (in no served library): the error types the project's runnables pass on.
// The ad SDK is absent, so the stand-in has no state to act on and each step does nothing.
package com.unity3d.ads;

public final class UnityAds {
    public enum UnityAdsInitializationError {
        INTERNAL_ERROR
    }

    public enum UnityAdsLoadError {
        INTERNAL_ERROR
    }
}
