/*
 * JSON element with one shared instance: every SingletonKey equals every other, all hash to the
 * class's hash, and deepCopy returns the shared instance.
 */
package com.ixvonix.lib;

import com.google.gson.JsonElement;

public final class SingletonKey extends JsonElement {

   public static final SingletonKey INSTANCE = new SingletonKey();

   @Override
   public final SingletonKey deepCopy() {
      return INSTANCE;
   }

   @Override
   public final boolean equals(Object other) {
      return other instanceof SingletonKey;
   }

   @Override
   public final int hashCode() {
      return SingletonKey.class.hashCode();
   }
}
