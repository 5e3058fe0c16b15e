// Stands in for the Moloco SDK class com.moloco.sdk.internal.q0 (only the members the app code calls).
package com.moloco.sdk.internal;

/** The SDK event URL tracker; this stand-in sends nothing. */
public class q0 implements p0 {
    public void a(String url, long timestamp, Object extra) {
    }
}
