/*
 * Abstract base whose one operation takes a value and a continuation and returns nothing.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;

public abstract class SuspendAction2 {

  public abstract void perform(Object value, Continuation continuation);
}
