/*
 * Wraps an AdapterView's existing item click listener so that each item click first runs that
 * listener and then reports the click to ClickEventLogger. The adapter view and host view are held
 * weakly, so the wrapper does not keep them alive.
 */
package com.ixvonix.lib;

import android.view.View;
import android.widget.AdapterView;

import java.lang.ref.WeakReference;

public final class WeakItemClickListener implements AdapterView.OnItemClickListener {
    public final ClickLogger owner;
    public final WeakReference<AdapterView<?>> adapterRef;
    public final WeakReference<View> viewRef;
    public final AdapterView.OnItemClickListener delegate;
    public final boolean enabled;

    public WeakItemClickListener(ClickLogger owner, View view, AdapterView<?> adapterView) {
        this.owner = owner;
        this.adapterRef = new WeakReference<>(adapterView);
        this.viewRef = new WeakReference<>(view);
        // Captured only once, here; a listener set on the adapter view later is never forwarded by
        // this wrapper.
        this.delegate = adapterView.getOnItemClickListener();
        this.enabled = true;
    }

    @Override
    public void onItemClick(AdapterView<?> parentA, View view, int position, long id) {
        // Forward to the listener that was set before, then log while both views are still alive
        AdapterView.OnItemClickListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onItemClick(parentA, view, position, id);
        }
        View hostView = viewRef.get();
        AdapterView<?> adapterView = adapterRef.get();
        // Logging is skipped once either view has been garbage collected, while the delegate still
        // runs.
        if (hostView != null && adapterView != null) {
            ClickEventLogger.logEvent(owner, hostView, adapterView);
        }
    }
}
