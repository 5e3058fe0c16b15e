/*
 * Adapts a source flow so that collecting it hands the source the downstream collector wrapped in
 * a FlowCollector3, whose kind is fixed by an integer set at construction. The source's result is
 * passed back only when it is the suspension marker. Any completed result is replaced by Unit, so
 * callers never see the source's own return value.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;

/**
 * Wraps a flow so each value passes through a FlowCollector3 of the chosen kind before reaching
 * the collector.
 */
public final class IndexedFlow implements Flow {
    public final Flow source;
    /**
     * Picks the FlowCollector3 kind. Values 0 through 7 are passed as they are, and every other
     * value, including negatives, maps to kind 9.
     */
    public final int variant;

    /**
     * Neither argument is checked here, so a null flow only fails when collect dereferences it.
     */
    public IndexedFlow(Flow flow, int variant) {
        this.variant = variant;
        this.source = flow;
    }

    @Override
    public final Object collect(Collector collector, Continuation continuation2) {
        // Unit is what the caller receives whenever the source completes without suspending.
        Object obj = Unit.INSTANCE;
        // Each branch builds a fresh wrapper per collect call, so collecting twice never shares a
        // FlowCollector3. For example, variant 3 collects through kind 3, while variant 12 or -1
        // falls to the default branch.
        switch (this.variant) {
            case 0: {
                Object result = this.source.collect(new FlowCollector3(collector, 0), continuation2);
                // Propagates the suspension marker so the caller suspends; any finished result is
                // reported as Unit.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : obj;
            }
            case 1: {
                Object result = this.source.collect(new FlowCollector3(collector, 1), continuation2);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : obj;
            }
            case 2: {
                Object result = this.source.collect(new FlowCollector3(collector, 2), continuation2);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : obj;
            }
            case 3: {
                Object result = this.source.collect(new FlowCollector3(collector, 3), continuation2);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : obj;
            }
            case 4: {
                Object result = this.source.collect(new FlowCollector3(collector, 4), continuation2);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : obj;
            }
            case 5: {
                Object result = this.source.collect(new FlowCollector3(collector, 5), continuation2);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : obj;
            }
            case 6: {
                Object result = this.source.collect(new FlowCollector3(collector, 6), continuation2);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : obj;
            }
            case 7: {
                Object result = this.source.collect(new FlowCollector3(collector, 7), continuation2);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : obj;
            }
            // Every variant above 7 uses collector kind 9, not the variant number itself, so 8 and
            // 9 behave the same.
            default: {
                Object result = this.source.collect(new FlowCollector3(collector, 9), continuation2);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : obj;
            }
        }
    }
}
