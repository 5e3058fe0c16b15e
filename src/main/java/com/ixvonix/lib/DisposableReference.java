/*
 * Holds one ResultCallback3; it counts as disposed when its held value is, and onComplete3
 * disposes that value through DisposableUtils.
 */
package com.ixvonix.lib;

import java.util.concurrent.atomic.AtomicReference;

public final class DisposableReference extends AtomicReference<ResultCallback3> implements ResultCallback3 {
    private static final long serialVersionUID = -754898800686245608L;

    @Override
    public final void onComplete3() {
        DisposableUtils.dispose(this);
    }

    @Override
    public final boolean shouldRetry() {
        return DisposableUtils.isDisposed((ResultCallback3) get());
    }
}
