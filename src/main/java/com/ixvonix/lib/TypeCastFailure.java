/*
 * ClassCastException subtype that carries only a message supplied by the caller.
 */
package com.ixvonix.lib;

public final class TypeCastFailure extends ClassCastException {
    public TypeCastFailure(String str) {
        super(str);
    }
}
