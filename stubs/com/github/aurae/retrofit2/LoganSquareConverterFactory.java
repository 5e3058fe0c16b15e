// Stand-in for the retrofit2-logansquare converter library (com.github.aurae.retrofit2), which the
// registry does not serve: converts JSON bodies with LoganSquare's generated mappers.
package com.github.aurae.retrofit2;

import com.bluelinelabs.logansquare.ConverterUtils;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Retrofit converter factory that claims every type, because both methods always return a
 * converter, so no later factory is tried. Bodies are parsed by class, by List element class or
 * Map value class, else through ConverterUtils; any other type throws IOException only once a body
 * arrives.
 */
public final class LoganSquareConverterFactory extends Converter.Factory {

    private static final MediaType JSON = MediaType.get("application/json; charset=UTF-8");

    public static LoganSquareConverterFactory create() {
        return new LoganSquareConverterFactory();
    }

    private LoganSquareConverterFactory() {
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return body -> {
            try (InputStream in = body.byteStream()) {
                return parse(in, type);
            } finally {
                body.close();
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations, Retrofit retrofit) {
        return value -> RequestBody.create(serialize(value, type), JSON);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object parse(InputStream in, Type type) throws IOException {
        if (type instanceof Class) {
            return LoganSquare.parse(in, (Class) type);
        }
        if (type instanceof ParameterizedType) {
            ParameterizedType pt = (ParameterizedType) type;
            Type raw = pt.getRawType();
            Type[] args = pt.getActualTypeArguments();
            if (raw == List.class && args[0] instanceof Class) {
                return LoganSquare.parseList(in, (Class) args[0]);
            }
            if (raw == Map.class && args[1] instanceof Class) {
                return LoganSquare.parseMap(in, (Class) args[1]);
            }
            return LoganSquare.parse(in, ConverterUtils.parameterizedTypeOf(type));
        }
        throw new IOException("No LoganSquare mapper for " + type);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static String serialize(Object value, Type type) throws IOException {
        if (value instanceof List && type instanceof ParameterizedType
                && ((ParameterizedType) type).getActualTypeArguments()[0] instanceof Class) {
            return LoganSquare.serialize((List) value, (Class) ((ParameterizedType) type).getActualTypeArguments()[0]);
        }
        if (type instanceof ParameterizedType && !(value instanceof List) && !(value instanceof Map)) {
            return LoganSquare.serialize(value, ConverterUtils.parameterizedTypeOf(type));
        }
        return LoganSquare.serialize(value);
    }
}
