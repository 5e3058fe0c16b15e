/*
 * A collection base whose size() is final and always delegates to computeSize, which each subclass
 * must implement.
 */
package com.ixvonix.lib;

import java.util.AbstractCollection;
import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Collection;

public abstract class AbstractSizedCollection extends AbstractCollection implements Collection, KMappedMarker {
    @Override
    public final int size() {
        return computeSize();
    }

    public abstract int computeSize();
}
