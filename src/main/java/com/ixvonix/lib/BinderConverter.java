/*
 * Contract for turning an IBinder into an object of unspecified type.
 */
package com.ixvonix.lib;

import android.os.IBinder;

public interface BinderConverter {
    Object fromBinder(IBinder iBinder);
}
