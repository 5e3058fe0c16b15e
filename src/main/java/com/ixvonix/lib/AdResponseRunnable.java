/*
 * Hands a stored ad response to a stored consumer when run, so the delivery can be queued on an
 * executor or handler. The action code chooses which static SmaatoSdkRepository helper performs
 * the delivery.
 */
package com.ixvonix.lib;

import com.smaato.sdk.core.mvvm.model.AdResponse;
import com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository;
import com.smaato.sdk.core.util.fi.Consumer;

public final class AdResponseRunnable implements Runnable {
    public final int action;
    public final Consumer receiver;
    public final AdResponse response;

    public AdResponseRunnable(Consumer consumer, AdResponse adResponse, int i6) {
        this.action = i6;
        this.receiver = consumer;
        this.response = adResponse;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Consumer consumer = this.receiver;
        AdResponse adResponse = this.response;
        // Action 0 goes to e. Every other value, including negatives, goes to g.
        switch (this.action) {
            case 0:
                SmaatoSdkRepository.e(consumer, adResponse);
                return;
            default:
                SmaatoSdkRepository.g(consumer, adResponse);
                return;
        }
    }
}
