/*
 * Exception that pairs a wrapped cause with an integer code.
 */
package com.ixvonix.lib;

public final class CoroutineWrapException extends BaseCodedException {
   public CoroutineWrapException(Throwable cause, int code) {
      super(cause, code);
   }
}
