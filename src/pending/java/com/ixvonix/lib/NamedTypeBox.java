/*
 * Holds a name and reports the fixed type code 1852994675 from getType.
 */
package com.ixvonix.lib;

public final class NamedTypeBox implements TypeProvider {
    public final String name;

    public NamedTypeBox(String name) {
        this.name = name;
    }

    @Override
    public final int getType() {
        return 1852994675;
    }
}
