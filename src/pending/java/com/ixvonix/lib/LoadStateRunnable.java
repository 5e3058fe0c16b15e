/*
 * Runs one of two static routines on a load operation state, chosen by a type number given at
 * construction. Wrapping them this way lets either routine be posted as a Runnable.
 */
package com.ixvonix.lib;

import com.unity3d.services.ads.operation.load.LoadModuleDecoratorTimeout;
import com.unity3d.services.ads.operation.load.LoadOperationState;

public final class LoadStateRunnable implements Runnable {
    public final int type;
    public final LoadOperationState state;

    public LoadStateRunnable(LoadOperationState loadOperationState, int i) {
        this.type = i;
        this.state = loadOperationState;
    }

    @Override
    public final void run() {
        int i = this.type;
        LoadOperationState loadOperationState = this.state;
        // Type 0 calls the timeout decorator's routine. Any other value calls the state class's
        // own routine.
        switch (i) {
            case 0:
                LoadModuleDecoratorTimeout.a(loadOperationState);
                return;
            default:
                LoadOperationState.a(loadOperationState);
                return;
        }
    }
}
