/*
 * Forwards view-tree touch-mode changes to a Compose view. On each change it stores the matching
 * InputMode in the view's input-mode state. It then passes the view's focus owner field to
 * FocusManagerKt.b.
 */
package com.ixvonix.lib;

import android.view.ViewTreeObserver;

import androidx.compose.ui.focus.FocusManagerKt;
import androidx.compose.ui.input.InputMode;
import androidx.compose.ui.platform.AndroidComposeView;

public final class TouchModeChangeListener implements ViewTreeObserver.OnTouchModeChangeListener {
    public final AndroidComposeView view;

    public TouchModeChangeListener(AndroidComposeView androidComposeView) {
        this.view = androidComposeView;
    }

    @Override // android.view.ViewTreeObserver.OnTouchModeChangeListener
    public final void onTouchModeChanged(boolean isInTouchMode) {
        Class composeViewClass = AndroidComposeView.r0;
        AndroidComposeView composeView = this.view;
        e62.t(composeView, "this$0");
        // Touch mode is input mode 1, anything else is input mode 2.
        int mode = isInTouchMode ? 1 : 2;
        // The state is replaced with a new InputMode object on every callback, even if the mode is
        // unchanged.
        composeView.e0.b.setValue(new InputMode(mode));
        FocusManagerKt.b(composeView.f.a);
    }
}
