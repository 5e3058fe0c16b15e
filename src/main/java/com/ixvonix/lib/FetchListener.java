/*
 * Combines StateFlow and MutableSharedFlow without adding members of its own.
 */
package com.ixvonix.lib;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.StateFlow;

public interface FetchListener extends StateFlow, MutableSharedFlow {
}
