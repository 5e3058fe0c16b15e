/*
 * Streams a DailyItem to and from JSON with Jackson, matching each JSON key to a field by hand.
 * parse drives the token loop and hands each value to parseField. The nested task list is read and
 * written through the PaintingTaskBrief mapper, which is fetched once in the companion. serialize
 * writes the same keys that parseField reads, so a written item can be read back.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.ixvonix.lib.PrefsUtils

class `DailyItem$$JsonObjectMapper` : JsonMapper<DailyItem>() {
    companion object {
        private val PAINTING_TASK_BRIEF_MAPPER = LoganSquare.mapperFor(PaintingTaskBrief::class.java)
    }

    override fun parse(parser: JsonParser): DailyItem? {
        val instance = DailyItem()
        // A fresh parser has no current token yet, so it is advanced once to reach the opening
        // brace.
        if (parser.getCurrentToken() == null) {
            parser.nextToken()
        }
        if (parser.getCurrentToken() == JsonToken.START_OBJECT) {
            while (parser.nextToken() != JsonToken.END_OBJECT) {
                val fieldName = parser.getCurrentName()
                // Moves from the field name onto its value before dispatching. skipChildren
                // afterwards jumps over any object or array that parseField left unread, such as
                // the nested value of an unknown key.
                parser.nextToken()
                parseField(instance, fieldName, parser)
                parser.skipChildren()
            }
            return instance
        }
        // Any input that does not start with an object is skipped and yields null.
        parser.skipChildren()
        return null
    }

    override fun parseField(instance: DailyItem, fieldName: String?, jsonParser: JsonParser) {
        if ("brief" == fieldName) {
            // Passing the current value as the default keeps it when the token cannot be read as a
            // string, whereas getValueAsInt below falls back to 0.
            instance.brief = jsonParser.getValueAsString(instance.brief)
        } else if ("date_info" == fieldName) {
            instance.dateInfo = jsonParser.getValueAsString(instance.dateInfo)
        } else if ("description" == fieldName) {
            instance.description = jsonParser.getValueAsString(instance.description)
        } else if ("itemTotal" == fieldName) {
            instance.itemTotal = jsonParser.getValueAsInt()
        } else if ("id" == fieldName) {
            instance.key = jsonParser.getValueAsString(instance.key)
        } else if ("layout" == fieldName) {
            instance.layout = jsonParser.getValueAsInt()
        } else if ("tag" == fieldName) {
            instance.tag = jsonParser.getValueAsInt()
        } else if ("items" == fieldName) {
            // Each element is parsed by the nested mapper starting at that element's own token.
            // Any non-array value, such as null, leaves an empty list.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                val arrayList = ArrayList<PaintingTaskBrief>()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    arrayList.add(PAINTING_TASK_BRIEF_MAPPER.parse(jsonParser))
                }
                instance.taskList = arrayList
            } else {
                instance.taskList = emptyList()
            }
        } else if ("title" == fieldName) {
            instance.title = jsonParser.getValueAsString(instance.title)
        }
    }

    override fun serialize(paintingList: DailyItem, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        // With writeStartAndEnd false, the fields are written into an object the caller has
        // already opened.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (paintingList.brief != null) {
            jsonGenerator.writeStringField("brief", paintingList.brief)
        }
        if (paintingList.dateInfo != null) {
            jsonGenerator.writeStringField("date_info", paintingList.dateInfo)
        }
        if (paintingList.description != null) {
            jsonGenerator.writeStringField("description", paintingList.description)
        }
        jsonGenerator.writeNumberField("itemTotal", paintingList.itemTotal)
        if (paintingList.key != null) {
            jsonGenerator.writeStringField("id", paintingList.key)
        }
        jsonGenerator.writeNumberField("layout", paintingList.layout)
        jsonGenerator.writeNumberField("tag", paintingList.tag)
        val taskList = paintingList.taskList
        if (taskList != null) {
            // Writes the field name, opens the array and iterates its elements
            val iterator = PrefsUtils.startArrayField(jsonGenerator, "items", taskList)
            while (iterator.hasNext()) {
                val next = iterator.next() as PaintingTaskBrief?
                if (next != null) {
                    PAINTING_TASK_BRIEF_MAPPER.serialize(next, jsonGenerator, true)
                }
            }
            // Closes the array that startArrayField opened.
            jsonGenerator.writeEndArray()
        }
        if (paintingList.title != null) {
            jsonGenerator.writeStringField("title", paintingList.title)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
