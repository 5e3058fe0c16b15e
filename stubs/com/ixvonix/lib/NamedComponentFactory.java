// Stand-in for Firebase's ComponentMonitor factory wrapper (an SDK internal, kind 1): the factory of a
// named component, traced under its name; it makes the component as the wrapped one does.
package com.ixvonix.lib;

public final class NamedComponentFactory {
    public final String name;
    public final RegistrarComponent<?> component;
    public final int kind;

    public NamedComponentFactory(String name, RegistrarComponent<?> component, int kind) {
        this.name = name;
        this.component = component;
        this.kind = kind;
    }
}
