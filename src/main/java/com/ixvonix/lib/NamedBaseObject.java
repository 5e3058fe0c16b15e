/*
 * Base class whose toString is the runtime subclass's simple name and whose hashCode is taken from
 * that string.
 */
package com.ixvonix.lib;

public abstract class NamedBaseObject {
    @Override
    public final int hashCode() {
        // Two instances of the same subclass therefore always share one hash code.
        return toString().hashCode();
    }

    @Override
    public final String toString() {
        String simpleName = KClassLookup.forClass(getClass()).getSimpleName();
        e62.q(simpleName);
        return simpleName;
    }
}
