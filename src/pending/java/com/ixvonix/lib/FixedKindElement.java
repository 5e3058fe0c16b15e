/*
 * Element base whose getKind always reports 9; subclasses cannot override it.
 */
package com.ixvonix.lib;

public abstract class FixedKindElement extends JsonElementBase {
  @Override
  public final int getKind() {
    return 9;
  }
}
