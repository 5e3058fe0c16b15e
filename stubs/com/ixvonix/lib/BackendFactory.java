// Stand-in for Google datatransport's backend factory provider (the backends named in the
// manifest): none is registered here, so every name is unknown.
package com.ixvonix.lib;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

public final class BackendFactory {
    public final Context context;

    public BackendFactory(Context context, int flags) {
        this.context = context;
    }

    public CctBackendFactory findFactory(String name) {
        return null;
    }
}
