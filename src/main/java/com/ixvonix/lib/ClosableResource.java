/*
 * Marks a type as a Closeable resource; it adds no members of its own.
 */
package com.ixvonix.lib;

import java.io.Closeable;

public interface ClosableResource extends Closeable {
}
