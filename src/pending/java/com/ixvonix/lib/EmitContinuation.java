/*
 * Keeps the suspended state of an EmittingCollector's emit call. On resumption it stores the
 * result and calls emit again with itself, so emit can continue from label. result and
 * savedCollector carry values across the suspension point.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {

	public EmitContinuation(EmittingCollector collector, Continuation continuation) {
		super(continuation);
		this.collector = collector;
	}

	public final EmittingCollector collector;

	public Object result;

	public EmittingCollector savedCollector;

	public int label;

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Sign bit marks this call as a resumption
		this.label |= Integer.MIN_VALUE;
		return this.collector.emit(null, this);
	}

}
