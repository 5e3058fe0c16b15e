/*
 * A concrete subclass that passes its string and int unchanged to the NamedCodeBase constructor.
 */
package com.ixvonix.lib;

public final class NamedCodeEntry extends NamedCodeBase {
    public NamedCodeEntry(String str, int i) {
        super(str, i);
    }
}
