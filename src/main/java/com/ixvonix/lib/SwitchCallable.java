/*
 * Callable that returns one of the shared scheduler holder instances, chosen by an int kind fixed
 * at construction. call delegates to resolve for every kind.
 */
package com.ixvonix.lib;

import java.util.concurrent.Callable;

public final class SwitchCallable implements Callable {
    public final int kind;

    public SwitchCallable(int i) {
        this.kind = i;
    }

    /**
     * Kinds 0, 2, 3 and 4 pick the computation, new-thread, single and trampoline holders. Every
     * other value, including 1, gives the main holder.
     */
    public final Scheduler resolve() {
        switch (this.kind) {
            case 0:
                return ComputationSchedulerHolder.INSTANCE;
            case 2:
                return NewThreadSchedulerHolder.INSTANCE;
            case 3:
                return SingleSchedulerHolder.INSTANCE;
            case 4:
                return TrampolineSchedulerHolder.INSTANCE;
            default:
                return MainSchedulerHolder.INSTANCE;
        }
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                return resolve();
            case 2:
                return resolve();
            case 3:
                return resolve();
            case 4:
                return resolve();
            default:
                return resolve();
        }
    }
}
