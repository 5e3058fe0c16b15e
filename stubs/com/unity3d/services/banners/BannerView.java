// Stand-in for Unity Ads' com.unity3d.services.banners.BannerView: the banner view the project's holder keeps.
package com.unity3d.services.banners;

import android.content.Context;
import android.widget.RelativeLayout;

public class BannerView extends RelativeLayout {
    public BannerView(Context context) {
        super(context);
    }
}
