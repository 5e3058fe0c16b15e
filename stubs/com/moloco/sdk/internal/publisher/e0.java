// Stand-in for Moloco's internal class com.moloco.sdk.internal.publisher.e0 (obfuscated name): wraps
// a native ad's asset value.
package com.moloco.sdk.internal.publisher;

public class e0 {
    public final Object value;

    public e0(Object value) {
        this.value = value;
    }
}
