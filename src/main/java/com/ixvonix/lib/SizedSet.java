/*
 * Mutable set base whose size comes from subclasses through computeSize; size is final and only
 * delegates.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.markers.KMutableSet;
import java.util.AbstractSet;
import java.util.Set;

public abstract class SizedSet extends AbstractSet implements Set, KMutableSet {

  public final int size() {
    return this.computeSize();
  }

  public abstract int computeSize();
}
