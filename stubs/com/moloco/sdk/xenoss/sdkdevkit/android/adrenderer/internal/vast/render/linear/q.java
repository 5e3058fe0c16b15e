// Stand-in for a Moloco SDK VAST linear render entry (com.moloco.sdk...vast.render.linear.q): ordered by b.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear;

public class q {
    public final int b;

    public q(int b) {
        this.b = b;
    }
}
