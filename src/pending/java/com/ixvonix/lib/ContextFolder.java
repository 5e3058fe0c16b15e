/*
 * Two stateless two-argument lambdas, chosen by kind, that serve as fold steps; the CONCAT and
 * COMBINE singletons can therefore be shared. CONCAT accumulates a string one element at a time.
 * COMBINE adds one keyed element to an accumulated coroutine context and returns the new combined
 * context.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Lambda;

import kotlin.coroutines.EmptyCoroutineContext;

public final class ContextFolder extends Lambda implements SuspendAction {

   public static final ContextFolder CONCAT = new ContextFolder(0);
   public static final ContextFolder COMBINE = new ContextFolder(1);
   public final int kind;

   public ContextFolder(int kind) {
      super(2);
      this.kind = kind;
   }

   // Kind 0 joins element texts with ", "; otherwise contexts are merged so that the interceptor stays outermost.
   @Override
   public final Object invoke(Object first, Object second) {
      switch(this.kind) {
         case 0: {
            String acc = (String)first;
            KeyedEntry element = (KeyedEntry)second;
            Intrinsics.checkNotNullParameter(acc, "acc");
            Intrinsics.checkNotNullParameter(element, "element");
            // Example: folding elements A and then B, starting from "", gives "A" and then "A, B".
            return acc.length() == 0 ? element.toString() : acc + ", " + element;
         }
         default: {
            CoroutineContext acc = (CoroutineContext)first;
            KeyedEntry element = (KeyedEntry)second;
            CoroutineContext result = element;
            Intrinsics.checkNotNullParameter(acc, "acc");
            Intrinsics.checkNotNullParameter(result, "element");
            // The element's key is removed first, so adding an element whose key is already
            // present replaces the old one instead of keeping both.
            CoroutineContext remaining = acc.minusKey(element.getKey());
            EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
            // If nothing else remains, the element alone is the result.
            if (remaining != empty) {
               OwnerConverter interceptorKey = OwnerConverter.KEY;
               ContinuationInterceptor interceptor = (ContinuationInterceptor)remaining.get(interceptorKey);
               if (interceptor == null) {
                  // With no interceptor present, the element and the rest form a single pair.
                  result = new ContextPair(element, remaining);
               } else {
                  CoroutineContext rest = remaining.minusKey(interceptorKey);
                  if (rest == empty) {
                     result = new ContextPair(interceptor, result);
                  } else {
                     result = new ContextPair(interceptor, new ContextPair(element, rest));
                  }
               }
            }

            return result;
         }
      }
   }
}
