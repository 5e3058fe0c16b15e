/*
 * Process-wide factory for event transports. initialize builds the component once, using
 * double-checked locking on the volatile field. getInstance obtains the factory from that
 * component's provider and throws until initialize has run. buildTransport assembles a transport
 * context for the "cct" backend with encoded extras and returns an EncoderFactory bound to this
 * instance.
 */
package com.ixvonix.lib;

import android.content.Context;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Set;

public final class TransportFactory implements TransportInternal {
    public static volatile TransportComponent component;
    public final Clock wallClock;
    public final Clock uptimeClock;
    public final EventStore eventStore;
    public final WorkScheduler workScheduler;

    /**
     * The first parameter is the uptime clock and the second the wall clock, the reverse of the
     * field order; the constructor also submits an InitializerRunnable to the initializer's
     * executor.
     */
    public TransportFactory(Clock uptimeClock, Clock wallClock, EventStore eventStore, WorkScheduler workScheduler, WorkInitializer initializer) {
        this.uptimeClock = uptimeClock;
        this.wallClock = wallClock;
        this.eventStore = eventStore;
        this.workScheduler = workScheduler;
        InitializerRunnable initRunnable = new InitializerRunnable(initializer, 26);
        initializer.executor.execute(initRunnable);
    }

    public static TransportFactory getInstance() {
        TransportComponent current = component;
        if (current != null) {
            return (TransportFactory) current.transportFactoryProvider.get();
        }
        throw new IllegalStateException("Not initialized!");
    }

    public static void initialize(Context context) {
        if (component == null) {
            synchronized (TransportFactory.class) {
                if (component == null) {
                    LocalStorageHelper builder = new LocalStorageHelper();
                    // Throws NullPointerException for a null context before anything is built.
                    context.getClass();
                    builder.context = context;
                    component = builder.buildComponent();
                }
            }
        }
    }

    public final EncoderFactory buildTransport(TransportDestination transportParams) {
        Set unmodifiableSet;
        // An EncodedDestination offers its supported encodings as a read-only view; any other
        // destination supports only "proto".
        if (transportParams instanceof EncodedDestination) {
            transportParams.getClass();
            unmodifiableSet = Collections.unmodifiableSet(TransportDestination.supportedEncodings);
        } else {
            unmodifiableSet = Collections.singleton(new TransportName("proto"));
        }
        ExperimentKey builder = TransportContext.builder();
        transportParams.getClass();
        builder.setBackendName("cct");
        String str = transportParams.name;
        String str2 = transportParams.extras;
        // Extras are only encoded when at least one part is present.
        final byte[] extrasBytes = (str2 == null && str == null) ? null : String.format("%s%s%s%s", "1$", str, "\\", str2 == null ? "" : str2).getBytes(Charset.forName("UTF-8"));
        builder.extras = extrasBytes;
        return new EncoderFactory(unmodifiableSet, builder.build(), this);
    }
}
