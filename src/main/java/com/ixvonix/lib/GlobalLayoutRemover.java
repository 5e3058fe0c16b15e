/*
 * Layout listener that detaches a draw listener from a view's tree observer when a global layout
 * pass happens, so the draw callback stops running after layout.
 */
package com.ixvonix.lib;

import android.view.View;
import android.view.ViewTreeObserver;

public final class GlobalLayoutRemover implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ViewTreeObserver.OnDrawListener drawListener;
    public final View view;

    public GlobalLayoutRemover(ViewTreeObserver.OnDrawListener drawListener, View view) {
        this.drawListener = drawListener;
        this.view = view;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        // getClass() throws NullPointerException if drawListener is null, before removal is
        // attempted.
        this.drawListener.getClass();
        this.view.getViewTreeObserver().removeOnDrawListener(this.drawListener);
    }
}
