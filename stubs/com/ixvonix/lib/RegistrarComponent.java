// Stand-in for Firebase's com.google.firebase.components.Component (Firebase is not served): a
// component's name, the interfaces it provides, its dependencies, how it is instantiated, its type,
// its factory and the events it publishes.
package com.ixvonix.lib;

import java.util.Set;

public final class RegistrarComponent<T> {
    public final String name;
    public final Set<Class<? super T>> providedInterfaces;
    public final Set<Object> dependencies;
    public final int instantiation;
    public final int type;
    public final Object factory;
    public final Set<Class<?>> publishedEvents;

    public RegistrarComponent(String name, Set<Class<? super T>> providedInterfaces, Set<Object> dependencies,
            int instantiation, int type, Object factory, Set<Class<?>> publishedEvents) {
        this.name = name;
        this.providedInterfaces = providedInterfaces;
        this.dependencies = dependencies;
        this.instantiation = instantiation;
        this.type = type;
        this.factory = factory;
        this.publishedEvents = publishedEvents;
    }
}
