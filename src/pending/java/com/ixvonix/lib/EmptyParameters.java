/*
 * A single shared ParameterValues instance, EMPTY, with no names and no values.
 */
package com.ixvonix.lib;

import java.util.List;
import java.util.Set;

public final class EmptyParameters implements ParameterValues {
   public static final EmptyParameters EMPTY = new EmptyParameters();

   @Override
   public final Set getNameSet() {
      return EmptySet.INSTANCE;
   }

   @Override
   public final List getValues(String name) {
      // Any name, once checked, yields null rather than an empty list.
      Intrinsics.checkNotNullParameter(name, "name");
      return null;
   }

   @Override
   public final boolean isCaseInsensitive() {
      return true;
   }

   @Override
   public final void applyTo(MultiActionLambda statement) {
      ParameterValuesDefaults.forEach(this, statement);
   }

   @Override
   public final boolean equals(Object other) {
      // Equals any ParameterValues whose isEmpty() returns true, not only this instance.
      return other instanceof ParameterValues && ((ParameterValues) other).isEmpty();
   }

   @Override
   public final boolean isEmpty() {
      return true;
   }

   @Override
   public final Set names() {
      return EmptySet.INSTANCE;
   }

   @Override
   public final String toString() {
      // Prints "Parameters " followed by the string form of EmptySet.INSTANCE.
      return "Parameters " + EmptySet.INSTANCE;
   }
}
