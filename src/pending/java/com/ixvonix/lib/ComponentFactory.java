/*
 * Builds one component from a BindingContainer, picked by type, wherever an InstanceFactory is
 * expected. Type 0 assembles a DailyUsageReporter from the container's Context, the AppInstance
 * key, the set of UsageListener bindings, a UsageInfoProvider provider and the Executor bound
 * under source. Types 1 and 2 hand source and the container to static methods on the Firebase
 * Messaging and Performance registrars. Every other value goes to the Remote Config registrar.
 */
package com.ixvonix.lib;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

import java.util.concurrent.Executor;

public final class ComponentFactory implements InstanceFactory {
    public final int type;
    public final QualifiedKey source;

    public ComponentFactory(QualifiedKey source, int type) {
        this.type = type;
        this.source = source;
    }

    @Override
    public final Object create(BindingContainer container) {
        int type = this.type;
        QualifiedKey source = this.source;
        switch (type) {
            case 0:
                return new DailyUsageReporter(
                        (Context) container.get(Context.class),
                        ((AppInstance) container.get(AppInstance.class)).getKey(),
                        container.setOf(QualifiedKey.of(UsageListener.class)),
                        container.getProvider(UsageInfoProvider.class),
                        (Executor) container.getQualified(source)
                );
            case 1:
                return FirebaseMessagingRegistrar.a(source, container);
            case 2:
                return FirebasePerfRegistrar.b(source, container);
            // Any type other than 0, 1 or 2, negatives included, reaches RemoteConfigRegistrar.
            default:
                return RemoteConfigRegistrar.a(source, container);
        }
    }
}
