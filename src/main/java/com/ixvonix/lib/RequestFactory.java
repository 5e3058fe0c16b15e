/*
 * Turns a RequestSpec into a Kotlin Flow; what the Flow emits is up to the implementation.
 */
package com.ixvonix.lib;

import kotlinx.coroutines.flow.Flow;

public interface RequestFactory {
    Flow create(final RequestSpec request);
}
