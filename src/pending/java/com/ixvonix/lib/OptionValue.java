/*
 * Pairs an OptionType with an option object and, at construction, checks the option against the
 * classes accepted by the method registered for that type. Equality compares both parts, while the
 * hash uses the type alone.
 */
package com.ixvonix.lib;

import java.util.Objects;

public final class OptionValue {
    public final OptionType type;
    public final Object option;

    public OptionValue(OptionType type, Object option) {
        this.type = type;
        this.option = option;
        if (option != null) {
            boolean supported = false;
            // The option is accepted if it is an instance of any listed class. A null option skips
            // the check entirely.
            for (Class<?> cls : ((DecoderBase) MethodRegistry.methods.get(type)).optionTypes) {
                if (cls.isInstance(option)) {
                    supported = true;
                }
            }
            if (!supported) {
                throw new IllegalArgumentException("The " + type + " method doesn't support options of type " + String.valueOf(option.getClass()));
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || OptionValue.class != obj.getClass()) {
            return false;
        }
        OptionValue optionValue = (OptionValue) obj;
        if (Objects.equals(this.type, optionValue.type) && Objects.equals(this.option, optionValue.option)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        OptionType optionType = this.type;
        // Hashing only the type stays consistent with equals, because equal values always share a
        // type.
        return optionType == null ? 0 : optionType.hashCode();
    }
}
