/*
 * Converts between JSON and Java values for Gson, using a delegate adapter and an int kind fixed
 * at construction. Kind 0 maps an AtomicLong to one number, and kind 1 maps an AtomicLongArray to
 * a JSON array, with each element passed through the delegate. Any other kind hands values
 * straight to the delegate but handles JSON null itself. read and write switch on the same kind,
 * so one instance reads and writes the same shape.
 */
package com.ixvonix.lib;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicLongArray;

public final class AtomicTypeAdapter extends TypeAdapter {
    public final int kind;
    public final TypeAdapter delegate;

    public AtomicTypeAdapter(final TypeAdapter genericTypeAdapter, final int n) {
        this.kind = n;
        this.delegate = genericTypeAdapter;
    }

    @Override
    public final Object read(final JsonReader jsonReader) throws IOException {
        final int kind = this.kind;
        final TypeAdapter genericTypeAdapter = this.delegate;
        switch (kind) {
            default: {
                Object value;
                // The null token is consumed here, so in this branch the delegate only ever sees
                // non-null input.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    value = null;
                } else {
                    value = genericTypeAdapter.read(jsonReader);
                }
                return value;
            }
            case 1: {
                // The array length is unknown until endArray, so elements are buffered in a list
                // and then copied into an AtomicLongArray of matching size; an empty JSON array
                // yields a zero-length array.
                final ArrayList<Long> list = new ArrayList<Long>();
                jsonReader.beginArray();
                while (jsonReader.hasNext()) {
                    // Each delegate result must be a Number; longValue drops any fraction, so a
                    // Double 2.7 is stored as 2.
                    list.add(((Number) genericTypeAdapter.read(jsonReader)).longValue());
                }
                jsonReader.endArray();
                final int size = list.size();
                final AtomicLongArray atomicLongArray = new AtomicLongArray(size);
                for (int i = 0; i < size; ++i) {
                    atomicLongArray.set(i, (long) list.get(i));
                }
                return atomicLongArray;
            }
            case 0: {
                return new AtomicLong(((Number) genericTypeAdapter.read(jsonReader)).longValue());
            }
        }
    }

    @Override
    public final void write(final JsonWriter jsonWriter, final Object o) throws IOException {
        final int kind = this.kind;
        final TypeAdapter genericTypeAdapter = this.delegate;
        switch (kind) {
            default: {
                // This mirrors read, so the delegate is never called with null in this branch.
                if (o == null) {
                    jsonWriter.nullValue();
                    break;
                }
                genericTypeAdapter.write(jsonWriter, o);
                break;
            }
            case 1: {
                final AtomicLongArray atomicLongArray = (AtomicLongArray) o;
                jsonWriter.beginArray();
                for (int length = atomicLongArray.length(), i = 0; i < length; ++i) {
                    // Slots are read one by one with get, in index order, and boxed to Long for
                    // the delegate.
                    genericTypeAdapter.write(jsonWriter, (Object) atomicLongArray.get(i));
                }
                jsonWriter.endArray();
                break;
            }
            case 0: {
                genericTypeAdapter.write(jsonWriter, (Object) ((AtomicLong) o).get());
                break;
            }
        }
    }
}
