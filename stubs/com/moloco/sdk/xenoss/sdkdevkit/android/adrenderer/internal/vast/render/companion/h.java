// Stand-in for Moloco's internal VAST companion com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.h
// (obfuscated name, in no served library): j is told of the companion's tracking value i, and a
// moves the companion to a state.
// moves the companion to a state, or hands it an event (lastEvent).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion;

public class h {
    public final Tracker j = new Tracker();
    public Object i;
    public b state;
    public Object lastEvent;

    public void a(b state) {
        this.state = state;
    }

    public void a(Object event) {
        lastEvent = event;
    }

    public static final class Tracker {
        public void a(Object value) {
        }
    }
}
