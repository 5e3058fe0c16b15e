// Stand-in for Firebase's RemoteConfigComponent (not served): the Remote Config instance of a
// namespace; the stand-in has the one instance for every namespace.
package com.ixvonix.lib;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class ConfigProvider {
    public FirebaseRemoteConfig get(String namespace) {
        return FirebaseRemoteConfig.getInstance();
    }
}
