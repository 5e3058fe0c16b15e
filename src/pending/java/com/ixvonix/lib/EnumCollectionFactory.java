/*
 * Builds an empty EnumSet or EnumMap for a parameterized type, depending on kind. The enum class
 * is taken from the type's first type argument. A raw type, or an argument that is not a plain
 * Class, raises InvalidTypeException naming the type.
 */
package com.ixvonix.lib;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumMap;
import java.util.EnumSet;

public final class EnumCollectionFactory implements ObjectFactory {
    // 0 builds an EnumSet, anything else an EnumMap.
    public final int kind;
    public final Type elementType;

    public EnumCollectionFactory(int i, Type type) {
        this.kind = i;
        this.elementType = type;
    }

    @Override // com.ixvonix.lib.ObjectFactory
    public final Object construct() {
        Type type = this.elementType;
        switch (this.kind) {
            case 0:
                if (type instanceof ParameterizedType) {
                    // For EnumSet<Color> this yields Color.class and an empty EnumSet of Color. A
                    // wildcard or type variable argument is rejected.
                    Type enumType = ((ParameterizedType) type).getActualTypeArguments()[0];
                    if (enumType instanceof Class) {
                        return EnumSet.noneOf((Class) enumType);
                    }
                    throw new InvalidTypeException("Invalid EnumSet type: " + type.toString());
                }
                throw new InvalidTypeException("Invalid EnumSet type: " + type.toString());
            default:
                if (type instanceof ParameterizedType) {
                    // Only the key argument matters: for EnumMap<K, V> the value type is ignored.
                    Type keyType = ((ParameterizedType) type).getActualTypeArguments()[0];
                    if (keyType instanceof Class) {
                        return new EnumMap((Class) keyType);
                    }
                    throw new InvalidTypeException("Invalid EnumMap type: " + type.toString());
                }
                throw new InvalidTypeException("Invalid EnumMap type: " + type.toString());
        }
    }
}
