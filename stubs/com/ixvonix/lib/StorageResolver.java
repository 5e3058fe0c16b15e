// Stand-in for Fetch2's com.tonyodev.fetch2core.DefaultStorageResolver (the library is not served;
// renamed in the app's package): where the files of downloads are kept, with the folder for
// unfinished parts.
package com.ixvonix.lib;

import android.content.Context;

public class StorageResolver {
    public final Context context;
    public final String tempDir;

    public StorageResolver(Context context, String tempDir) {
        this.context = context;
        this.tempDir = tempDir;
    }
}
