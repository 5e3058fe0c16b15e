/*
 * Combines CoroutineScope and ComponentProvider into one interface declaring nothing further.
 */
package com.ixvonix.lib;

import kotlinx.coroutines.CoroutineScope;

public interface CompositeCallback extends CoroutineScope, ComponentProvider {
}
