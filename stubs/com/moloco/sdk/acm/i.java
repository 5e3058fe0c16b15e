// Stands in for the Moloco SDK class com.moloco.sdk.acm.i (only the members the app code calls).
package com.moloco.sdk.acm;

/** A metric key: name and tag. */
public final class i {
    public final String a;
    public final String b;

    public i(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
