/*
 * Number backed by its unparsed decimal text, parsing the string again on every conversion call
 * rather than caching a result. Equality and hashing use the raw text, so "1" and "1.0" are
 * unequal even though they convert to the same values. Java serialization writes a BigDecimal in
 * this object's place and refuses to read this class back.
 */
package com.ixvonix.lib;

import com.google.gson.internal.NumberLimits;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamException;

public final class LazyNumber extends Number {
    public final String value;

    public LazyNumber(String text) {
        this.value = text;
    }

    private void readObject(ObjectInputStream objectInputStream) throws IOException {
        throw new InvalidObjectException("Deserialization is unsupported");
    }

    private Object writeReplace() throws ObjectStreamException {
        return NumberLimits.parseBigDecimal(this.value);
    }

    @Override
    public final double doubleValue() {
        return Double.parseDouble(this.value);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof LazyNumber) {
            return this.value.equals(((LazyNumber) obj).value);
        }
        return false;
    }

    @Override
    public final float floatValue() {
        return Float.parseFloat(this.value);
    }

    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final int intValue() {
        // Falls back from int to long cast down to int, then to BigDecimal: "4294967297" fails as
        // int, parses as long and truncates to 1, while "2.5" reaches BigDecimal and gives 2.
        String str = this.value;
        try {
            return Integer.parseInt(str);
        } catch (NumberFormatException unused) {
            try {
                return (int) Long.parseLong(str);
            } catch (NumberFormatException unused2) {
                return NumberLimits.parseBigDecimal(str).intValue();
            }
        }
    }

    @Override
    public final long longValue() {
        String str = this.value;
        try {
            // Decimal text such as "7.9" is not a valid long, so it falls through to BigDecimal
            // and truncates to 7.
            return Long.parseLong(str);
        } catch (NumberFormatException unused) {
            return NumberLimits.parseBigDecimal(str).longValue();
        }
    }

    public final String toString() {
        return this.value;
    }
}
