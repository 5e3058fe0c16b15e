/*
 * Serializable holder for an element array; on deserialization readResolve replaces it with an
 * immutable Guava set copied from those elements, so duplicates collapse.
 */
package com.ixvonix.lib;

import java.io.Serializable;

public final class ArrayWrapper implements Serializable {

  public final Object[] elements;
  private static final long serialVersionUID = 0L;

  public ArrayWrapper(Object[] elements) {
    this.elements = elements;
  }

  public Object readResolve() {
    return com.google.common.collect.ImmutableSet.copyOf(this.elements);
  }
}
