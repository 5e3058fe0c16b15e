/*
 * parse walks the object once, keeping each known value in a local, and only then builds the
 * result through the four-argument constructor. Nested pictures and tags are parsed and written by
 * the mappers LoganSquare returns for their classes. serialize writes the four fields in a fixed
 * order and leaves out any that are null.
 */
package com.norsalix.art.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * LoganSquare mapper for SearchResult: the keyword, the pictures found, the tags hit and the
 * recommendations. The lists are set only through the constructor, so parse reads every key first.
 */
public final class SearchResult$$JsonObjectMapper extends JsonMapper<SearchResult> {
    /**
     * Looked up once when the class loads and shared by every call.
     */
    private static final JsonMapper<PaintingTaskBrief> BRIEF_MAPPER = LoganSquare.mapperFor(PaintingTaskBrief.class);
    private static final JsonMapper<TagResource> TAG_MAPPER = LoganSquare.mapperFor(TagResource.class);

    @Override
    public SearchResult parse(JsonParser jsonParser) throws IOException {
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken();
        }
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        String keywords = null;
        List<PaintingTaskBrief> searchList = null;
        List<TagResource> hitList = null;
        List<PaintingTaskBrief> recList = null;
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            // A list key whose value is not an array, such as null, leaves that list null, and its
            // value is skipped further down.
            boolean isArray = jsonParser.currentToken() == JsonToken.START_ARRAY;
            // Keys may come in any order because nothing is built until the loop ends; a repeated
            // key overwrites the earlier value.
            if ("keywords".equals(fieldName)) {
                keywords = jsonParser.getValueAsString(null);
            } else if ("searchList".equals(fieldName) && isArray) {
                searchList = parseBriefs(jsonParser);
            } else if ("recList".equals(fieldName) && isArray) {
                recList = parseBriefs(jsonParser);
            } else if ("hitList".equals(fieldName) && isArray) {
                hitList = new ArrayList<>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    hitList.add(TAG_MAPPER.parse(jsonParser));
                }
            }
            // After a list the parser is on the array end, so this only skips nested values under
            // unknown keys or list keys holding objects.
            jsonParser.skipChildren();
        }
        // Keys that never appeared reach the constructor as null.
        return new SearchResult(keywords, searchList, hitList, recList);
    }

    private static List<PaintingTaskBrief> parseBriefs(JsonParser jsonParser) throws IOException {
        List<PaintingTaskBrief> list = new ArrayList<>();
        // Starts on the array start token; each step moves to the next element, and BRIEF_MAPPER
        // parses it through to its end.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
            list.add(BRIEF_MAPPER.parse(jsonParser));
        }
        return list;
    }

    /**
     * parse does not call this; it skips the value so that any caller routing a field through it
     * stays in step with the parser.
     */
    @Override
    public void parseField(SearchResult instance, String fieldName, JsonParser jsonParser) throws IOException {
        // The lists are set through the constructor in parse.
        jsonParser.skipChildren();
    }

    @Override
    public void serialize(SearchResult object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (object.getKeywords() != null) {
            jsonGenerator.writeStringField("keywords", object.getKeywords());
        }
        writeBriefs(jsonGenerator, "searchList", object.getSearchList());
        if (object.getHitList() != null) {
            jsonGenerator.writeFieldName("hitList");
            jsonGenerator.writeStartArray();
            for (TagResource tag : object.getHitList()) {
                // Passing true makes each tag a complete object inside the array.
                TAG_MAPPER.serialize(tag, jsonGenerator, true);
            }
            jsonGenerator.writeEndArray();
        }
        writeBriefs(jsonGenerator, "recList", object.getRecList());
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }

    private static void writeBriefs(JsonGenerator jsonGenerator, String name, List<PaintingTaskBrief> list) throws IOException {
        // A null list writes no key, which parse reads back as null.
        if (list == null) {
            return;
        }
        jsonGenerator.writeFieldName(name);
        jsonGenerator.writeStartArray();
        for (PaintingTaskBrief brief : list) {
            BRIEF_MAPPER.serialize(brief, jsonGenerator, true);
        }
        jsonGenerator.writeEndArray();
    }
}
