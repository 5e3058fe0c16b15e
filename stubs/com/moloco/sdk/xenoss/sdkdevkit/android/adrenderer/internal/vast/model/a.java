// Stand-in for a Moloco SDK VAST model entry (com.moloco.sdk...vast.model.a): ordered by c().
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model;

public class a {
    private final int c;

    public a(int c) {
        this.c = c;
    }

    public int c() {
        return c;
    }
}
