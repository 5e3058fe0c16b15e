/*
 * Immutable value made of two long settings and a set of flags, compared by content. equals
 * matches only when both longs and the flag sets are equal. hashCode mixes the same three parts,
 * so equal values hash alike, and toString prints all three.
 */
package com.ixvonix.lib;

import java.util.Set;

public final class ConfigValue {
    public final long delta;
    public final long maxAllowedDelay;
    public final Set flags;

    /**
     * The set is stored as given, without a copy, so it must not be null: equals and hashCode both
     * call methods on it.
     */
    public ConfigValue(long delta, long maxAllowedDelay, final Set set) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = set;
    }

    @Override
    public final boolean equals(final Object o) {
        boolean b = true;
        if (o == this) {
            return true;
        }
        if (o instanceof ConfigValue) {
            final ConfigValue configValue = (ConfigValue) o;
            if (this.delta != configValue.delta || this.maxAllowedDelay != configValue.maxAllowedDelay || !this.flags.equals(configValue.flags)) {
                b = false;
            }
            return b;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        final long delta = this.delta;
        final long maxAllowedDelay = this.maxAllowedDelay;
        // Each long is folded to an int by XORing its high and low halves, and the parts are
        // chained with the multiplier 1000003, so swapping delta and maxAllowedDelay changes the
        // hash.
        return (((int) (delta ^ delta >>> 32) ^ 1000003) * 1000003 ^ (int) (maxAllowedDelay ^ maxAllowedDelay >>> 32)) * 1000003 ^ this.flags.hashCode();
    }

    @Override
    public final String toString() {
        return "ConfigValue{delta=" + this.delta + ", maxAllowedDelay=" + this.maxAllowedDelay + ", flags=" + this.flags + "}";
    }
}
