package com.ixvonix.lib;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The roles that shared the name AdRenderCallbackHandler (the lucky flop DAO keeps that name):
 * Moloco ad render callbacks, an extractor factory, a queue-file reader (and a token result
 * builder in TokenResultHandler). Their callers are renamed copies of those libraries and stay
 * pending.
 *
 * The three fields mean different things depending on use. They hold the publisher, listener and
 * bid response for the ad callbacks, or the handler, a missing-class flag and a fallback
 * constructor for createExtractor. For readInto, target must be a byte[] and state an int[] whose
 * first element is the write offset.
 */
public final class MolocoRenderCallbackHandler implements QueueElementReader, com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.b {

    public Object target;

    public Object state;

    public Object fallback;

    public MolocoRenderCallbackHandler() {
    }

    /**
     * The callbacks a(), a(error) and d(error) each launch a coroutine with publisher.h, passing
     * p, q or r respectively.
     */
    public MolocoRenderCallbackHandler(com.moloco.sdk.internal.publisher.u publisher,
            com.moloco.sdk.internal.publisher.o1 adListener, com.moloco.sdk.internal.ortb.model.c bidResponse) {
        this.target = publisher;
        this.state = adListener;
        this.fallback = bidResponse;
    }

    @Override
    public final void a() {
        com.moloco.sdk.internal.publisher.u publisher = (com.moloco.sdk.internal.publisher.u) this.target;
        CoroutineLauncher.launch(publisher.h, null, 0,
                new com.moloco.sdk.internal.publisher.p(publisher, (com.moloco.sdk.internal.publisher.o1) this.state,
                (com.moloco.sdk.internal.ortb.model.c) this.fallback, null), 3);
    }

    /**
     * This constructor leaves fallback unset, and the flag starts false, meaning the lookup has
     * not yet failed.
     */
    public MolocoRenderCallbackHandler(DispatchingHandler dispatchingHandler) {
        this.target = dispatchingHandler;
        this.state = new AtomicBoolean(false);
    }

    @Override
    public final void a(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.c internalError) {
        Intrinsics.checkNotNullParameter(internalError, "internalError");
        com.moloco.sdk.internal.publisher.u publisher = (com.moloco.sdk.internal.publisher.u) this.target;
        CoroutineLauncher.launch(publisher.h, null, 0,
                new com.moloco.sdk.internal.publisher.q(publisher, (com.moloco.sdk.internal.publisher.o1) this.state,
                internalError, null), 3);
    }

    public final StreamExtractor createExtractor(Object... obj) {
        Constructor findExtractorConstructor;
        // The lookup is retried on every call until a ClassNotFoundException sets the flag. After
        // that the fallback is used and the lookup is never tried again. Any other exception is
        // wrapped in a RuntimeException.
        synchronized ((AtomicBoolean) this.state) {
            if (((AtomicBoolean) this.state).get()) {
                findExtractorConstructor = (Constructor) this.fallback;
            } else {
                try {
                    findExtractorConstructor = ((DispatchingHandler) (ExtractorConstructorSource) this.target).findExtractorConstructor();
                } catch (ClassNotFoundException unused) {
                    ((AtomicBoolean) this.state).set(true);
                    findExtractorConstructor = (Constructor) this.fallback;
                } catch (Exception e) {
                    throw new RuntimeException("Error instantiating extension", e);
                }
            }
        }
        // With no constructor available, null is returned and callers must handle it.
        if (findExtractorConstructor == null) {
            return null;
        }
        try {
            return (StreamExtractor) findExtractorConstructor.newInstance(obj);
        } catch (Exception e2) {
            throw new IllegalStateException("Unexpected error creating extractor", e2);
        }
    }

    @Override
    public final void d(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.a error) {
        com.moloco.sdk.internal.publisher.u publisher = (com.moloco.sdk.internal.publisher.u) this.target;
        CoroutineLauncher.launch(publisher.h, null, 0,
                new com.moloco.sdk.internal.publisher.r(publisher, (com.moloco.sdk.internal.publisher.o1) this.state,
                error, null), 3);
    }

    @Override
    public final void readInto(QueueFileInputStream queueFileInputStream, int i) throws IOException {
        try {
            // Reads i bytes into target at the current offset and then advances the offset by i.
            // The stream is closed even if the read throws.
            queueFileInputStream.read((byte[]) this.target, ((int[]) this.state)[0], i);
            ((int[]) this.state)[0] = ((int[]) this.state)[0] + i;
        } finally {
            queueFileInputStream.close();
        }
    }
}
