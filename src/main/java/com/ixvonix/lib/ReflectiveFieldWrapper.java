/*
 * Wraps a reflected Field. toString reports the field itself only for kind 1, and the one-argument
 * constructor uses kind 0, which makes the field accessible at construction.
 */
package com.ixvonix.lib;

import java.lang.reflect.Field;
import java.util.Objects;

public final class ReflectiveFieldWrapper {
    public final Field field;
    /**
     * kind is mutable. Changing it later alters toString but does not undo or grant accessibility.
     */
    public int kind;

    @Override
    public final String toString() {
        int i = this.kind;
        switch (i) {
            case 1:
                return this.field.toString();
            default:
                return super.toString();
        }
    }

    public ReflectiveFieldWrapper(Field field) {
        this(field, 0);
    }

    // Kind 1 keeps the field as given; any other kind makes it accessible.
    public ReflectiveFieldWrapper(Field field, int i) {
        this.kind = i;
        switch (i) {
            case 1:
                Objects.requireNonNull(field);
                this.field = field;
                return;
            default:
                this.field = field;
                field.setAccessible(true);
                return;
        }
    }
}
