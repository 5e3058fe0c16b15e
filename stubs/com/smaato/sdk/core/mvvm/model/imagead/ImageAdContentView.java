// Stand-in for Smaato's image ad view com.smaato.sdk.core.mvvm.model.imagead.ImageAdContentView (the
// SDK is not served): the member the project's click listener calls. The ad SDK is absent, so the
// click is handed to the given listener only.
package com.smaato.sdk.core.mvvm.model.imagead;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class ImageAdContentView extends FrameLayout {
    public ImageAdContentView(Context context) {
        super(context);
    }

    public static void b(ImageAdContentView adView, View.OnClickListener listener, View view) {
        listener.onClick(view);
    }
}
