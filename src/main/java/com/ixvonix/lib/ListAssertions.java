package com.ixvonix.lib;

import java.util.HashSet;
import java.util.Set;

/**
 * The achievement ids already handed out; the achievement list only offers the others.
 */
public final class ListAssertions {
    public static final ListAssertions INSTANCE = new ListAssertions();

    public final Set<Object> ids = new HashSet<>();

    public boolean contains(Object id) {
        return ids.contains(id);
    }
}
