/*
 * Caches the first value from a wrapped supplier and returns it on every later call.
 * Double-checked locking over volatile fields lets concurrent callers share one result.
 */
package com.ixvonix.lib;

public final class ScopedSingletonProvider2 implements ValueSupplier {
   /**
    * A private sentinel, not null, marks the empty state, so a null from the factory is cached
    * like any other value.
    */
   public static final Object uninitialized = new Object();
   public volatile ValueSupplier factory;
   public volatile Object instance;

   public static ValueSupplier wrap(ValueSupplier provider) {
      // An already wrapped supplier is returned as is, so wrapping twice adds no second cache
      // layer.
      if ((Object) provider instanceof ScopedSingletonProvider2) {
         return provider;
      }
      ScopedSingletonProvider2 wrapper = new ScopedSingletonProvider2();
      wrapper.instance = uninitialized;
      wrapper.factory = provider;
      return wrapper;
   }

   @Override
   public final Object getValue() {
      Object value = this.instance;
      Object uninitialized = ScopedSingletonProvider2.uninitialized;
      if (value == uninitialized) {
         synchronized (this) {
            value = this.instance;
            if (value == uninitialized) {
               value = factory.getValue();
               Object current = this.instance;
               // A factory that calls getValue again stores a value first; the outer call then
               // accepts only that same object.
               if (current != uninitialized && current != value) {
                  throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
                          + current + " & " + value + ". This is likely due to a circular dependency.");
               }
               this.instance = value;
               // The factory is dropped once a value is stored.
               factory = null;
            }
         }
      }
      return value;
   }
}
