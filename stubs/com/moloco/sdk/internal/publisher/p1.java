// Stand-in for Moloco's internal ad show listener com.moloco.sdk.internal.publisher.p1 (an SDK
// internal): told when a shown ad is clicked, hidden, shown, or fails (b).
package com.moloco.sdk.internal.publisher;

import com.moloco.sdk.internal.f0;
import com.moloco.sdk.publisher.MolocoAd;

public interface p1 {
    void onAdClicked(MolocoAd molocoAd);

    void onAdHidden(MolocoAd molocoAd);

    void onAdShowSuccess(MolocoAd molocoAd);

    void b(f0 internalError);
}
