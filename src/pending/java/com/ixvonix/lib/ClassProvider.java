/*
 * A provider that resolves its stored Class against a ContainerRef through ProviderLookup.resolve
 * on every get call. It keeps no result between calls.
 */
package com.ixvonix.lib;

public final class ClassProvider
        implements Provider2 {
    public final int kind;
    public final ContainerRef dataClass;
    public final Class type;

    public ClassProvider(final Class type, final ContainerRef dataClass, final int kind) {
        this.kind = kind;
        this.type = type;
        this.dataClass = dataClass;
    }

    @Override
    public final Object get() {
        Object find;
        final int kind = this.kind;
        final ContainerRef dataClass = this.dataClass;
        final Class type = this.type;
        // All three branches make the same resolve call, so kind does not change what get returns.
        switch (kind) {
            default: {
                find = ProviderLookup.resolve(type, dataClass);
                break;
            }
            case 1: {
                find = ProviderLookup.resolve(type, dataClass);
                break;
            }
            case 0: {
                find = ProviderLookup.resolve(type, dataClass);
                break;
            }
        }
        return find;
    }
}
