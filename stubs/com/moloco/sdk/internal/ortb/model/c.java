// Stand-in for Moloco's internal class com.moloco.sdk.internal.ortb.model.c (obfuscated name, in no
// served library): e gives the part of the bid response whose g value a lazy reads. No bid exists
// here, so the value is null.
package com.moloco.sdk.internal.ortb.model;

public class c {
    public c e() {
        return this;
    }

    public Object g() {
        return null;
    }
}
