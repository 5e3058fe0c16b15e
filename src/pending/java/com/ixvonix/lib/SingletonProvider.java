/*
 * Provider whose kind selects the dependency that get returns: a singleton from a getInstance
 * call, or an object held by the ServiceModule. Each result passes through
 * com.facebook.appevents.g.l before it is returned.
 */
package com.ixvonix.lib;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

public final class SingletonProvider implements ValueProvider {
    public int kind;

    public ServiceModule module;

    public SingletonProvider(ServiceModule serviceModule, int kind) {
        this.kind = kind;
        this.module = serviceModule;
    }

    /**
     * The int argument is ignored. Both this constructor and the no-argument form leave kind at 0
     * and module null.
     */
    public SingletonProvider(int ignored) {
        this();
    }

    public SingletonProvider() {
        this.kind = 0;
    }

    @Override
    public final Object get() {
        Supplier2 supplier;
        switch (this.kind) {
            case 1: {
                // Cases 1, 5 and 6 do not use the module's contents but still dereference it, so a
                // null module throws before the singleton is fetched.
                this.module.getClass();
                AppInstance firebaseApp = AppInstance.getInstance();
                com.facebook.appevents.g.l(firebaseApp);
                return firebaseApp;
            }
            case 2: {
                InstallationsApi installationsApi = this.module.installationsApi;
                com.facebook.appevents.g.l(installationsApi);
                return installationsApi;
            }
            case 3: {
                Marker9 marker9 = this.module.configComponent;
                com.facebook.appevents.g.l(marker9);
                return marker9;
            }
            case 5: {
                this.module.getClass();
                RemoteConfigManager remoteConfigManager = RemoteConfigManager.getInstance();
                com.facebook.appevents.g.l(remoteConfigManager);
                return remoteConfigManager;
            }
            case 6: {
                this.module.getClass();
                SessionManager sessionManager = SessionManager.getInstance();
                com.facebook.appevents.g.l(sessionManager);
                return sessionManager;
            }
            case 4: {
                supplier = this.module.primarySupplier;
                com.facebook.appevents.g.l(supplier);
                return supplier;
            }
            // Kind 0 and every unlisted kind return the secondary supplier, so a provider built
            // with no arguments needs module set before get is called.
            default: {
                supplier = this.module.secondarySupplier;
                com.facebook.appevents.g.l(supplier);
                return supplier;
            }
        }
    }
}
