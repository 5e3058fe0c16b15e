/*
 * Forwards Unity Ads show events for a rewarded ad to the MediationRewardedAdCallback held by the
 * wrapped adapter. Every handler does nothing while that callback is not set. Start reports open,
 * impression and video start, in that order. Completion reports video complete and a reward only
 * for the COMPLETED state, then closes the ad. Failure first maps the Unity error to an AdError.
 */
package com.ixvonix.lib;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityRewardedShowListener implements IUnityAdsShowListener {
    public final com.google.ads.mediation.unity.l listener;

    public UnityRewardedShowListener(com.google.ads.mediation.unity.l listener) {
        this.listener = listener;
    }

    @Override
    public final void onUnityAdsShowClick(String placementId) {
        // Clicks are reported on their own, apart from any completion or reward.
        MediationAdCallback mediationAdCallback = this.listener.f;
        if (mediationAdCallback != null) {
            mediationAdCallback.reportAdClicked();
        }
    }

    @Override
    public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
        com.google.ads.mediation.unity.l adapter = this.listener;
        MediationRewardedAdCallback mediationRewardedAdCallback = adapter.f;
        if (mediationRewardedAdCallback == null) {
            return;
        }
        // Any other completion state closes the ad without reporting video complete or a reward.
        if (unityAdsShowCompletionState == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
            mediationRewardedAdCallback.onVideoComplete();
            adapter.f.onUserEarnedReward(new SharedUtil(14));
        }
        adapter.f.onAdClosed();
    }

    @Override
    public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError unityAdsShowError, String message) {
        com.google.ads.mediation.unity.l adapter = this.listener;
        if (adapter.f != null) {
            // The Unity error and its message are turned into an AdError before it is passed on.
            AdError adError = UnityErrorMapper.toAdError(unityAdsShowError, message);
            adapter.f.onAdFailedToShow(adError);
        }
    }

    @Override
    public final void onUnityAdsShowStart(String placementId) {
        com.google.ads.mediation.unity.l adapter = this.listener;
        MediationRewardedAdCallback mediationRewardedAdCallback = adapter.f;
        if (mediationRewardedAdCallback == null) {
            return;
        }
        mediationRewardedAdCallback.onAdOpened();
        adapter.f.reportAdImpression();
        adapter.f.onVideoStart();
    }
}
