/*
 * Exception carrying a message, built on BaseMessageException with 1 as its second argument, and
 * the message must not be null.
 */
package com.ixvonix.lib;

public final class MessageException2 extends BaseMessageException {
  public MessageException2(String paramString, int paramInt) {
    super(paramString, 1);
    Intrinsics.checkNotNullParameter(paramString, "message");
  }
}
