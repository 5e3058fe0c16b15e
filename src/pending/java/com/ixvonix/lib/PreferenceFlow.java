/*
 * Collects the source flow in one of six ways chosen by the type code. Types 0 to 4 wrap the
 * downstream collector in a PreferenceMapper built from the String key and a typed extra value,
 * and collect the source through it. Any other type combines the source with a second flow, using
 * a transform built from the extra Function3. Every branch passes COROUTINE_SUSPENDED back to the
 * caller and reports a finished collection as Unit.
 */
package com.ixvonix.lib;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import java.util.Set;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

public final class PreferenceFlow implements Flow {
    public final int type;
    public final Flow source;
    /**
     * Holds a String key for types 0 to 4 and a second Flow for any other type; collect casts it
     * with no check, so a mismatch throws ClassCastException.
     */
    public final Object keyOrFlow;
    /**
     * Must match the type code: Boolean for 0, Integer for 1, Long for 2, String for 3, Set for 4
     * and Function3 for any other value.
     */
    public final Object extra;

    public PreferenceFlow(Flow source, Object keyOrFlow, Object extra, int type) {
        this.type = type;
        this.source = source;
        this.keyOrFlow = keyOrFlow;
        this.extra = extra;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation2) {
        Object unit = Unit.INSTANCE;
        int type = this.type;
        Object extra = this.extra;
        Object keyOrFlow = this.keyOrFlow;
        Flow source = this.source;
        // For example, type 2 casts extra to Long and passes the code 2 on to the mapper, while 7
        // or -1 falls through to the combining branch.
        switch (type) {
            case 0: {
                Object result = source.collect(new PreferenceMapper(collector, (String) keyOrFlow, (Boolean) extra, 0), continuation2);
                // COROUTINE_SUSPENDED is passed back up unchanged, and any completed result is
                // reported as Unit.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 1: {
                Object result = source.collect(new PreferenceMapper(collector, (String) keyOrFlow, (Integer) extra, 1), continuation2);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 2: {
                Object result = source.collect(new PreferenceMapper(collector, (String) keyOrFlow, (Long) extra, 2), continuation2);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 3: {
                Object result = source.collect(new PreferenceMapper(collector, (String) keyOrFlow, (String) extra, 3), continuation2);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 4: {
                Object result = source.collect(new PreferenceMapper(collector, (String) keyOrFlow, (Set) extra, 4), continuation2);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            default: {
                // combines both flows through the given transform
                Flow[] flows = {source, (Flow) keyOrFlow};
                NullArrayFactory factory = NullArrayFactory.INSTANCE;
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.l transform =
                        new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.l((Function3) extra,
                        null, 3);
                FlowCombiner combiner = new FlowCombiner(null, factory, transform, collector, flows);
                FlowCoroutine flowCoroutine = new FlowCoroutine(continuation2, continuation2.getContext());
                // The combiner starts in the caller's thread without dispatching and keeps running
                // there until its first suspension.
                Object result = CoroutineScopes.startUndispatched(flowCoroutine, flowCoroutine, combiner);
                // Any result other than COROUTINE_SUSPENDED becomes Unit, so a combiner that ends
                // without suspending still reports completion the same way as types 0 to 4.
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (result != suspended) {
                    result = unit;
                }
                return result == suspended ? result : unit;
            }
        }
    }
}
