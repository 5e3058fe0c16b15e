package com.ixvonix.lib;

/**
 * Lazy holders, each built only the first time it is accessed.
 */
public abstract class ConstantsHolder2 {
    public static final Scheduler lazyFirst = ResultKt.lazy(new SwitchCallable(5));
    public static final Scheduler lazySecond = ResultKt.lazy(new SwitchCallable(2));
    public static final Scheduler lazyThird = ResultKt.lazy(new SwitchCallable(3));
    /** The scheduler for disk and network work (the third one). */
    public static final Scheduler ioScheduler = lazyThird;

    static {
        // This fourth lazy is created but not kept.
        ResultKt.lazy(new SwitchCallable(4));
    }

    /** The io scheduler under its callers' short name. */
    public static final Scheduler c = ioScheduler;
}
