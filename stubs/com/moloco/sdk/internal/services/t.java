// Stand-in for Moloco's internal device service com.moloco.sdk.internal.services.t (obfuscated name,
// in no served library): a is the context it reads the device's resources from.
package com.moloco.sdk.internal.services;

import android.content.Context;

public class t {
    public final Context a;

    public t(Context context) {
        this.a = context;
    }
}
