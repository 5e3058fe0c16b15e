// Stands in for the Moloco SDK class com.moloco.sdk.internal.p0 (only the members the app code calls).
package com.moloco.sdk.internal;

/** An URL event tracker. */
public interface p0 {
}
