// Stand-in for the Unity Ads SDK's internal com.unity3d.ads.IUnityAdsTokenListener (in no served library): the member the project's runnable calls.
// The ad SDK is absent, so there is nothing for it to act on.
package com.unity3d.ads;

public interface IUnityAdsTokenListener {
}
