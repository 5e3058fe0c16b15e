package com.ixvonix.lib;

import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/**
 * A property delegate whose value can also be written.
 */
public interface MutableProperty extends ReadWriteProperty<Object, Object> {
    /**
     * Changes the current value of the property.
     */
    void setValue(Object thisRef, KProperty<?> property, Object value);
}
