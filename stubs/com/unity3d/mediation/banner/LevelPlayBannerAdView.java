// Stand-in for Unity LevelPlay's com.unity3d.mediation.banner.LevelPlayBannerAdView: the banner view, only
// passed along by the project's code.
package com.unity3d.mediation.banner;

import android.content.Context;
import android.widget.FrameLayout;

public class LevelPlayBannerAdView extends FrameLayout {
    public LevelPlayBannerAdView(Context context) {
        super(context);
    }
}
