/*
 * ValueProvider that ignores the continuation and returns SettingsRepository.INSTANCE at once, as
 * read when the provider was created.
 */
package com.ixvonix.lib;

public final class StaticValueProvider implements ValueProvider {
    public final SettingsRepository value = SettingsRepository.INSTANCE;

    @Override
    public final Object provide(BitmapLoadContinuation continuation) {
        return this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any two providers holding the same instance are equal, and hashCode follows the held
        // value to match.
        if (this != obj) {
            if (obj instanceof StaticValueProvider) {
                StaticValueProvider staticValueProvider = (StaticValueProvider) obj;
                return Intrinsics.areEqual(this.value, staticValueProvider.value);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
