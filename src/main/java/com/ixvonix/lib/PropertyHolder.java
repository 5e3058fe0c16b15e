package com.ixvonix.lib;

/** Holds a value a lazy hands back as it is. */
public final class PropertyHolder {
    public final Object value;

    public PropertyHolder(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
