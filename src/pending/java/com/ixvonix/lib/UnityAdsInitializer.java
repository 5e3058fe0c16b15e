/*
 * Process-wide singleton that starts the Unity Ads SDK and reports completion to a listener. If
 * the SDK is already initialized, the listener is told at once. Otherwise mediation metadata
 * naming AdMob, the SDK's own version and a fixed adapter version is committed before the
 * initialize call.
 */
package com.ixvonix.lib;

import android.content.Context;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.metadata.MediationMetaData;

public final class UnityAdsInitializer {
  public static UnityAdsInitializer instance;
  public final IndexedHelper initLock = new IndexedHelper(14);
  
  /**
   * Creates the single instance lazily under the class lock, and the synchronized modifier and the
   * inner block use that same monitor.
   */
  public static synchronized UnityAdsInitializer getInstance() {
    synchronized (UnityAdsInitializer.class)
    {
      if (instance == null) {
        instance = new UnityAdsInitializer();
      }
      UnityAdsInitializer localUnityAdsInitializer = instance;
      return localUnityAdsInitializer;
    }
  }
  
  public final void initialize(Context paramContext, String paramString, IUnityAdsInitializationListener paramIUnityAdsInitializationListener)
  {
    initLock.getClass();
    // In this case the listener is called on the caller's thread before the method returns.
    if (UnityAds.isInitialized()) {
      paramIUnityAdsInitializationListener.onInitializationComplete();
      return;
    }
    MediationMetaData mediationMetaData = new MediationMetaData(paramContext);
    mediationMetaData.setName("AdMob");
    mediationMetaData.setVersion(UnityAds.getVersion());
    mediationMetaData.set("adapter_version", "4.12.3.0");
    mediationMetaData.commit();
    // false is the test-mode argument, so live ads are requested, and the SDK later reports
    // completion or failure to the listener.
    UnityAds.initialize(paramContext, paramString, false, paramIUnityAdsInitializationListener);
  }
}
