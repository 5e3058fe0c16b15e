/*
 * A Gson adapter placeholder that can be handed out before its real adapter exists: read, write
 * and getDelegate each throw IllegalStateException while delegate is null, and once it is set they
 * forward straight to it.
 */
package com.ixvonix.lib;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class DeferredTypeAdapter extends DelegatingTypeAdapter {
    /**
     * Public and not final, so it is assigned after construction; each call reads it afresh, so
     * references handed out earlier start working once it is set.
     */
    public TypeAdapter delegate = null;

    @Override
    public final Object read(final JsonReader in) throws IOException {
        if (delegate == null) {
            throw new IllegalStateException("Adapter for type with cyclic dependency has been used"
                                                    + " before dependency has been resolved");
        }
        return delegate.read(in);
    }

    @Override
    public final void write(final JsonWriter out, final Object value) throws IOException {
        if (delegate == null) {
            throw new IllegalStateException("Adapter for type with cyclic dependency has been used"
                                                    + " before dependency has been resolved");
        }
        delegate.write(out, value);
    }

    @Override
    public final TypeAdapter getDelegate() {
        if (delegate == null) {
            throw new IllegalStateException("Adapter for type with cyclic dependency has been used"
                                                    + " before dependency has been resolved");
        }
        return delegate;
    }
}
