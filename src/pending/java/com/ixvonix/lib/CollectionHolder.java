/*
 * A static set of the BundleFactory entries, built once when the class loads.
 */
package com.ixvonix.lib;

import java.util.Collection;

public abstract class CollectionHolder {
    public static final Collection items = (Collection) SequenceUtilsKt.toSet(CollectionUtils.toList(BundleFactory.entries()));

}
