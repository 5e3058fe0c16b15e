/*
 * Records objects whose code threw in a weakly keyed set, so tracked objects can still be
 * garbage-collected. When enabled and automatic app-event logging is on, it also reports the
 * throwable and saves a crash record.
 */
package com.ixvonix.lib;

import com.facebook.FacebookSdk;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class CrashShieldTracker {
    public static boolean enabled;
    public static final Set<Object> trackedObjects = Collections.newSetFromMap(new WeakHashMap());

    public static final void recordCrash(Object o, Throwable t) {
        RuntimeChecks.checkParameterNotNull(o, "o");
        // When disabled nothing is added, so isTracked stays false for new objects.
        if (enabled) {
            trackedObjects.add(o);
            if (FacebookSdk.getAutoLogAppEventsEnabled()) {
                ExceptionReporter.report(t);
                CrashRecord.create(t, SdkFeature.CrashShield).save();
            }
        }
    }

    public static final boolean isTracked(Object o) {
        RuntimeChecks.checkParameterNotNull(o, "o");
        return trackedObjects.contains(o);
    }
}
