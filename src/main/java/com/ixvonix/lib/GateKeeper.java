/*
 * Immutable value pairing a non-null name with a boolean flag; equality, hashing and the string
 * form are all based on both fields.
 */
package com.ixvonix.lib;

public final class GateKeeper {
    public final boolean value;

    public final String name;

    public GateKeeper(final String name, final boolean value) {
        e62.t(name, "name");
        this.name = name;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof GateKeeper)) return false;

        final GateKeeper that = (GateKeeper) other;

        final String name = that.name;
        if (!e62.j(this.name, name)) return false;
        return value == that.value;
    }

    @Override
    public int hashCode() {
        // name.hashCode() times 31, plus 1 when value is true, so ("a", true) and ("a", false)
        // hash one apart.
        int result = name.hashCode()*31;
        result += (value ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // For name "x" and true this yields GateKeeper(name=x, value=true).
        StringBuilder sb = new StringBuilder("GateKeeper(name=");
        sb.append(name).append(", value=");
        sb.append(value);
        sb.append(')');
        return sb.toString();
    }
}
