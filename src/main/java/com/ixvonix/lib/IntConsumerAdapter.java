/*
 * Adapts a generic Consumer to the IntConsumer interface by passing each int on, boxed as an
 * Integer.
 */
package com.ixvonix.lib;

import com.smaato.sdk.core.util.IntConsumer;
import com.smaato.sdk.core.util.fi.Consumer;

public final class IntConsumerAdapter implements IntConsumer {
    public final Consumer consumer;

    public IntConsumerAdapter(Consumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public final void accept(int value) {
        consumer.accept(value);
    }
}
