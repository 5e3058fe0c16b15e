/*
 * Gson type adapter whose behaviour depends on kind: 0 reads and writes doubles, and 1 reads and
 * writes floats. Any other kind skips incoming values and writes JSON null. For the two number
 * kinds, JSON null maps to Java null in both directions, and each number is checked for NaN and
 * infinity before it is written.
 */
package com.ixvonix.lib;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class NumberTypeAdapter extends BaseTypeAdapter {

    public final int kind;
    public final Object runtime;

    public NumberTypeAdapter(Object runtime, int kind) {
        this.kind = kind;
        this.runtime = runtime;
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        switch (kind) {
            case 0 : /* Double */
                // A null token must be consumed with nextNull, or the reader stays positioned on
                // it.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    return null;
                }
                double doubleValue = in.nextDouble();
                return doubleValue;
            case 1 : /* Float */
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    return null;
                }
                // The value is read as a double and then narrowed, so a value beyond float range
                // becomes infinity.
                float floatValue = (float) in.nextDouble();
                return floatValue;
            default: /* AnonymousOrNonStaticLocalClassAdapter */
                // Consumes the whole value, including nested arrays or objects, so the reader is
                // positioned at the next one.
                in.skipValue();
                return null;
        }
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        switch (kind) {
            case 0 : /* Double */
                // Any Number is accepted here; a value that is not a Number throws
                // ClassCastException.
                Number number = (Number) value;
                writeNumber(out, number);
                return;
            case 1 : /* Float */
                Number floatValue = (Number) value;
                writeNumber(out, floatValue);
                return;
            default: /* AnonymousOrNonStaticLocalClassAdapter */
                out.nullValue();
                return;
        }
    }

    public final void writeNumber(JsonWriter out, Number value) throws IOException {
        switch (kind) {
            case 0:
                if (value == null) {
                    out.nullValue();
                } else {
                    double doubleValue = value.doubleValue();
                    // Gson.checkValidFloatingPoint throws IllegalArgumentException for NaN and
                    // infinities, so those are never written.
                    Gson.checkValidFloatingPoint(doubleValue);
                    out.value(doubleValue);
                }
                return;
            // This branch handles kind 1. write sends kind 2 straight to nullValue, so kind 2
            // never reaches here through write.
            default :
                if (value == null) {
                    out.nullValue();
                } else {
                    // Narrowing happens before the check, so a double too large for a float fails
                    // the check as infinity. An Integer 3 is written as 3.0.
                    float floatValue = value.floatValue();
                    Gson.checkValidFloatingPoint(floatValue);
                    // Non-Float numbers are boxed as Float before writing
                    if (value instanceof Float) {
                        out.value(value);
                    } else {
                        out.value(Float.valueOf(floatValue));
                    }
                }
        }
    }

    @Override
    public String toString() {
        // Only kind 2 has its own label; kinds 0 and 1 use the superclass text.
        switch (kind) {
            case 2: return "AnonymousOrNonStaticLocalClassAdapter";
            default : return super.toString();
        }
    }
}
