/*
 * Reads and writes the JSON envelope with "data", "errorCode" and "errorMsg" for ResultData,
 * passing the "data" value to a mapper resolved for the payload type. The constructor registers
 * this mapper and resolves the payload mapper once. parse walks the object's fields and hands each
 * one to parseField, and serialize writes the same three names back. Unknown fields are skipped,
 * and a non-object input yields null.
 */
package com.norsalix.art.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.bluelinelabs.logansquare.util.SimpleArrayMap;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.base.ParserMinimalBase;

import java.io.IOException;

public final class ResultData$$JsonObjectMapper<T> extends JsonMapper<ResultData<T>> {
    /**
     * Payload mapper chosen at construction for the type argument; both parseField and serialize
     * route "data" through it.
     */
    private final JsonMapper<T> valueMapper;

    public ResultData$$JsonObjectMapper(ParameterizedType type, ParameterizedType valueType, SimpleArrayMap<ParameterizedType, JsonMapper> objectMappers) {
        // This mapper is registered before the payload mapper is resolved, and that lookup
        // receives the same map, so it can find this instance if the payload type refers back to
        // this envelope type.
        objectMappers.put(type, this);
        this.valueMapper = LoganSquare.mapperFor(valueType, objectMappers);
    }

    @Override
    public ResultData<T> parse(com.fasterxml.jackson.core.JsonParser jsonParser) throws IOException {
        ResultData<T> instance = new ResultData();
        // A parser that has not been advanced has no current token, so it is moved onto the first
        // one; a parser already placed by an enclosing mapper stays where it is.
        if (((ParserMinimalBase) jsonParser).currentToken() == null) {
            jsonParser.nextToken();
        }
        if (!(((ParserMinimalBase) jsonParser).currentToken() == JsonToken.START_OBJECT)) {
            // Any value other than an object, such as null or an array, is skipped whole and gives
            // null rather than an empty envelope.
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            // Moves from the field name onto its value, so parseField reads the value token.
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // Skips a nested object or array that parseField left unread, for instance under an
            // unknown name, so the next loop step lands on the following field name.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(ResultData<T> instance, String fieldName, com.fasterxml.jackson.core.JsonParser jsonParser) throws IOException {
        if ("data".equals(fieldName)) {
            instance.data = this.valueMapper.parse(jsonParser);
        } else if ("errorCode".equals(fieldName)) {
            // A non-numeric value makes Jackson's getIntValue throw.
            instance.errorCode = jsonParser.getIntValue();
        } else if ("errorMsg".equals(fieldName)) {
            instance.errorMsg = jsonParser.getText();
        }
    }

    @Override
    public void serialize(ResultData<T> object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        // Passing false lets a caller write these fields into an object it has already opened.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        // A null payload and a null errorMsg are left out, but errorCode is always written, so a
        // default envelope becomes {"errorCode":0}.
        if (object.data != null) {
            jsonGenerator.writeFieldName("data");
            this.valueMapper.serialize((T) object.data, jsonGenerator, true);
        }
        jsonGenerator.writeNumberField("errorCode", object.errorCode);
        String str = object.errorMsg;
        if (str != null) {
            jsonGenerator.writeStringField("errorMsg", str);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
