package com.ixvonix.lib;

import java.util.Objects;

/** Takes a value that is only read for its null check (the rest of that path never returns). */
public final class Values {
    private Values() {
    }

    public static void consume(Object value) {
        Objects.requireNonNull(value);
    }
}
