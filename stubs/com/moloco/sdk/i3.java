// Stands in for the Moloco SDK class com.moloco.sdk.i3 (only the members the app code calls).
package com.moloco.sdk;

/** Builder of a position message (j3). */
public final class i3 {
    private int topLeftXDp;
    private int topLeftYDp;

    public void d(int topLeftXDp) {
        this.topLeftXDp = topLeftXDp;
    }

    public void h(int topLeftYDp) {
        this.topLeftYDp = topLeftYDp;
    }

    public j3 build() {
        return new j3(topLeftXDp, topLeftYDp);
    }
}
