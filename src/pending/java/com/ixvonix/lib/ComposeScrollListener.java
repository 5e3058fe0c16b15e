/*
 * Forwards each scroll change in the view tree to the Compose host view by calling its N method;
 * the listener keeps a strong reference to that view while it is registered.
 */
package com.ixvonix.lib;

import android.view.ViewTreeObserver;

import androidx.compose.ui.platform.AndroidComposeView;

public final class ComposeScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final AndroidComposeView view;

    public ComposeScrollListener(AndroidComposeView androidComposeView) {
        this.view = androidComposeView;
    }

    @Override
    public final void onScrollChanged() {
        AndroidComposeView androidComposeView = this.view;
        androidComposeView.N();
    }
}
