package com.ixvonix.lib;

/**
 * Thrown when UTF-16 text contains an unpaired surrogate.
 */
public final class UnpairedSurrogateException extends IllegalArgumentException {
  public UnpairedSurrogateException(int position, int length) {
    // The message gives the index of the unpaired surrogate and the text length.
    super(ResourceLookup.join("Unpaired surrogate at index ", position, " of ", length));
  }
}
