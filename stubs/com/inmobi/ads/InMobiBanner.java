// Stand-in for InMobi's com.inmobi.ads.InMobiBanner (a banner view): it never loads an ad; a load
// is answered with a failure.
package com.inmobi.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.StubAds;
import com.inmobi.ads.listeners.BannerAdEventListener;

public class InMobiBanner extends FrameLayout {
    private BannerAdEventListener listener;

    public InMobiBanner(Context context, long placementId) {
        super(context);
    }

    public void setListener(BannerAdEventListener listener) {
        this.listener = listener;
    }

    public void load(Context context) {
        StubAds.post(() -> {
            if (listener != null) {
                listener.onAdLoadFailed(this, "NO_FILL");
            }
        });
    }

    public void destroy() {
    }
}
