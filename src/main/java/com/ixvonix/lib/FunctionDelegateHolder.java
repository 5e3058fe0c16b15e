/*
 * Lets an implementer hand out its LegacyMarker function delegate through one getter.
 */
package com.ixvonix.lib;

public interface FunctionDelegateHolder {
    LegacyMarker getFunctionDelegate();
}
