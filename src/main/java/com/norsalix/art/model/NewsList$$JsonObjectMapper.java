/*
 * Reads the JSON object holding the news "list" into a NewsList and writes it back, handing each
 * element to the NewsInfo mapper. parse loops over keys like the other mappers here, and
 * parseField acts only on "list", so every other key is skipped.
 */
package com.norsalix.art.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;

/**
 * LoganSquare mapper for NewsList: its "list" of news posts.
 */
public final class NewsList$$JsonObjectMapper extends JsonMapper<NewsList> {
    private static final JsonMapper<NewsInfo> NEWS_MAPPER = LoganSquare.mapperFor(NewsInfo.class);

    @Override
    public NewsList parse(JsonParser jsonParser) throws IOException {
        NewsList instance = new NewsList();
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
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(NewsList instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("list".equals(fieldName)) {
            // A JSON null or any non-array value sets the list to null rather than to an empty
            // list; "list": [] gives an empty ArrayList.
            if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                ArrayList<NewsInfo> list = new ArrayList<>();
                // Each nextToken moves onto the next element; the NewsInfo mapper reads a whole
                // object and stops on its END_OBJECT, so the loop resumes at the following
                // element. A null or non-object element is added as null.
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    list.add(NEWS_MAPPER.parse(jsonParser));
                }
                instance.list = list;
            } else {
                instance.list = null;
            }
        }
    }

    @Override
    public void serialize(NewsList object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        // A null list writes no key at all, so it parses back as null, not as an empty array.
        if (object.list != null) {
            jsonGenerator.writeFieldName("list");
            jsonGenerator.writeStartArray();
            for (NewsInfo news : object.list) {
                NEWS_MAPPER.serialize(news, jsonGenerator, true);
            }
            jsonGenerator.writeEndArray();
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
