/*
 * Adapter that implements two listener interfaces. Each callback passes its event, together with
 * the stored controller, to a static method on the controller's class; the two overloads differ by
 * event type and route to different methods.
 */
package com.ixvonix.lib;

public final class IronSourceEventForwarder implements com.ironsource.h9.d, com.ironsource.ve {

    public final com.ironsource.sdk.controller.v controller;

    public IronSourceEventForwarder(com.ironsource.sdk.controller.v controller) {
        this.controller = controller;
    }

    @Override
    public final void a(com.ironsource.re event) {
        com.ironsource.sdk.controller.v.a(controller, event);
    }

    @Override
    public final void a(com.ironsource.ue event) {
        com.ironsource.sdk.controller.v.j(controller, event);
    }
}
