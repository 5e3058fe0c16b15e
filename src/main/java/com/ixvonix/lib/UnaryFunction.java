package com.ixvonix.lib;

/**
 * A single-argument function returning an object, also typed as LegacyMarker.
 */
public interface UnaryFunction extends LegacyMarker {
    Object invoke(Object value);
}
