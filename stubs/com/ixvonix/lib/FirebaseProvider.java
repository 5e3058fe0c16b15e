// Stand-in for Firebase's app object (com.google.firebase.FirebaseApp, not served): the default
// app, which hands out its components by class.
package com.ixvonix.lib;

public final class FirebaseProvider {
    private static final FirebaseProvider INSTANCE = new FirebaseProvider();
    private final ConfigProvider configProvider = new ConfigProvider();
    private final SessionGenerator sessionGenerator = new SessionGenerator();

    private FirebaseProvider() {
    }

    public static FirebaseProvider getInstance() {
        return INSTANCE;
    }

    /** The component of the given class; the Remote Config and Sessions components are known. */
    @SuppressWarnings("unchecked")
    public <T> T get(Class<T> type) {
        if (type == SessionGenerator.class) {
            return (T) sessionGenerator;
        }
        return type == ConfigProvider.class ? (T) configProvider : null;
    }
}
