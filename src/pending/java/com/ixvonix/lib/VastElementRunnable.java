/*
 * Runnable that calls the static b method of either a VAST element presenter or a VAST element
 * view, chosen by kind, so that either can be posted as a task.
 */
package com.ixvonix.lib;

import com.smaato.sdk.video.vast.widget.element.VastElementPresenterImpl;
import com.smaato.sdk.video.vast.widget.element.VastElementView;

public final class VastElementRunnable implements Runnable {
    public VastElementRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                VastElementPresenterImpl vastElementPresenterImpl2 = (VastElementPresenterImpl) target;
                VastElementPresenterImpl.b(vastElementPresenterImpl2);
                return;
            default:
                // Every kind except 0 casts the target to a view, so a target of another type
                // throws ClassCastException.
                VastElementView vastElementView = (VastElementView) target;
                VastElementView.b(vastElementView);
                return;
        }
    }

    public final int kind;
    /**
     * Held untyped, so its real type must match kind.
     */
    public final Object target;
}
