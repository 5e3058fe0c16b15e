/*
 * Callback4 adapter whose invoke starts the wrapped Task3.
 */
package com.ixvonix.lib;

public final class DelegatingCallback2 implements Callback4 {
    public final Task3 task;
    public  DelegatingCallback2(Task3 task) {
        this.task = task;
    }
    @Override
    public final void invoke() {
        task.start();
    }
}
