/*
 * Keeps a fixed lookup from Kotlin class handles to serializers for String, char, the numeric and
 * boolean primitives, the unsigned integer types, their arrays, Unit and Duration. A helper
 * alongside it upper-cases a string's first letter.
 */
package com.ixvonix.lib;

import kotlinx.serialization.internal.CharSerializer;
import kotlin.Unit;

import java.util.Map;

public abstract class SerializerRegistry {
    /**
     * Built once when the class loads. Primitive classes and their array classes, such as int and
     * int[], are distinct keys, and a class absent from this map has no entry here.
     */
    public static final Map serializers = ArrayUtils.mapOf(new KeyValuePair(KClassFactory.of(String.class), StringSerializer.INSTANCE), new KeyValuePair(KClassFactory.of(char.class), CharSerializer.INSTANCE), new KeyValuePair(KClassFactory.of(char[].class), CharArraySerializer.INSTANCE), new KeyValuePair(KClassFactory.of(double.class), DoubleSerializer.INSTANCE), new KeyValuePair(KClassFactory.of(double[].class), DoubleArraySerializer.INSTANCE), new KeyValuePair(KClassFactory.of(float.class), FloatSerializer.INSTANCE), new KeyValuePair(KClassFactory.of(float[].class), FloatArraySerializer.instance), new KeyValuePair(KClassFactory.of(long.class), LongSerializer.INSTANCE), new KeyValuePair(KClassFactory.of(long[].class), LongArraySerializer.INSTANCE), new KeyValuePair(KClassFactory.of(ULong.class), ULongSerializer.instance), new KeyValuePair(KClassFactory.of(ULongArray.class), ULongArraySerializer.INSTANCE), new KeyValuePair(KClassFactory.of(int.class), IntSerializer.INSTANCE), new KeyValuePair(KClassFactory.of(int[].class), PrimitiveIntArraySerializer.INSTANCE), new KeyValuePair(KClassFactory.of(UInt.class), UIntSerializer.INSTANCE), new KeyValuePair(KClassFactory.of(UIntArray.class), IntArraySerializer.INSTANCE), new KeyValuePair(KClassFactory.of(short.class), ShortSerializer.instance), new KeyValuePair(KClassFactory.of(short[].class), ShortArraySerializer.INSTANCE), new KeyValuePair(KClassFactory.of(UShort.class), UShortSerializer.INSTANCE), new KeyValuePair(KClassFactory.of(UShortArray.class), UShortArraySerializer.INSTANCE), new KeyValuePair(KClassFactory.of(byte.class), ByteSerializer.INSTANCE), new KeyValuePair(KClassFactory.of(byte[].class), ByteArraySerializer.INSTANCE), new KeyValuePair(KClassFactory.of(UByte.class), UByteSerializer.INSTANCE), new KeyValuePair(KClassFactory.of(UByteArray.class), UByteArraySerializer.INSTANCE), new KeyValuePair(KClassFactory.of(boolean.class), BooleanSerializer.instance), new KeyValuePair(KClassFactory.of(boolean[].class), BooleanArraySerializer.INSTANCE), new KeyValuePair(KClassFactory.of(Unit.class), UnitSerializer.INSTANCE), new KeyValuePair(KClassFactory.of(Duration.class), DurationSerializer.INSTANCE));

    /**
     * Only a lowercase first char is changed, via titlecase, and the rest is kept: "name" becomes
     * "Name", while "Name" and "" come back unchanged.
     */
    public static final String capitalize(String str) {
        // Without this guard, charAt(0) would throw on an empty string.
        if (str.length() > 0) {
            StringBuilder sb = new StringBuilder();
            char charAt = str.charAt(0);
            sb.append(Character.isLowerCase(charAt) ? TextCase.titlecase(charAt) : String.valueOf(charAt));
            // For a one-char string this is empty, so "a" becomes "A".
            String substring = str.substring(1);
            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
            sb.append(substring);
            return sb.toString();
        }
        return str;
    }
}
