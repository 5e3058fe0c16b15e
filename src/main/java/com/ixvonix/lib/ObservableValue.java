/*
 * Property delegate holding one value. A subclass can veto writes in beforeChange and react to
 * accepted ones in afterChange. Reads return the stored value directly.
 */
package com.ixvonix.lib;

import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ObservableValue implements MutableProperty {
    private Object value;

    public ObservableValue(Object value) {
        this.value = value;
    }

    /**
     * By default every change is accepted. An override returning false keeps the old value and
     * skips afterChange.
     */
    public boolean beforeChange(@NotNull KProperty<?> property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        return true;
    }

    @Override
    public Object getValue(@Nullable Object thisRef, @NotNull KProperty<?> property) {
        Intrinsics.checkNotNullParameter(property, "property");
        return value;
    }

    @Override
    public void setValue(@Nullable Object thisRef, @NotNull KProperty<?> property, Object value) {
        Intrinsics.checkNotNullParameter(property, "property");
        // The old value is captured before the write so afterChange receives both. Setting an
        // equal value still runs both hooks, because there is no equality check.
        Object oldValue = this.value;
        if (beforeChange(property, oldValue, value)) {
            this.value = value;
            afterChange(property, oldValue, value);
        }
    }

    @Override
    @NotNull
    public String toString() {
        return "ObservableProperty(value=" + value + ")";
    }

    public abstract void afterChange(KProperty property, Object oldValue, Object newValue);
}
