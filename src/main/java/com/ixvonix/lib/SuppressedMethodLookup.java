/*
 * Finds, once when the class loads, Throwable's public addSuppressed method taking one Throwable
 * by reflection, and keeps it in addSuppressedMethod, or null when no such method is listed.
 */
package com.ixvonix.lib;

import java.lang.reflect.Method;

public abstract class SuppressedMethodLookup {
  public static final Method addSuppressedMethod;

  static {
    Method[] methods = Throwable.class.getMethods();
    Intrinsics.checkNotNull(methods);
    int length = methods.length;
    int i2 = 0;
    int i = 0;
    Method method;
    while (true) {
      // Reset on each pass so that running off the end leaves null rather than the last method
      // examined.
      method = null;
      Object obj = null;
      if (i >= length) {
        break;
      }
      method = methods[i];
      if (Intrinsics.areEqual(method.getName(), "addSuppressed")) {
        Class[] parameterTypes = method.getParameterTypes();
        Intrinsics.checkNotNullExpressionValue(parameterTypes, "getParameterTypes(...)");
        // Only a single-parameter overload can match; otherwise obj stays null, which never equals
        // Throwable.class, and the scan moves on.
        if (parameterTypes.length == 1) {
          obj = parameterTypes[0];
        }
        if (Intrinsics.areEqual(obj, Throwable.class)) break;
      }
      i++;
    }
    addSuppressedMethod = method;
    // Looks up getSuppressed as well; the result is not kept
    int length2 = methods.length;
    for (; i2 < length2 && !Intrinsics.areEqual(methods[i2].getName(), "getSuppressed"); i2++) {}
  }
}
