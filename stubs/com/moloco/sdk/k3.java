// Stands in for the Moloco SDK class com.moloco.sdk.k3 (only the members the app code calls).
package com.moloco.sdk;

/** Builder of a size message (l3). */
public final class k3 {
    private int widthDp;
    private int heightDp;

    public void h(int widthDp) {
        this.widthDp = widthDp;
    }

    public void d(int heightDp) {
        this.heightDp = heightDp;
    }

    public l3 build() {
        return new l3(widthDp, heightDp);
    }
}
