/*
 * Marker interface that adds nothing to ValueSupplier beyond a narrower type.
 */
package com.ixvonix.lib;

public interface ChainedSource extends ValueSupplier {
}
