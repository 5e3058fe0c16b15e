// Stand-in for a Moloco SDK VAST linear render entry (com.moloco.sdk...vast.render.linear.a): ordered by b.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear;

public class a {
    public final int b;

    public a(int b) {
        this.b = b;
    }
}
