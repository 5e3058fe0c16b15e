// Stand-in for Google Mobile Ads' com.google.android.gms.ads.admanager.AdManagerAdView (an Ad
// Manager banner): it never loads, so it has no response info.
package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.ResponseInfo;

public class AdManagerAdView extends FrameLayout {

    public AdManagerAdView(Context context) {
        super(context);
    }

    public ResponseInfo getResponseInfo() {
        return null;
    }

    public void destroy() {
    }
}
