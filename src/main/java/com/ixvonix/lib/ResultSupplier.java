/*
 * Single-method callback that produces a value when given a Kotlin Continuation.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;

public interface ResultSupplier {
    Object supply(Continuation continuation);
}
