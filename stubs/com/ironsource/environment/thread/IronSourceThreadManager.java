// Stand-in for ironSource's com.ironsource.environment.thread.IronSourceThreadManager: c is the
// posted action that releases a waiting thread (the latch counts down).
package com.ironsource.environment.thread;

import java.util.concurrent.CountDownLatch;

public final class IronSourceThreadManager {
    public static void c(CountDownLatch latch) {
        latch.countDown();
    }

    /** The posted action that runs the work, then releases the waiting thread. */
    public static void b(Runnable work, CountDownLatch latch) {
        work.run();
        latch.countDown();
    }
}
