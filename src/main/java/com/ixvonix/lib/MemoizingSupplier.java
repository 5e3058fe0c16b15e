/*
 * Wraps a supplier so that its delegate runs only until the first successful call, then caches
 * that result for every later call. It uses double-checked locking on a volatile flag. If the
 * delegate throws, the flag stays false and the next call tries again.
 */
package com.ixvonix.lib;

import java.io.Serializable;

public final class MemoizingSupplier implements Provider2, Serializable {
   private static final long serialVersionUID = 0L;
   public final Provider2 delegate;
   /**
    * Volatile, so a thread that reads true also sees the value written before it. Transient, so
    * after deserialization the cache is empty and the delegate runs again.
    */
   public transient volatile boolean initialized;
   public transient Object value;

   public MemoizingSupplier(Provider2 delegate) {
      this.delegate = delegate;
   }

   @Override
   public final Object get() {
      if (!this.initialized) {
         synchronized (this) {
            if (!this.initialized) {
               Object result = this.delegate.get();
               this.value = result;
               // Set only after value is stored, so a reader that passes the unlocked check never
               // sees a value that has not been written yet.
               this.initialized = true;
               return result;
            }
         }
      }
      return this.value;
   }

   @Override
   public final String toString() {
      Object description;
      if (this.initialized) {
         StringBuilder returned = new StringBuilder("<supplier that returned ");
         returned.append(this.value);
         returned.append(">");
         description = returned.toString();
      } else {
         // Before the first call, the text shows the delegate itself rather than a cached result.
         description = this.delegate;
      }

      StringBuilder builder = new StringBuilder("Suppliers.memoize(");
      builder.append(description);
      builder.append(")");
      return builder.toString();
   }
}
