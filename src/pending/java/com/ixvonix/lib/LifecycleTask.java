/*
 * Runnable holding one of three jobs chosen by kind. Kind 0 runs a recompute loop on a
 * ComputableLiveData, kind 1 sets its flag c and may schedule runnable e on a, and any other kind
 * sends pause and stop events for a ProcessLifecycleOwner. Kinds 0 and 1 share flag c: kind 1 sets
 * it and kind 0 clears it each time it recomputes.
 */
package com.ixvonix.lib;

import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.paging.PagedList;

import java.util.concurrent.atomic.AtomicBoolean;

public final class LifecycleTask implements Runnable {
    public final int kind;
    public final Object target;

    public LifecycleTask(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object task = this.target;
        switch (kind) {
            case 0:
                ComputableLiveData ldc = (ComputableLiveData) task;
                KotlinHelpers.checkNotNullParameter(ldc, "this$0");
                while (true) {
                    AtomicBoolean atomicBoolean = ldc.d;
                    // Only the thread that flips d from false to true runs the loop; any other
                    // returns at once and leaves the work to the running one.
                    if (!atomicBoolean.compareAndSet(false, true)) {
                        return;
                    }
                    PagedList pagedList = null;
                    boolean z = false;
                    while (true) {
                        AtomicBoolean atomicBoolean2 = ldc.c;
                        try {
                            // Each time c flips from true to false, a() runs again and its result
                            // replaces the last one, so several changes to c yield only the latest
                            // PagedList.
                            if (atomicBoolean2.compareAndSet(true, false)) {
                                pagedList = (PagedList) ldc.a();
                                z = true;
                                continue;
                            }
                            // The result is passed to b.j once, after c is found false, and only
                            // if at least one computation ran.
                            if (z) {
                                ldc.b.j(pagedList);
                            }
                        } catch (Throwable th) {
                            // d is reset before the throwable propagates, so a failed computation
                            // does not block later runs.
                            atomicBoolean.set(false);
                            throw th;
                        }
                        atomicBoolean.set(false);
                        // Computation happened and got invalidated again meanwhile: run another round
                        if (z && atomicBoolean2.get()) {
                            break;
                        }
                        return;
                    }
                }
            case 1:
                ComputableLiveData ldc2 = (ComputableLiveData) task;
                KotlinHelpers.checkNotNullParameter(ldc2, "this$0");
                // The count is read before c changes. e is executed only when c moves from false
                // to true and the count is above zero, so a second call while c is still set
                // schedules nothing.
                boolean z2 = ldc2.b.c > 0;
                if (ldc2.c.compareAndSet(false, true) && z2) {
                    ldc2.a.execute(ldc2.e);
                }
                return;
            default:
                ProcessLifecycleOwner x = (ProcessLifecycleOwner) task;
                ProcessLifecycleOwner processLifecycleOwner = ProcessLifecycleOwner.j;
                KotlinHelpers.checkNotNullParameter(x, "this$0");
                // When c is 0, d is set and ON_PAUSE goes to g; ON_STOP follows only when b is
                // also 0 and d is set, after which e is set.
                if (x.c == 0) {
                    x.d = true;
                    x.g.f(Lifecycle.Event.ON_PAUSE);
                }
                if (x.b == 0 && x.d) {
                    x.g.f(Lifecycle.Event.ON_STOP);
                    x.e = true;
                    return;
                }
                return;
        }
    }
}
