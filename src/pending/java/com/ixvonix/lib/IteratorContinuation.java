/*
 * Holds the iterator, the resumed value and the label across suspensions of
 * StdlibHelpers.forEachSuspend, and calls it again with itself each time it is resumed.
 */
package com.ixvonix.lib;

import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IteratorContinuation extends ContinuationImpl {
    public Iterator iterator;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return StdlibHelpers.forEachSuspend(null, this);
    }

    public IteratorContinuation(Continuation continuation2) {
        super(continuation2);
    }
}
