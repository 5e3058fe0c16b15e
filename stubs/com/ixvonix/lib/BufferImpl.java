// Stand-in for ktor's attribute map (HashMapAttributes; ktor is not served): values by key, made
// empty. The int is the compiled default-argument mask; it carries nothing.
package com.ixvonix.lib;

import java.util.HashMap;

public final class BufferImpl {
    private final HashMap<Object, Object> values = new HashMap<>();

    public BufferImpl(int mask) {
    }
}
