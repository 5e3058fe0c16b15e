/*
 * Routes an IronSource controller callback to one of two static handlers, chosen by the type given
 * at construction.
 */
package com.ixvonix.lib;

import android.app.Activity;

public final class SdkEventDispatcher implements com.ironsource.sdk.controller.l.a {
    public final int type;
    public final com.ironsource.vm controller;
    public final Object target;

    public SdkEventDispatcher(com.ironsource.vm controller, Object target, int type) {
        this.type = type;
        this.controller = controller;
        this.target = target;
    }

    @Override
    public final void a(com.ironsource.sdk.controller.f.a loadedAdInfo) {
        int type = this.type;
        com.ironsource.vm controller = this.controller;
        Object target = this.target;
        // Type 0 casts target to Activity; any other type casts it to com.ironsource.sh, so a
        // target of the wrong class fails with a ClassCastException.
        switch (type) {
            case 0:
                com.ironsource.vm.b(controller, (Activity) target, loadedAdInfo);
                return;
            default:
                com.ironsource.vm.e(controller, (com.ironsource.sh) target, loadedAdInfo);
                return;
        }
    }
}
