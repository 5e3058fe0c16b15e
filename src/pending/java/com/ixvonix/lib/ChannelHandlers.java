/*
 * Immutable holder of a DeferredValue and three Function3 callbacks, stored in constructor order
 * as onCancel, onResume and onComplete.
 */
package com.ixvonix.lib;

import kotlin.jvm.functions.Function3;

public final class ChannelHandlers {
  public final Object deferred;
  public final Function3 onCancel;
  public final Function3 onResume;
  public final Function3 onComplete;
  public ChannelHandlers(DeferredValue deferredValue, Function3 function3, Function3 function32, ResultFactory resultFactory) {
    this.deferred = deferredValue;
    this.onCancel = function3;
    this.onResume = function32;
    this.onComplete = resultFactory;
  }
}
