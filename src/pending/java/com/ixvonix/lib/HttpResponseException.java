/*
 * Unchecked exception for HTTP failures. Its constructors build the message from a bad response
 * and its cached text, from a body that failed to write, or from a plain message with a cause.
 */
package com.ixvonix.lib;

public class HttpResponseException extends IllegalStateException {
   // Kind 3 skips the null check on the message.
   public HttpResponseException(String message, int kind) {
      super(message);
      if (kind != 3) {
         Intrinsics.checkNotNullParameter(message, "message");
      }

   }

   public HttpResponseException(HttpResponseBase response, String cachedResponseText) {
      super("Bad response: " + response + ". Text: \"" + cachedResponseText + "\"");
      // The null checks run only after super has built the message, because super must come first.
      // A null argument therefore already appears as "null" in the text by the time the check
      // throws.
      Intrinsics.checkNotNullParameter(response, "response");
      Intrinsics.checkNotNullParameter(cachedResponseText, "cachedResponseText");
   }

   public HttpResponseException(AbstractDurationProvider content) {
      super("Failed to write body: " + NonBlockingRingBufferKt.kotlinClassOf(content.getClass()));
      Intrinsics.checkNotNullParameter(content, "content");
   }

   /**
    * Leaves both the message and the cause null.
    */
   public HttpResponseException() {
   }

   public HttpResponseException(String message, Throwable cause) {
      super(message, cause);
   }
}
