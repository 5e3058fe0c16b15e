// Stand-in for the Facebook SDK's codeless MatchedView: a view found at an event binding's path,
// held weakly.
package com.ixvonix.lib;

import android.view.View;

import java.lang.ref.WeakReference;

public final class MatchedView {
    private final WeakReference<View> view;
    public final String mapKey;

    public MatchedView(View view, String mapKey) {
        this.view = new WeakReference<>(view);
        this.mapKey = mapKey;
    }

    public View view() {
        return view.get();
    }
}
