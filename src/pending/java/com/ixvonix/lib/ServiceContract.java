package com.ixvonix.lib;

public interface ServiceContract extends ComponentProvider, DeferredValue {
    /**
     * Interface fields are implicitly public static final, so every implementer sees this same
     * instance.
     */
    ServiceDefaults DEFAULT_INSTANCE = ServiceDefaults.INSTANCE;
}
