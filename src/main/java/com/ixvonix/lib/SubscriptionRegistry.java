/*
 * A closeable coroutine scope that also reports its entries as a set.
 */
package com.ixvonix.lib;

import kotlinx.coroutines.CoroutineScope;

import java.io.Closeable;
import java.util.Set;

public interface SubscriptionRegistry extends CoroutineScope, Closeable {

    Set listEntries();
}
