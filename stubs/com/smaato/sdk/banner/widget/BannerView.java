// Stand-in for Smaato's com.smaato.sdk.banner.widget.BannerView (a banner view): it never loads an
// ad.
package com.smaato.sdk.banner.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class BannerView extends FrameLayout {

    public BannerView(Context context) {
        super(context);
    }

    public void destroy() {
    }
}
