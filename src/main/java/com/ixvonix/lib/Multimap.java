/*
 * Raw-typed contract for a map that holds a collection of values per key, with put and remove by
 * key–value pair and views of entries and values.
 */
package com.ixvonix.lib;

import java.util.Collection;
import java.util.Map;

public interface Multimap {
    Collection entries();
    Map asMap();
    void clear();
    Collection get(Object key);
    boolean put(Object key, Object value);
    boolean remove(Object key, Object value);
    int size();
    Collection values();
}
