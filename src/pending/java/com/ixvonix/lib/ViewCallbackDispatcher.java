/*
 * Implements Smaato's Consumer by pairing each accepted value with the stored View. Kind 0 passes
 * the value as a click listener to ImageAdContentView.a. Kind 1 passes it as a ViewabilityTracker
 * to OMTrackingRemoteSource.a, and every other kind passes it to OMTrackingRemoteSource.b.
 */
package com.ixvonix.lib;

import android.view.View;

import com.smaato.sdk.core.mvvm.model.imagead.ImageAdContentView;
import com.smaato.sdk.core.mvvm.model.om.OMTrackingRemoteSource;
import com.smaato.sdk.core.openmeasurement.ViewabilityTracker;
import com.smaato.sdk.core.util.fi.Consumer;

public final class ViewCallbackDispatcher implements Consumer {

    public final int kind;
    public final View view;

    public ViewCallbackDispatcher(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void accept(Object instance) {
        switch (kind) {
            case 0:
                // Argument order differs between cases: here the listener comes first, while the
                // other two cases put the view first.
                ImageAdContentView.a((View.OnClickListener) instance, view);
                break;
            case 1:
                OMTrackingRemoteSource.a(view, (ViewabilityTracker) instance);
                break;
            default:
                OMTrackingRemoteSource.b(view, (ViewabilityTracker) instance);
                break;
        }
    }
}
