// Stand-in for Google Mobile Ads' com.google.android.gms.ads.nativead.MediaView: the view a native
// ad's main image or video is shown in. The stand-in shows nothing.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {

    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageScaleType(android.widget.ImageView.ScaleType scaleType) {
    }
}
