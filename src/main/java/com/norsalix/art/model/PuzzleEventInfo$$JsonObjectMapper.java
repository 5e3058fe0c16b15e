/*
 * Reads and writes a PuzzleEventInfo as a JSON object. parse walks the object's keys and hands
 * each value to parseField. parseField sets id, the two dates and resList by name, and copies any
 * other key into the non-static String field of the same name, found by reflection. Keys that
 * match no field are skipped. serialize writes the dates and resList when set, then every non-null
 * String field under its field name, so id also goes out through the reflective loop.
 */
package com.norsalix.art.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;

/**
 * LoganSquare mapper for PuzzleEventInfo: its id, dates and pictures (resList); every other field
 * is one of its image urls or the poster id, a string field named as in the JSON.
 */
public final class PuzzleEventInfo$$JsonObjectMapper extends JsonMapper<PuzzleEventInfo> {
    /**
     * One mapper for the brief type, looked up once and shared by parse and serialize for each
     * element of resList.
     */
    private static final JsonMapper<PaintingTaskBrief> BRIEF_MAPPER = LoganSquare.mapperFor(PaintingTaskBrief.class);

    @Override
    public PuzzleEventInfo parse(JsonParser jsonParser) throws IOException {
        PuzzleEventInfo instance = new PuzzleEventInfo();
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken();
        }
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // Skips the nested content of a value that parseField did not read, such as an object
            // under an unknown key. After resList has been read as an array, the parser sits on
            // END_ARRAY and this does nothing.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(PuzzleEventInfo instance, String fieldName, JsonParser jsonParser) throws IOException {
        // Taken before reading, because getValueAsLong turns a JSON null into 0. With this check,
        // "startAt": null leaves the date null, which means an open bound.
        boolean isNull = jsonParser.currentToken() == JsonToken.VALUE_NULL;
        if ("id".equals(fieldName)) {
            instance.id = jsonParser.getValueAsString(null);
        } else if ("startAt".equals(fieldName)) {
            instance.startAt = isNull ? null : Long.valueOf(jsonParser.getValueAsLong());
        } else if ("endAt".equals(fieldName)) {
            instance.endAt = isNull ? null : Long.valueOf(jsonParser.getValueAsLong());
        } else if ("resList".equals(fieldName)) {
            ArrayList<PaintingTaskBrief> list = null;
            // Any value that is not an array, JSON null or an object included, sets resList to
            // null.
            if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                list = new ArrayList<>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    // An element that is not an object comes back null from the brief mapper, so
                    // the list can hold null entries.
                    list.add(BRIEF_MAPPER.parse(jsonParser));
                }
            }
            instance.resList = list;
        } else {
            // For example, the key "puzzleTopBg" finds the private field puzzleTopBg and gets the
            // value as text. An unknown key finds no field and is dropped.
            Field field = stringField(fieldName);
            if (field != null) {
                try {
                    field.set(instance, jsonParser.getValueAsString(null));
                } catch (IllegalAccessException e) {
                    throw new IOException(e);
                }
            }
        }
    }

    /** The string field of this JSON name (image urls, posterId), or null. */
    private static Field stringField(String name) {
        try {
            Field field = PuzzleEventInfo.class.getDeclaredField(name);
            // A static or non-String field is refused. So a key such as "puzzleInfoMap" or
            // "saveInfo" can't overwrite the shared map or the progress object.
            if (field.getType() != String.class || Modifier.isStatic(field.getModifiers())) {
                return null;
            }
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException e) {
            return null;
        }
    }

    @Override
    public void serialize(PuzzleEventInfo object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (object.startAt != null) {
            jsonGenerator.writeNumberField("startAt", object.startAt);
        }
        if (object.endAt != null) {
            jsonGenerator.writeNumberField("endAt", object.endAt);
        }
        if (object.resList != null) {
            jsonGenerator.writeFieldName("resList");
            jsonGenerator.writeStartArray();
            for (PaintingTaskBrief brief : object.resList) {
                BRIEF_MAPPER.serialize(brief, jsonGenerator, true);
            }
            jsonGenerator.writeEndArray();
        }
        try {
            // Covers id, the image urls and posterId, since all are non-static Strings. Fields
            // that hold null are left out, so parsing the output sets them back to null.
            for (Field field : PuzzleEventInfo.class.getDeclaredFields()) {
                if (field.getType() == String.class && !Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    Object value = field.get(object);
                    if (value != null) {
                        jsonGenerator.writeStringField(field.getName(), (String) value);
                    }
                }
            }
        } catch (IllegalAccessException e) {
            throw new IOException(e);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
