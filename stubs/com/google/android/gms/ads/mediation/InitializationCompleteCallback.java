// Stand-in for Google Mobile Ads' com.google.android.gms.ads.mediation.InitializationCompleteCallback (called members only).
package com.google.android.gms.ads.mediation;

public interface InitializationCompleteCallback {
    void onInitializationSucceeded();

    void onInitializationFailed(String error);
}
