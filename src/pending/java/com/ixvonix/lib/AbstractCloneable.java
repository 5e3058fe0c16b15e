/*
 * Exposes the superclass clone, turning CloneNotSupportedException into an unchecked
 * RuntimeException with no message.
 */
package com.ixvonix.lib;

public abstract class AbstractCloneable extends BaseCloneable {

   @Override
   public final Object clone() {
      try {
         Object copy = super.clone();
         return copy;
      } catch (CloneNotSupportedException e) {
         throw new RuntimeException();
      }
   }
}
