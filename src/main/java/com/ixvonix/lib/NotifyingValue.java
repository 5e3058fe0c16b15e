package com.ixvonix.lib;

import java.util.ArrayList;
import java.util.List;

/**
 * A value whose observers hear each change; set with force notifies them even when the value is
 * unchanged.
 */
public class NotifyingValue {
    private Object value;
    public final List<UnaryFunction> observers = new ArrayList<>();

    public NotifyingValue(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }

    public void set(Object newValue, boolean force) {
        if (!force && (value == null ? newValue == null : value.equals(newValue))) {
            return;
        }
        value = newValue;
        for (UnaryFunction observer : new ArrayList<>(observers)) {
            observer.invoke(newValue);
        }
    }
}
