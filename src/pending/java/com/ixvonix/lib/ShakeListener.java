/*
 * A sensor listener that detects a shake from three-axis readings and, when one happens, may start
 * a codeless session check. Each callback skips its work if CrashShieldTracker already tracks this
 * listener. It wraps its body so any throwable is recorded instead of thrown. On a shake, the
 * session holder supplies the settings and the application id. The check starts only if the
 * settings flag and the SDK's codeless setup are both on and no check is already running.
 */
package com.ixvonix.lib;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.facebook.FacebookSdk;

public final class ShakeListener implements SensorEventListener {
    public androidx.privacysandbox.ads.adservices.java.internal.a session;

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
        // Once this listener has recorded a crash and is tracked, every later callback returns at
        // once.
        if (CrashShieldTracker.isTracked(this)) {
            return;
        }
        try {
            Intrinsics.checkNotNullParameter(sensor, "sensor");
        } catch (Throwable throwable) {
            CrashShieldTracker.recordCrash(this, throwable);
        }
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        if (CrashShieldTracker.isTracked(this)) {
            return;
        }
        try {
            Intrinsics.checkNotNullParameter(event, "event");
            androidx.privacysandbox.ads.adservices.java.internal.a holder = this.session;
            // Until session is assigned, readings are ignored.
            if (holder == null) {
                return;
            }
            float[] values = event.values;
            float x = values[0];
            float y = values[1];
            float z = values[2];
            float gravity = SensorManager.GRAVITY_EARTH;
            // Dividing by standard gravity turns m/s² into g. A reading of 9.81, 0, 0 gives about
            // 1 g, which is below the threshold. A reading of 20, 10, 10 gives about 2.5 g, which
            // counts as a shake.
            double gX = x / gravity;
            double gY = y / gravity;
            double gZ = z / gravity;
            // A shake is an overall acceleration above 2.3 g.
            if (Math.sqrt((gZ * gZ) + ((gY * gY) + (gX * gX))) > 2.3d) {
                com.facebook.internal.x appSettings = (com.facebook.internal.x) holder.c;
                String currentApplicationId = (String) holder.d;
                CodelessSessionManager manager = CodelessSessionManager.INSTANCE;
                if (CrashShieldTracker.isTracked(CodelessSessionManager.class)) {
                    return;
                }
                try {
                    Intrinsics.checkNotNullParameter(currentApplicationId, "$appId");
                    // Null settings count as disabled.
                    boolean enabled = appSettings != null && appSettings.h;
                    boolean codelessSetupEnabled = FacebookSdk.getCodelessSetupEnabled();
                    if (enabled && codelessSetupEnabled) {
                        boolean managerTracked = CrashShieldTracker.isTracked(manager);
                        try {
                            // isCheckingSession is set before the task is queued. While it stays
                            // true, further shakes do not queue more checks.
                            if (!managerTracked && !CodelessSessionManager.isCheckingSession) {
                                CodelessSessionManager.isCheckingSession = true;
                                FacebookSdk.getExecutor().execute(new SdkTask(currentApplicationId, 0));
                            }
                        } catch (Throwable sessionError) {
                            CrashShieldTracker.recordCrash(manager, sessionError);
                        }
                    }
                } catch (Throwable managerError) {
                    // Failures in the session branch are recorded against CodelessSessionManager,
                    // not against this listener.
                    CrashShieldTracker.recordCrash(CodelessSessionManager.class, managerError);
                }
            }
        } catch (Throwable throwable) {
            // Failures from the reading itself, such as an event with fewer than three values, are
            // recorded against this listener.
            CrashShieldTracker.recordCrash(this, throwable);
        }
    }
}
