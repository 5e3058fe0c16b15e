/*
 * Reads purge settings from system properties once, when the class loads, and if purging is
 * enabled starts a one-thread scheduled executor that runs a PurgeTask at a fixed period.
 * rx2.purge-enabled defaults to true; rx2.purge-period-seconds defaults to 1 when it is absent or
 * unparsable, or when purging is off. The executor is published through schedulerRef with
 * compare-and-set, so an executor already present is kept instead of being replaced.
 */
package com.ixvonix.lib;

import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public abstract class SchedulerPurger {

    public static final AtomicReference schedulerRef;
    public static final ConcurrentHashMap schedulerPools;
    public static final boolean purgeEnabled;
    public static final int purgePeriodSeconds;

    static {
        schedulerRef = new AtomicReference();
        schedulerPools = new ConcurrentHashMap();
        Properties properties = System.getProperties();
        // BranchConverter serves here as a holder for the two settings while they are parsed.
        BranchConverter branchConverter = new BranchConverter(10);
        if (properties.containsKey("rx2.purge-enabled")) {
            // Any value other than "true", ignoring case, disables purging; for example "yes"
            // gives false.
            branchConverter.purgeEnabled = Boolean.parseBoolean(properties.getProperty("rx2.purge-enabled"));
        } else {
            branchConverter.purgeEnabled = true;
        }
        if (branchConverter.purgeEnabled && properties.containsKey("rx2.purge-period-seconds")) {
            try {
                // A value such as "abc" falls back to 1, but a parsed 0 or negative number is kept
                // and reaches scheduleAtFixedRate, which rejects a period of 0 or less with
                // IllegalArgumentException.
                branchConverter.purgePeriodSeconds = Integer.parseInt(properties.getProperty("rx2.purge-period-seconds"));
            } catch (NumberFormatException unused) {
                branchConverter.purgePeriodSeconds = 1;
            }
        } else {
            branchConverter.purgePeriodSeconds = 1;
        }
        purgeEnabled = branchConverter.purgeEnabled;
        purgePeriodSeconds = branchConverter.purgePeriodSeconds;
        if (purgeEnabled) {
            // Install one shared purge executor; a losing racer shuts its own executor down.
            startLoop:
            while (true) {
                AtomicReference atomicReference = schedulerRef;
                ScheduledExecutorService current = (ScheduledExecutorService) atomicReference.get();
                if (current != null) {
                    // An executor already in place is kept, and no new one is created.
                    break;
                }
                ScheduledExecutorService next = Executors.newScheduledThreadPool(1, new NamedThreadFactory("RxSchedulerPurge"));
                do {
                    // The installed executor gets the purge task, first run after one period and
                    // then once per period, every second by default.
                    if (atomicReference.compareAndSet(current, next)) {
                        PurgeTask purgeTask = new PurgeTask(2);
                        int i = purgePeriodSeconds;
                        next.scheduleAtFixedRate(purgeTask, i, i, TimeUnit.SECONDS);
                        break startLoop;
                    } else {
                        current = (ScheduledExecutorService) atomicReference.get();
                    }
                } while (current == null);
                // Reached only when another executor appeared between the read and the swap; after
                // this the outer loop rereads the reference and exits on its non-null value.
                next.shutdownNow();
            }
        }
    }
}
