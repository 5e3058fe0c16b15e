/*
 * A ProcessInfoProvider that ignores its input: matches and matchesDefault both return the value
 * fixed at construction, so one instance always matches or never does.
 */
package com.ixvonix.lib;

public final class ConstantPredicate extends ProcessInfoProvider {
    public final boolean value;

    public ConstantPredicate(boolean value) {
        this.value = value;
    }

    @Override // com.ixvonix.lib.ProcessInfoProvider
    public final boolean matches(SizeValue sizeValue) {
        return this.value;
    }

    @Override // com.ixvonix.lib.ProcessInfoProvider
    public final boolean matchesDefault() {
        return this.value;
    }
}
