// Stand-in for InMobi's com.inmobi.ads.InMobiBanner (a banner view): it never loads an ad.
package com.inmobi.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class InMobiBanner extends FrameLayout {

    public InMobiBanner(Context context, long placementId) {
        super(context);
    }

    public void destroy() {
    }
}
