/*
 * Wraps an upstream Flow so each collection passes values through a FlowTransformer around the
 * given collector. Kind 0 builds it from bValue cast to PreferenceStore2 with variant 0, and any
 * other kind casts bValue to p with variant 2.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;

public final class WrappedFlow implements Flow {
    public final Flow upstream;  // 上游数据流
    public final Object bValue;
    public final int kind;  // 决定使用哪种收集器包装

    public WrappedFlow(Flow upStream, Object value, int kind) {
        this.kind = kind;
        this.upstream = upStream;
        this.bValue = value;
    }

    @Override
    public final Object collect(Collector collector, Continuation cont) {
        Object result;
        Object unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                result = this.upstream.collect(new FlowTransformer(collector, (PreferenceStore2) this.bValue, 0), cont);
                // The suspension marker is passed back unchanged so the coroutine can resume
                // later; any other result means collection finished, and Unit is returned.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            default:
                result = this.upstream.collect(new FlowTransformer(collector,
                        (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.p) this.bValue, 2), cont);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
        }

        return unit;
    }
}
