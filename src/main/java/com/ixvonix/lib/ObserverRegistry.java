/*
 * Mutable holder of an observer set, a value map and a dirty flag; a new holder has both
 * collections empty and the flag false.
 */
package com.ixvonix.lib;

import androidx.collection.ArraySet;

import java.util.HashMap;

public final class ObserverRegistry {
    public boolean dirty;
    public final ArraySet observers;
    public final HashMap values;

    public ObserverRegistry() {
        super();
        this.dirty = false;
        this.observers = new ArraySet<>(0);
        this.values = new HashMap<>();
    }
}
