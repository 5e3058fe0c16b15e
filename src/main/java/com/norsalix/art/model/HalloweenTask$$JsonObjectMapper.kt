/*
 * Reads and writes a HalloweenTask as a JSON object with the keys "enable", "start_time" and
 * "end_time", using Jackson's streaming parser and generator. parse walks the fields and hands
 * each one to parseField, which fills the matching property; serialize writes the properties back
 * out.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `HalloweenTask$$JsonObjectMapper` : JsonMapper<HalloweenTask>() {
    override fun parse(jsonParser: JsonParser): HalloweenTask? {
        val instance = HalloweenTask()
        // A fresh parser has no current token yet, so it is moved onto the first one before the
        // object check.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Skips any array or object value that parseField left unread, such as an unknown key
            // holding nested data, so the loop resumes at the next field name.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: HalloweenTask, fieldName: String, jsonParser: JsonParser) {
        if ("enable" == fieldName) {
            instance.enable = jsonParser.getValueAsBoolean()
        } else if ("end_time" == fieldName) {
            // On a JSON null or non-scalar value the current value is passed in as the default and
            // kept.
            instance.endTime = jsonParser.getValueAsString(instance.endTime)
        } else if ("start_time" == fieldName) {
            instance.startTime = jsonParser.getValueAsString(instance.startTime)
        }
    }

    override fun serialize(`object`: HalloweenTask, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        jsonGenerator.writeBooleanField("enable", `object`.enable)
        if (`object`.endTime != null) {
            jsonGenerator.writeStringField("end_time", `object`.endTime)
        }
        if (`object`.startTime != null) {
            jsonGenerator.writeStringField("start_time", `object`.startTime)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
