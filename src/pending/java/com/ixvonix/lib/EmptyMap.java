/*
 * Singleton empty immutable map; readResolve returns the shared instance, so deserializing yields
 * that same object. asMap and asImmutableMap both return the inherited map field.
 */
package com.ixvonix.lib;

import java.util.Map;

public final class EmptyMap extends ImmutableMapBase {
  public static final EmptyMap instance = new EmptyMap();
  private static final long serialVersionUID = 0L;

  public EmptyMap() {
    super(ImmutableMapImpl.EMPTY, 0, null);
  }

  public  final Map asMap() {
    return map;
  }

  public  final ImmutableMapView asImmutableMap() {
    return map;
  }

  private Object readResolve() {
    return instance;
  }
}
