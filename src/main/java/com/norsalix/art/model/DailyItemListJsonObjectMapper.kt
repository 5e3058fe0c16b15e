/*
 * Reads and writes a DailyItemList as a JSON object with one daily_list array, delegating every
 * element to the DailyItem mapper looked up once in the companion. parse walks the object's keys
 * and calls parseField for each value. serialize writes the same key back in the same shape.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.ixvonix.lib.PrefsUtils

class `DailyItemList$$JsonObjectMapper` : JsonMapper<DailyItemList>() {
    companion object {
        private val DAILY_ITEM_MAPPER = LoganSquare.mapperFor(DailyItem::class.java)
    }

    override fun parse(parser: JsonParser): DailyItemList? {
        val instance = DailyItemList()
        // Advances a fresh parser onto the opening brace. skipChildren inside the loop then passes
        // over the values of any keys other than daily_list.
        if (parser.getCurrentToken() == null) {
            parser.nextToken()
        }
        if (parser.getCurrentToken() == JsonToken.START_OBJECT) {
            while (parser.nextToken() != JsonToken.END_OBJECT) {
                val fieldName = parser.getCurrentName()
                parser.nextToken()
                parseField(instance, fieldName, parser)
                parser.skipChildren()
            }
            return instance
        }
        parser.skipChildren()
        // Non-object input is skipped entirely and yields null.
        return null
    }

    override fun parseField(instance: DailyItemList, fieldName: String?, jsonParser: JsonParser) {
        if ("daily_list" == fieldName) {
            // An array is rebuilt element by element, while a null or other non-array value
            // becomes an empty list.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                val arrayList = ArrayList<DailyItem>()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    arrayList.add(DAILY_ITEM_MAPPER.parse(jsonParser))
                }
                instance.dailyItemList = arrayList
            } else {
                instance.dailyItemList = emptyList()
            }
        }
    }

    override fun serialize(paintingList: DailyItemList, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        val dailyItemList = paintingList.dailyItemList
        if (dailyItemList != null) {
            // Writes the field name, opens the array and iterates its elements
            val iterator = PrefsUtils.startArrayField(jsonGenerator, "daily_list", dailyItemList)
            while (iterator.hasNext()) {
                val next = iterator.next() as DailyItem?
                if (next != null) {
                    DAILY_ITEM_MAPPER.serialize(next, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
