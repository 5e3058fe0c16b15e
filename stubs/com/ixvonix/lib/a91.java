// Stand-in for Firebase's FirebaseApp as the remote config code reaches it (obfuscated a91): h(context)
// sets the app up, d() is the default app, b(type) hands out a component (the remote config one).
package com.ixvonix.lib;

import android.content.Context;

public final class a91 {
    private static final a91 DEFAULT = new a91();
    static Context context;
    private final ut3 remoteConfigComponent = new ut3();

    private a91() {
    }

    public static void h(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static a91 d() {
        return DEFAULT;
    }

    @SuppressWarnings("unchecked")
    public <T> T b(Class<T> type) {
        if (type == ut3.class) {
            return (T) remoteConfigComponent;
        }
        throw new IllegalArgumentException("No component " + type.getName());
    }
}
