// Stands in for the Moloco SDK class com.moloco.sdk.internal.ortb.model.j (only the members the app code calls).
package com.moloco.sdk.internal.ortb.model;

/** A bid's ad markup parameters. */
public final class j {
    public Object a() { return null; }
    public Object c() { return null; }
    public Object g() { return null; }
    public Object k() { return null; }
    public Object i() { return null; }
    public Object m() { return null; }
    public Object o() { return null; }
}
