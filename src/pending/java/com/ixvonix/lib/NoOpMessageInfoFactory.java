/*
 * Message info source that supports no message type. Callers that check isSupported first never
 * reach messageInfoFor, which always throws.
 */
package com.ixvonix.lib;

public final class NoOpMessageInfoFactory implements MessageInfoSource {
  @Override
  public boolean isSupported(Class<?> messageType) {
    return false;
  }

  @Override
  public ProtoMessageInfo messageInfoFor(Class<?> messageType) {
    throw new IllegalStateException("This should never be called.");
  }
}
