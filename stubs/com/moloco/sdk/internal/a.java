// Stands in for the Moloco SDK's internal marker interface com.moloco.sdk.internal.a (no members are called).
package com.moloco.sdk.internal;

public interface a {
}
