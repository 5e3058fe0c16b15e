/*
 * Cancels a Cancelable by setting its cancelled flag while holding the object's own monitor, then
 * calls dispose after the lock is released.
 */
package com.ixvonix.lib;

public final class DisposableHolder {
    public final Cancelable target;

    public DisposableHolder(Cancelable cancelable) {
        this.target = cancelable;
    }

    public final void cancel() {
        Cancelable cancelable = this.target;
        synchronized (cancelable) {
            cancelable.cancelled = true;
        }
        this.target.dispose();
    }
}
