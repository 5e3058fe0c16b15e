// Stand-in for PubMatic OpenWrap's com.pubmatic.sdk.openwrap.banner.POBBannerView (a banner view):
// it never loads an ad.
package com.pubmatic.sdk.openwrap.banner;

import android.content.Context;
import android.widget.FrameLayout;

public class POBBannerView extends FrameLayout {

    public POBBannerView(Context context) {
        super(context);
    }

    public void destroy() {
    }
}
