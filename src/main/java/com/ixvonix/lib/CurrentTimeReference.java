/*
 * Kotlin function reference to System.currentTimeMillis, exposed as a no-argument function; each
 * invoke on the shared instance returns the current wall-clock time in milliseconds, boxed as a
 * Long.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.AdaptedFunctionReference;

import kotlin.jvm.functions.Function0;

public final class CurrentTimeReference extends AdaptedFunctionReference implements Function0 {
  public static final CurrentTimeReference instance = new CurrentTimeReference(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);
  public final Object invoke() {
    return System.currentTimeMillis();
  }

  public CurrentTimeReference(int arity, Class owner, String name, String signature, int flags) {
    super(arity, owner, name, signature, flags);
  }
}
