/*
 * Lookup that returns a list of values for a given key.
 */
package com.ixvonix.lib;

import java.util.List;

public interface Lookup extends BaseLookup {
    List get(final Object key);
}
