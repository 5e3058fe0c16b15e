/*
 * Declares a single callback that configures an EncoderRegistry passed in.
 */
package com.ixvonix.lib;

public abstract interface Configurer {

  public abstract void configure(EncoderRegistry builder);
}
