// Stand-in for Firebase's FirebaseRemoteConfig (obfuscated ma1). No server is contacted: the values
// are the defaults the app sets with d(map); c(key) tells where a value comes from (b: 0 static, 1
// default, 2 remote), b(key) reads it as a string.
package com.ixvonix.lib;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ma1 {
    /** The executor of the config work. */
    public final Executor b = Executors.newSingleThreadExecutor();
    /** The fetch handler. */
    public final com.google.firebase.remoteconfig.internal.a f;
    /** The parameter reader over the activated and default values. */
    public final s80 g = new s80();

    public ma1(Context context) {
        f = new com.google.firebase.remoteconfig.internal.a(context, b);
    }

    /** Sets the default values (each kept as its string form). */
    public void d(Map<String, Object> defaults) {
        g.d.put(defaults);
    }

    public Value c(String key) {
        String remote = s80.c(g.c, key);
        if (remote != null) {
            return new Value(remote, 2);
        }
        String def = s80.c(g.d, key);
        if (def != null) {
            return new Value(def, 1);
        }
        return new Value("", 0);
    }

    public String b(String key) {
        return c(key).a;
    }

    /** A value and its source. */
    public static final class Value {
        public final String a;
        public final int b;

        public Value(String value, int source) {
            this.a = value;
            this.b = source;
        }
    }
}
