/*
 * A service connection that, once bound, turns the binder into the billing service interface by
 * reflection and stores the result in BillingState.inAppBillingObj. The reflective call is skipped
 * when CrashShieldTracker already tracks BillingReflector. If the call throws, the error is
 * recorded there. In both cases the stored value is null. A disconnect leaves the stored value as
 * it was.
 */
package com.ixvonix.lib;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.facebook.FacebookSdk;

import java.util.concurrent.atomic.AtomicBoolean;

public final class BillingServiceConnection implements ServiceConnection {

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(binder, "service");
        AtomicBoolean started = BillingState.started;
        BillingReflector reflector = BillingReflector.INSTANCE;
        Context context = FacebookSdk.getApplicationContext();
        boolean tracked = CrashShieldTracker.isTracked(BillingReflector.class);
        Object obj = null;
        // A tracked class skips reflection entirely, so obj stays null.
        if (!tracked) {
            try {
                Intrinsics.checkNotNullParameter(context, "context");
                Object[] objArr = {binder};
                // Resolves the billing service interface from the binder through reflection.
                obj = BillingReflector.INSTANCE.invokeMethod(context, "com.android.vending.billing.IInAppBillingService$Stub", "asInterface", null, objArr);
            } catch (Throwable th2) {
                CrashShieldTracker.recordCrash(BillingReflector.class, th2);
            }
        }
        // Assigned on every connection, so a failed or skipped lookup replaces any earlier
        // interface with null.
        BillingState.inAppBillingObj = obj;
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        Intrinsics.checkNotNullParameter(name, "name");
    }
}
