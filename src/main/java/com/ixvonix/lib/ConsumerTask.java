/*
 * Runnable that defers one call on a stored consumer: action 0 hands it to SmaatoSdkRepository.f,
 * and every other action value hands it to SmaatoSdkRepository.o.
 */
package com.ixvonix.lib;

import com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository;
import com.smaato.sdk.core.util.fi.Consumer;

public final class ConsumerTask implements Runnable {
    public final int action;
    public final Consumer consumer;

    public ConsumerTask(Consumer consumer, int action) {
        this.action = action;
        this.consumer = consumer;
    }

    @Override
    public final void run() {
        int action = this.action;
        Consumer consumer = this.consumer;
        // Only 0 is tested, so 1, -1 or any other code all take the default branch.
        switch (action) {
            case 0:
                SmaatoSdkRepository.f(consumer);
                return;
            default:
                SmaatoSdkRepository.o(consumer);
                return;
        }
    }
}
