/*
 * Binder interface with a single no-argument onCallback; DESCRIPTOR is built by turning dollar
 * signs into dots.
 */
package com.ixvonix.lib;

import android.os.IInterface;

public interface TrustedWebActivityCallback extends IInterface {
    public static final String DESCRIPTOR = "android$support$customtabs$trusted$ITrustedWebActivityCallback".replace('$', '.');

    void onCallback();
}
