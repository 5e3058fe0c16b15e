// Stand-in for the Smaato SDK's com.smaato.sdk.core.ui.AdContentView, the view an ad's content is shown in (the SDK
// is absent; no member is called).
package com.smaato.sdk.core.ui;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class AdContentView extends FrameLayout {
    public AdContentView(Context context) {
        super(context);
    }
}
