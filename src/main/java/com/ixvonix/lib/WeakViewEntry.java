/*
 * Pairs a view, held only through a weak reference, with its string key; getView returns null once
 * the view has been garbage-collected.
 */
package com.ixvonix.lib;

import android.view.View;

import java.lang.ref.WeakReference;

public final class WeakViewEntry {

    public final WeakReference<View> viewRef;

    public final String viewMapKey;

    public WeakViewEntry(View view, String viewMapKey) {
        // A null view or key is rejected at construction.
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(viewMapKey, "viewMapKey");
        this.viewMapKey = viewMapKey;
        this.viewRef = new WeakReference<View>(view);
    }

    public final View getView() {
        WeakReference<View> ref = this.viewRef;
        return ref == null ? null : ref.get();
    }
}
