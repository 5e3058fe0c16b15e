package com.ixvonix.lib;

/**
 * Holds the shared default instances, created once when the class loads.
 */
public abstract class Defaults3 {
  public static final bt0 primaryDefault;
  public static final SecondaryDefault secondaryDefault;
  public static final ur0 tertiaryDefault;

  static {
    primaryDefault = bt0.d;
    secondaryDefault = SecondaryDefault.INSTANCE;
    tertiaryDefault = ur0.c;
  }
}
