// Stand-in for Smaato's ProgressView (Smaato SDK is not served): only its click handler, which the
// stand-in lets pass without effect.
package com.smaato.sdk.core.ui;

import android.view.View;

public final class ProgressView {
    private ProgressView() {
    }

    /** Click on a progress view: nothing to do in the stand-in. */
    public static void a(View view) {
    }
}
