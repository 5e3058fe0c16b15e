/*
 * Continuation used by SuspendingTask.run. When resumed, invokeSuspend stores the result, sets the
 * top bit of label and calls run again, passing owner first, this continuation last and null for
 * every other argument. The remaining fields are public slots that invokeSuspend itself never
 * reads.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation2 extends ContinuationImpl {
    public SuspendingTask task;
    public TaskInput input;
    public TaskContext taskContext;
    public TaskConfig config;
    public Object value;
    public TaskParams params;
    public TaskHandler handler;
    public int index;
    public Object result;
    public int label;
    public final SuspendingTask owner;

    public ResultContinuation2(SuspendingTask owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return SuspendingTask.run(this.owner, null, null, null, null, null, null, this);
    }
}
