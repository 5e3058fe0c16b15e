package com.ixvonix.lib;

import kotlin.reflect.KProperty;

/**
 * A property delegate whose value can also be written.
 */
public interface MutableProperty extends ReadableProperty {
    /**
     * Changes the current value of the property.
     */
    void setValue(Object thisRef, KProperty property, Object value);
}
