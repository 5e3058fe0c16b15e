// Stand-in for Firebase's RemoteConfigComponent (obfuscated ut3): c() is the default remote config.
package com.ixvonix.lib;

public final class ut3 {
    private ma1 remoteConfig;

    public synchronized ma1 c() {
        if (remoteConfig == null) {
            remoteConfig = new ma1(a91.context);
        }
        return remoteConfig;
    }
}
