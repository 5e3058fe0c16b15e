/*
 * Converts RankingItem to and from JSON through Jackson's streaming parser and generator, under
 * LoganSquare's JsonMapper contract. parse walks one JSON object and passes each field's value to
 * parseField, which sets the matching property. serialize writes back only the non-null
 * properties, under the same JSON names.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `RankingItem$$JsonObjectMapper` : JsonMapper<RankingItem>() {
    /**
     * Returns a new RankingItem even for an empty object, and returns null, after skipping the
     * value, when the current token is not the start of an object.
     */
    override fun parse(jsonParser: JsonParser): RankingItem? {
        val instance = RankingItem()
        // A parser that has not been read yet has no current token, so it is advanced once.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken() !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Skips any object or array value that parseField left unread, such as an unknown
            // nested field, so the next nextToken lands on the following field name.
            jsonParser.skipChildren()
        }
        return instance
    }

    /**
     * With writeStartAndEnd false, only the fields are written, so a caller can place them inside
     * an object it opened itself. Null properties are left out rather than written as null.
     */
    override fun serialize(`object`: RankingItem, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (`object`.banner != null) {
            jsonGenerator.writeStringField("bannerImg", `object`.banner)
        }
        if (`object`.comment != null) {
            jsonGenerator.writeStringField("comment", `object`.comment)
        }
        if (`object`.day != null) {
            jsonGenerator.writeStringField("day", `object`.day)
        }
        if (`object`.frequency != null) {
            jsonGenerator.writeNumberField("frequency", `object`.frequency!!)
        }
        if (`object`.key != null) {
            jsonGenerator.writeStringField("key", `object`.key)
        }
        if (`object`.logic != null) {
            jsonGenerator.writeNumberField("logic", `object`.logic!!)
        }
        if (`object`.name != null) {
            jsonGenerator.writeStringField("name", `object`.name)
        }
        if (`object`.time != null) {
            jsonGenerator.writeStringField("time", `object`.time)
        }
        if (`object`.week != null) {
            jsonGenerator.writeStringField("week", `object`.week)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    /**
     * Unknown field names are ignored; string properties use getValueAsString, which yields null
     * for a JSON null.
     */
    override fun parseField(instance: RankingItem, fieldName: String?, jsonParser: JsonParser) {
        when (fieldName) {
            "bannerImg" -> {
                instance.banner = jsonParser.getValueAsString()
            }

            "comment" -> {
                instance.comment = jsonParser.getValueAsString()
            }

            "day" -> {
                instance.day = jsonParser.getValueAsString()
            }

            "frequency" -> {
                // A JSON null keeps frequency null; otherwise getValueAsInt turns a numeric string
                // like "2" into 2 and anything it cannot convert into 0.
                instance.frequency = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
            }

            "key" -> {
                instance.key = jsonParser.getValueAsString()
            }

            "logic" -> {
                instance.logic = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
            }

            "name" -> {
                instance.name = jsonParser.getValueAsString()
            }

            "time" -> {
                instance.time = jsonParser.getValueAsString()
            }

            "week" -> {
                instance.week = jsonParser.getValueAsString()
            }
        }
    }
}
