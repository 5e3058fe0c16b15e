/*
 * Lifecycle observer that calls c() on the held compose view once its owner reports ON_DESTROY,
 * and ignores every other event.
 */
package com.ixvonix.lib;

import androidx.compose.ui.platform.AbstractComposeView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ComposeViewDisposer implements LifecycleEventObserver {
    public final AbstractComposeView view;

    public ComposeViewDisposer(AbstractComposeView abstractComposeView) {
        this.view = abstractComposeView;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        AbstractComposeView abstractComposeView = this.view;
        Intrinsics.checkNotNullParameter(abstractComposeView, "$view");
        // The observer stays registered; this method never removes itself from the lifecycle.
        if (event == Lifecycle.Event.ON_DESTROY) {
            abstractComposeView.c();
        }
    }
}
