/*
 * A dialog click listener that passes the geolocation callback, the origin, the dialog and the
 * clicked button index to one of two static methods of wa, chosen by mode.
 */
package com.ixvonix.lib;

import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

public final class GeolocationPermissionClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final GeolocationPermissions.Callback callback;
    public final String origin;

    public GeolocationPermissionClickListener(GeolocationPermissions.Callback callback, String origin, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.origin = origin;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Mode 0 calls wa.a; every other mode value, including negative ones, calls wa.b with the
        // same four arguments.
        switch (this.mode) {
            case 0:
                com.inmobi.media.wa.a(this.callback, this.origin, dialogInterface, i);
                return;
            default:
                com.inmobi.media.wa.b(this.callback, this.origin, dialogInterface, i);
                return;
        }
    }
}
