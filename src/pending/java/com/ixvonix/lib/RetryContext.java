/*
 * Holds the pending response. The request is only checked for null and is not kept.
 */
package com.ixvonix.lib;

public final class RetryContext {

  public final HttpResponseBase pending;

  public RetryContext(ClientHandle request, HttpResponseBase pendingInvoke) {
    Intrinsics.checkNotNullParameter(request, "request");
    this.pending = pendingInvoke;
  }
}
