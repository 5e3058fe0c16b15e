/*
 * The spin-cycle count and segment size are read by CrashLogger.intProperty under the
 * kotlinx.coroutines.semaphore keys, with 100 and 16 passed in. The four named PipelineStageValue
 * objects are separate instances that label semaphore cell states.
 */
package com.ixvonix.lib;

public abstract class SemaphoreConstants {
    public static final int maxSpinCycles = CrashLogger.intProperty("kotlinx.coroutines.semaphore.maxSpinCycles", 100, 0, 0, 12);
    public static final PipelineStageValue PERMIT = new PipelineStageValue("PERMIT", 8, 0);
    public static final PipelineStageValue TAKEN = new PipelineStageValue("TAKEN", 8, 0);
    public static final PipelineStageValue BROKEN = new PipelineStageValue("BROKEN", 8, 0);
    public static final PipelineStageValue CANCELLED = new PipelineStageValue("CANCELLED", 8, 0);
    public static final int segmentSize = CrashLogger.intProperty("kotlinx.coroutines.semaphore.segmentSize", 16, 0, 0, 12);
}
