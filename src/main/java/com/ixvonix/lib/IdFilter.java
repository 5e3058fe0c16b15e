package com.ixvonix.lib;

import kotlin.jvm.functions.Function1;

/**
 * Keeps an id by whether the given ids hold it: kind 1 keeps the ids not held, any other kind
 * the ids held.
 */
public final class IdFilter implements Function1<Object, Boolean> {
    public final ListAssertions ids;
    public final int kind;

    public IdFilter(ListAssertions ids, int kind) {
        this.ids = ids;
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Object id) {
        boolean held = ids.contains(id);
        return Boolean.valueOf(kind == 1 ? !held : held);
    }
}
