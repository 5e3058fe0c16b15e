// Stand-in for Unity Ads's internal class com.unity3d.ads.IUnityAdsInitializationListener (in no served library): the listener type the project's runnable passes on.
// The ad SDK is absent, so the stand-in has no state to act on and each step does nothing.
package com.unity3d.ads;

public interface IUnityAdsInitializationListener {
}
