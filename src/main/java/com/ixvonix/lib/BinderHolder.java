/*
 * Exposes a binder as an IInterface: asBinder returns whatever the public field holds, which is
 * null until a caller assigns it.
 */
package com.ixvonix.lib;

import android.os.IBinder;

public final class BinderHolder implements android.os.IInterface {
    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
