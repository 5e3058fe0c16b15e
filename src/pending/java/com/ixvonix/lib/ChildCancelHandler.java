/*
 * Completion handler that holds an owner job's proposed finishing state and value while that job's
 * children are walked in order. Each time a watched child completes, this handler moves the chain
 * forward. The owner is finalized only after no further child accepts a handler.
 */
package com.ixvonix.lib;

import kotlin.Unit;

public final class ChildCancelHandler extends BaseRecord {

   public final JobSupportBase owner;
   public final FinishingState proposal;
   public final ChildHandleNode child;
   public final Object value;

   public ChildCancelHandler(JobSupportBase owner, FinishingState proposal, ChildHandleNode child, Object value) {
      this.owner = owner;
      this.proposal = proposal;
      this.child = child;
      this.value = value;
   }

   @Override
   public final Object invoke(Object cause) {
      this.onCancellation((Throwable)cause);
      return Unit.INSTANCE;
   }

   // Waits on the next child that is still running; once none is left the owner is completed.
   @Override
   public final void onCancellation(Throwable cause) {
      JobSupportBase owner = this.owner;
      // Throws NullPointerException at once if owner is null.
      owner.getClass();
      ChildHandleNode next = JobSupportBase.nextChild(this.child);
      FinishingState proposal = this.proposal;
      Object value = this.value;
      if (next != null) {
         do {
            ChildCancelHandler handler = new ChildCancelHandler(owner, proposal, next, value);
            // Any handle other than NoOpHandle means the new handler is attached and will continue
            // the walk when that child completes; NoOpHandle makes the loop try the next child.
            if (CrashLogger.invokeOnCompletion(next.childJob, false, handler, 1) != NoOpHandle.INSTANCE) {
               return;
            }

            next = JobSupportBase.nextChild(next);
         } while (next != null);
      }

      // The stored proposal and value decide the final state, which is then passed to the owner's
      // completion step.
      Object state = owner.finalizeFinishingState(proposal, value);
      owner.afterCompletion(state);
   }
}
