// Stand-in for Firebase's ConfigFetchHandler (obfuscated com.google.firebase.remoteconfig.internal.a):
// its executor c, the cache f of fetched values, and the metadata h whose preferences a keep the
// settings; j is the default minimum fetch interval (12 hours).
package com.google.firebase.remoteconfig.internal;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.ixvonix.lib.q80;

import java.util.concurrent.Executor;

public final class a {
    public static final long j = 43200L;

    public final Executor c;
    public final Cache f = new Cache();
    public final Metadata h;

    public a(Context context, Executor executor) {
        this.c = executor;
        this.h = new Metadata(context.getSharedPreferences("frc_fetch_metadata", Context.MODE_PRIVATE));
    }

    /** The cache of fetched values; b() reads it (nothing is ever fetched). */
    public static final class Cache {
        public Task<q80> b() {
            return Tasks.forResult(null);
        }
    }

    /** The fetch metadata kept in preferences a. */
    public static final class Metadata {
        public final SharedPreferences a;

        Metadata(SharedPreferences prefs) {
            this.a = prefs;
        }
    }
}
