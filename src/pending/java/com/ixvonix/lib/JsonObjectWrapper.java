/*
 * A JSON-style object whose equality and hash come only from its member map; getMember looks up a
 * name and casts the entry to n82.
 */
package com.ixvonix.lib;

public final class JsonObjectWrapper extends n82 {

    public final MemberMap members = new MemberMap(false);

    @Override
    public final boolean equals(Object obj) {
        return obj == this || ((obj instanceof JsonObjectWrapper) && ((JsonObjectWrapper) obj).members.equals(this.members));
    }

    public final n82 getMember(String name) {
        return (n82) this.members.get(name);
    }

    @Override
    public final int hashCode() {
        return this.members.hashCode();
    }
}
