/*
 * Coroutine frame for DataRepository.load, holding its locals across suspension points. Each
 * resumption records the result, marks the label, and calls load again with this frame.
 */
package com.ixvonix.lib;

import java.util.LinkedHashMap;
import kotlin.coroutines.Continuation;

public final class DataLoadContinuation extends ContinuationFrame {
    /**
     * The next four fields keep load's locals while it is suspended.
     */
    public StateHolder state;
    public DataRepository repository;
    public LinkedHashMap map;
    public String key;
    public Object result;
    /**
     * State index of the suspended load; the sign bit is added on resumption.
     */
    public int label;
    public final DataRepository owner;

    public DataLoadContinuation(DataRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        // Passes null as the second argument, since load reads its state from this frame when
        // resumed.
        return DataRepository.load(this.owner, null, this);
    }
}
