/*
 * A three-argument Kotlin lambda that builds a ResultTask from its first and third arguments and
 * the stored owner, ignoring the second argument. The first argument is cast to SuspendingTask, so
 * any other type fails with ClassCastException.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;

public final class ResultFactory extends Lambda implements Function3 {
    public final Object owner;

    public ResultFactory(ResultOwner resultOwner) {
        super(3);
        this.owner = resultOwner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return new ResultTask(6, obj3, (ResultOwner) this.owner, (SuspendingTask) obj);
    }
}
