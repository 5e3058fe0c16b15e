/*
 * Singleton function reference of arity two that builds a SemaphoreSegment from a numeric id and a
 * previous segment.
 */
package com.ixvonix.lib;

public final class SemaphoreSegmentCreator extends FunctionReferenceBase implements SuspendAction {
    /**
     * The metadata names createSegment, whose JVM signature takes a long and a SemaphoreSegment
     * and returns a SemaphoreSegment.
     */
    public static final SemaphoreSegmentCreator INSTANCE = new SemaphoreSegmentCreator(2, SemaphoreConstants.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Number and obj2 must be a SemaphoreSegment or null; anything else throws
        // ClassCastException.
        long longValue = ((Number) obj).longValue();
        SemaphoreSegment segment = (SemaphoreSegment) obj2;
        int i = SemaphoreConstants.maxSpinCycles;
        return new SemaphoreSegment(longValue, segment, 0);
    }

    public SemaphoreSegmentCreator(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
