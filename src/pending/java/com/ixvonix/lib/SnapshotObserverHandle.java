/*
 * Removes its target from one of two shared lists in SnapshotKt when disposed, with kind choosing
 * the list.
 */
package com.ixvonix.lib;

import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.SnapshotKt;
import kotlin.jvm.internal.Lambda;

public final class SnapshotObserverHandle implements ObserverHandle {
   public final int kind;
   public final LegacyMarker target;

   public SnapshotObserverHandle(Lambda target, int kind) {
      this.kind = kind;
      // dispose later casts the target to BinaryFunction for kind 0 and to UnaryFunction
      // otherwise, so the function passed in must match its kind.
      this.target = (LegacyMarker)(Object)target;
   }

   @Override
   public final void dispose() {
      switch (this.kind) {
         case 0:
            synchronized (SnapshotKt.c) {
               SnapshotKt.h = CollectionJoinUtil.minus((Iterable)SnapshotKt.h, (BinaryFunction)this.target);
            }
            break;
         default:
            // For other kinds the list is replaced under the same lock, and SnapshotKt.a runs only
            // after the lock is released.
            synchronized (SnapshotKt.c) {
               SnapshotKt.i = CollectionJoinUtil.minus((Iterable)SnapshotKt.i, (UnaryFunction)this.target);
            }

            SnapshotKt.a();
      }
   }
}
