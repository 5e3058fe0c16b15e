/*
 * Converts RankingTaskList to and from JSON, with the list stored under the "resources" key.
 * Elements are read and written one at a time through a PaintingTaskBrief mapper fetched once in
 * the companion. Otherwise the object walk follows the same pattern as the other ranking mappers.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.ixvonix.lib.PrefsUtils as CommonHelpers
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `RankingTaskList$$JsonObjectMapper` : JsonMapper<RankingTaskList>() {
    /**
     * A value that is not an object is skipped and gives null; an empty object gives a list with
     * no resources.
     */
    override fun parse(jsonParser: JsonParser): RankingTaskList? {
        val instance = RankingTaskList()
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
            // Skips any nested value that parseField left unread, keeping the loop on field names.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun serialize(`object`: RankingTaskList, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }

        // Process field resources which maps to 'resources' in the json
        val list = `object`.resources
        if (list != null) {
            val iterator = CommonHelpers.startArrayField(jsonGenerator, "resources", list)
            val nodeMapper_list = paintingTaskBriefMapper
            // Only non-null elements are written, each as a full object, so null entries vanish
            // from the output array.
            while (iterator.hasNext()) {
                val nodeElement_list = iterator.next() as PaintingTaskBrief?
                if (nodeElement_list != null) {
                    nodeMapper_list.serialize(nodeElement_list, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    override fun parseField(instance: RankingTaskList, fieldName: String?, jsonParser: JsonParser) {
        if ("resources" == fieldName) {
            // Process field resources which maps to 'resources' in the json
            if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                val collection = arrayListOf<PaintingTaskBrief>()
                // Each element is handed to the PaintingTaskBrief mapper starting at its first
                // token, and the loop ends when the next token closes the array.
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    collection.add(paintingTaskBriefMapper.parse(jsonParser))
                }
                `instance`.resources = collection
            } else {
                `instance`.resources = listOf()
            }
        }
    }

    companion object {
        /**
         * Resolved once via LoganSquare.mapperFor and reused for every element in both directions.
         */
        private val paintingTaskBriefMapper = LoganSquare.mapperFor(PaintingTaskBrief::class.java)
    }
}
