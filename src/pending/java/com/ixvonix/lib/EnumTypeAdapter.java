/*
 * Gson TypeAdapter with two kinds, chosen by the constructor. Kind 0 wraps a declared adapter:
 * reads go straight to it, and writes may switch to the adapter for the value's runtime class.
 * Kind 1 converts enum constants, using lookup maps built from each constant's name, its toString
 * and any ValueAliases annotation. The three fields are typed Object and hold different things per
 * kind, so every use casts them according to kind.
 */
package com.ixvonix.lib;

import com.google.gson.reflect.TypeToken;
import com.google.gson.TypeAdapter;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.security.AccessController;
import java.util.HashMap;
import java.util.Map;

public final class EnumTypeAdapter extends TypeAdapter {
    /**
     * 0 for the runtime-type wrapper, 1 for the enum adapter; read and write both pick their path
     * from it.
     */
    public final int kind;
    public final Object gsonOrNameMap;
    public final Object adapterOrConstantMap;
    public final Object typeOrNameMap;

    public EnumTypeAdapter(Gson context, TypeAdapter typeAdapter, Type type) {
        this.kind = 0;
        this.gsonOrNameMap = context;
        this.adapterOrConstantMap = typeAdapter;
        this.typeOrNameMap = type;
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        switch (this.kind) {
            case 0:
                return ((TypeAdapter) this.adapterOrConstantMap).read(in);
        }
        Object result;
        // Enum path: a JSON null reads as null. Otherwise the string is looked up by serialized
        // name or alias first, then by toString; an unknown string also yields null.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            result = null;
        } else {
            String name = in.nextString();
            result = ((Map) gsonOrNameMap).get(name);
            if (result == null) {
                result = ((Map) adapterOrConstantMap).get(name);
            }
        }
        return result;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        Object result;
        switch (this.kind) {
            case 0:
                TypeAdapter strategy = (TypeAdapter) adapterOrConstantMap;
                Type type = (Type) typeOrNameMap;
                Type type2;
                // The runtime class is used only for a non-null value whose declared type is a
                // Class or TypeVariable; other declared types keep the declared adapter.
                if (value != null && (type instanceof Class || type instanceof TypeVariable)) {
                    type2 = value.getClass();
                } else {
                    type2 = type;
                }
                if (type2 != type) {
                    TypeAdapter runtimeTypeAdapter = ((Gson) gsonOrNameMap).getAdapter(TypeToken.get(type2));
                    // Example: declared type Animal has a custom adapter, and the value is a Dog
                    // with only a reflective adapter. Animal's adapter chain is unwrapped and is
                    // not reflective, so the custom adapter writes. If Dog has its own
                    // non-reflective adapter, that one writes instead.
                    if (runtimeTypeAdapter instanceof ReflectiveAdapter) {
                        // Prefer the declared adapter unless it is reflective as well.
                        TypeAdapter delegate = strategy;
                        while (delegate instanceof DelegatingAdapter) {
                            TypeAdapter next = ((DelegatingAdapter) delegate).getSerializationDelegate();
                            // Stops when a delegate returns itself, so a self-referencing chain
                            // cannot loop forever.
                            if (next == delegate) {
                                break;
                            }
                            delegate = next;
                        }
                        if (delegate instanceof ReflectiveAdapter) {
                            strategy = runtimeTypeAdapter;
                        }
                    } else {
                        strategy = runtimeTypeAdapter;
                    }
                }
                strategy.write(out, value);
                return;
        }
        // A null value writes a JSON null, and so does a value with no entry in the map.
        if (value == null) {
            result = null;
        } else {
            result = ((Map) typeOrNameMap).get(value);
        }
        out.value((String) result);
    }

    public EnumTypeAdapter(Class typeClass) {
        this.kind = 1;
        this.gsonOrNameMap = new HashMap();
        this.adapterOrConstantMap = new HashMap();
        this.typeOrNameMap = new HashMap();
        try {
            // Each constant is read with a static field get, hence the null target; an
            // IllegalAccessException becomes an AssertionError.
            for (Field field : (Field[]) AccessController.doPrivileged(new EnumFieldsAction(typeClass))) {
                Enum enumValue = (Enum) field.get(null);
                String name = enumValue.name();
                String toString = enumValue.toString();
                ValueAliases val = field.getAnnotation(ValueAliases.class);
                Map gsonOrNameMap = (Map) this.gsonOrNameMap;
                // ValueAliases replaces the serialized name and adds each alternate as an extra
                // read key; writing uses the replaced name.
                if (val != null) {
                    name = val.value();
                    String[] aliases = val.alternate();
                    for (String alias : aliases) {
                        gsonOrNameMap.put(alias, enumValue);
                    }
                }
                // Colliding keys, such as an alias equal to another constant's name, keep the
                // entry from whichever field is processed last.
                gsonOrNameMap.put(name, enumValue);
                ((Map) this.adapterOrConstantMap).put(toString, enumValue);
                ((Map) this.typeOrNameMap).put(enumValue, name);
            }
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }
}
