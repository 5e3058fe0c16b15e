package com.ixvonix.lib;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Holds the shared default instances, created once when the class loads: the kotlinx.coroutines
 * Default, Unconfined and IO dispatchers.
 */
public abstract class Defaults3 {
  public static final CoroutineDispatcher primaryDefault;
  public static final CoroutineDispatcher secondaryDefault;
  public static final CoroutineDispatcher tertiaryDefault;

  static {
    primaryDefault = Dispatchers.getDefault();
    secondaryDefault = Dispatchers.getUnconfined();
    tertiaryDefault = Dispatchers.getIO();
  }
}
