/*
 * Reads and writes a ModuleEvent as a JSON object whose only mapped key is "group_list", an array
 * of Group objects. parse walks the fields and passes each to parseField, and array elements go to
 * the shared Group mapper in both directions. title and claimedRewardSet are neither read nor
 * written.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.ixvonix.lib.PrefsUtils

class `ModuleEvent$$JsonObjectMapper` : JsonMapper<ModuleEvent>() {
    override fun parse(jsonParser: JsonParser): ModuleEvent? {
        val instance = ModuleEvent()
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
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: ModuleEvent, fieldName: String, jsonParser: JsonParser) {
        if ("group_list" == fieldName) {
            // Any non-array value for the key, JSON null included, leaves an empty list rather
            // than null.
            if (jsonParser.currentToken() === JsonToken.START_ARRAY) {
                val collection: MutableList<Group?> = ArrayList<Group?>()
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    // The loop reads the next token right after this call, so the Group mapper
                    // must leave the parser on the element's last token.
                    val item: Group? = groupMapper.parse(jsonParser)
                    collection.add(item)
                }
                instance.groupList = collection as List<Group>
            } else {
                instance.groupList = emptyList()
            }
        }
    }

    override fun serialize(`object`: ModuleEvent, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        val collection: List<Group> = `object`.groupList
        if (collection != null) {
            val iterator: Iterator<*> = PrefsUtils.startArrayField(jsonGenerator, "group_list", collection)
            while (iterator.hasNext()) {
                // Null elements are skipped, so the written array can be shorter than the list.
                val elementInstance: Group? = iterator.next() as Group?
                if (elementInstance != null) {
                    groupMapper.serialize(elementInstance, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {
        /**
         * Looked up once when the companion is initialised and reused by every parse and serialize
         * call.
         */
        private val groupMapper: JsonMapper<Group> = LoganSquare.mapperFor(Group::class.java)
    }
}
