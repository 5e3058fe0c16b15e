// Stand-in for the helper that the retrofit2-logansquare converter library (com.github.aurae)
// places in LoganSquare's package: that library is not served by the registry.
package com.bluelinelabs.logansquare;

import java.lang.reflect.Type;

public final class ConverterUtils {

    private ConverterUtils() {
    }

    /** A LoganSquare type token for a generic type such as ResultData<DailyItemList>. */
    public static <T> ParameterizedType<T> parameterizedTypeOf(Type type) {
        return new ParameterizedType.ConcreteParameterizedType<>(type);
    }
}
