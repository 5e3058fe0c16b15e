package com.norsalix.art.ad;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The frame a native banner ad is shown in, as a row of a picture list. autoLoad says whether the
 * view asks for its ad by itself; list rows turn it off and load their ad explicitly.
 */
public class NativeBannerView extends FrameLayout {
    public boolean autoLoad = true;

    public NativeBannerView(Context context) {
        super(context);
    }

    public NativeBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
