/*
 * Defers one of four static calls on com.ironsource.a0, each given the stored target, so the call
 * can run later as a Runnable; kinds 0, 1 and 2 select f, h and k.
 */
package com.ixvonix.lib;

public final class IronSourceTaskRunnable implements Runnable {
   public final int kind;
   public final com.ironsource.a0 target;

   public IronSourceTaskRunnable(com.ironsource.a0 target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      com.ironsource.a0 target = this.target;
      switch (kind) {
         case 0:
            com.ironsource.a0.f(target);
            return;
         case 1:
            com.ironsource.a0.h(target);
            return;
         case 2:
            com.ironsource.a0.k(target);
            return;
         // Any other kind calls j.
         default:
            com.ironsource.a0.j(target);
            return;
      }
   }
}
