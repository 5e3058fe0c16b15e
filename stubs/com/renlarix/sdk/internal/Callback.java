// Stand-in for the RenlaRix ad SDK's com.renlarix.sdk.internal.Callback: receives one value.
package com.renlarix.sdk.internal;

public interface Callback<T> {
    void call(T value);
}
