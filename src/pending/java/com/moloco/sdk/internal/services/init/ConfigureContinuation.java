/*
 * Keeps the paused state of v's b method: three saved objects, two ObjectRef holders, a flag and
 * three ints. On resume it records the result, sets the top bit of label and calls b with null,
 * null, false and itself.
 */
package com.moloco.sdk.internal.services.init;

import kotlin.jvm.internal.Ref;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfigureContinuation extends ContinuationImpl {
    public Object firstSaved;
    public Object secondSaved;
    public Object thirdSaved;
    /**
     * Ref.ObjectRef values are mutable boxes, so other code that holds the same box sees updates
     * to its element.
     */
    public Ref.ObjectRef firstAccumulator;
    public Ref.ObjectRef secondAccumulator;
    public boolean savedFlag;
    public int firstInt;
    public int secondInt;
    public int thirdInt;
    public Object result;
    public int label;
    public final v service;

    public ConfigureContinuation(v vVar, Continuation continuation2) {
        super(continuation2);
        this.service = vVar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.service.b(null, null, false, this);
    }
}
