/*
 * Shared no-argument function whose every call builds a new ModuleLoader with false, attaches null
 * to it and returns it; INSTANCE passes arity 0.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class CreateStateFactory extends Lambda implements Function0 {
    public static final CreateStateFactory INSTANCE = new CreateStateFactory(0);

    @Override
    public final Object invoke() {
        ModuleLoader moduleLoader = new ModuleLoader(false);
        moduleLoader.attach(null);
        return moduleLoader;
    }

    public CreateStateFactory(int i) {
        super(i);
    }
}
