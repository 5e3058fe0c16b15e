/*
 * Reads and writes AuthResultData as JSON with Jackson's streaming parser and generator. parse
 * walks the object's fields and hands each one to parseField, which reads "resultCode" directly
 * and passes "value" to the AuthResultDataValue mapper. serialize mirrors this, writing the nested
 * object through the same mapper.
 */
package com.norsalix.art.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/** LoganSquare mapper for AuthResultData: "resultCode" and the nested "value" object. */
public final class AuthResultData$$JsonObjectMapper extends JsonMapper<AuthResultData> {
    /**
     * Looked up once when the class loads, and shared by parse and serialize.
     */
    private static final JsonMapper<AuthResultDataValue> VALUE_MAPPER = LoganSquare.mapperFor(AuthResultDataValue.class);

    @Override
    public AuthResultData parse(JsonParser jsonParser) throws IOException {
        AuthResultData instance = new AuthResultData();
        // At the start of a stream there is no current token yet. When this is called as a nested
        // mapper, the parser already stands on the value's token, so it is not advanced.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken();
        }
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            // A non-object value, such as an array or a JSON null, is skipped past, and null is
            // returned. So "value": null leaves the field null.
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // An unread object or array under an unknown field is skipped to its end, so the next
            // nextToken lands on the following field name.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(AuthResultData instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("resultCode".equals(fieldName)) {
            // A number or numeric text gives its int value; other values give 0.
            instance.resultCode = jsonParser.getValueAsInt();
        } else if ("value".equals(fieldName)) {
            instance.value = VALUE_MAPPER.parse(jsonParser);
        }
    }

    @Override
    public void serialize(AuthResultData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        // Always written, even when 0, because an int has no absent state.
        jsonGenerator.writeNumberField("resultCode", object.resultCode);
        if (object.value != null) {
            jsonGenerator.writeFieldName("value");
            // true makes the nested mapper write its own braces.
            VALUE_MAPPER.serialize(object.value, jsonGenerator, true);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
