/*
 * Reads and writes CountryConfigResponse, whose only field is a list of strings under "countries".
 * parse runs the usual field loop and calls parseField for each field. parseField reads the array
 * element by element into a fresh list. serialize writes the list back as a JSON array, or leaves
 * the field out when it is null.
 */
package com.norsalix.art.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;

/** LoganSquare mapper for CountryConfigResponse: the "countries" array of strings. */
public final class CountryConfigResponse$$JsonObjectMapper extends JsonMapper<CountryConfigResponse> {
    @Override
    public CountryConfigResponse parse(JsonParser jsonParser) throws IOException {
        CountryConfigResponse instance = new CountryConfigResponse();
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken();
        }
        // A document that is not an object gives null instead of a response.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // After the "countries" array is read, the parser stands on its ']', so this does
            // nothing. It only skips values under other names.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(CountryConfigResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("countries".equals(fieldName)) {
            // Any non-array value, including JSON null, lands in the else branch.
            if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                ArrayList<String> countries = new ArrayList<>();
                // Each step moves to the next element until ']'. A JSON null element becomes a
                // null entry; for example, ["US",null] gives [US, null].
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    countries.add(jsonParser.getValueAsString(null));
                }
                // A new list replaces the field's default empty list, so an empty JSON array gives
                // an empty list.
                instance.countries = countries;
            } else {
                // Overwrites the default empty list with null, so serialize then leaves the field
                // out.
                instance.countries = null;
            }
        }
    }

    @Override
    public void serialize(CountryConfigResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        // A null list writes no "countries" at all; an empty list writes [].
        if (object.countries != null) {
            jsonGenerator.writeFieldName("countries");
            jsonGenerator.writeStartArray();
            for (String country : object.countries) {
                jsonGenerator.writeString(country);
            }
            jsonGenerator.writeEndArray();
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
