/*
 * A SharedFlow subtype that declares no members of its own.
 */
package com.ixvonix.lib;

public interface TaskSource extends kotlinx.coroutines.flow.SharedFlow {
}
