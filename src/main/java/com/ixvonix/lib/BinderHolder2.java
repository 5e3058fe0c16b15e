/*
 * An IInterface whose asBinder hands back the public binder field, which stays null until
 * something assigns it.
 */
package com.ixvonix.lib;

import android.os.IBinder;

public final class BinderHolder2 implements android.os.IInterface {
    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
