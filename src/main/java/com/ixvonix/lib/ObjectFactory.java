/*
 * Declares one no-argument method, construct, that returns an Object.
 */
package com.ixvonix.lib;

public abstract interface ObjectFactory {
  public abstract Object construct();
}
