// Stands in for the Moloco SDK class com.moloco.sdk.acm.f, its client-metrics recorder (only the
// members the app code calls): a is the single instance.
package com.moloco.sdk.acm;

public final class f {
    public static final f a = new f();

    private f() {
    }
}
