/*
 * Holds a name built by joining a fixed prefix to the given suffix through StringHelper.concat.
 */
package com.ixvonix.lib;

public final class PrefixedName {
    public final String name;

    public PrefixedName(String suffix) {
        name = StringHelper.concat("UnityScar", suffix);
    }
}
