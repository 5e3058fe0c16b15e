// Stand-in for Firebase's FirebaseRemoteConfigSettings (obfuscated ra1) and its builder.
package com.ixvonix.lib;

public final class ra1 {
    public final long minimumFetchIntervalInSeconds;

    public ra1(Builder builder) {
        this.minimumFetchIntervalInSeconds = builder.a_4;
    }

    public static Builder a() {
        return new Builder();
    }

    public static final class Builder {
        /** Minimum fetch interval in seconds. */
        public long a_4 = com.google.firebase.remoteconfig.internal.a.j;
    }
}
