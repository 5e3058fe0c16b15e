/*
 * Converts RankingList to and from JSON, with the list stored under the "leaderboard" key.
 * parseField reads the array one element at a time through the RankingItem mapper held in the
 * companion, and serialize writes each element back through the same mapper.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.ixvonix.lib.PrefsUtils as CommonHelpers
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `RankingList$$JsonObjectMapper` : JsonMapper<RankingList>() {
    /**
     * Same object walk as the RankingItem mapper: a non-object value gives null, and fields other
     * than "leaderboard" are skipped.
     */
    override fun parse(jsonParser: JsonParser): RankingList? {
        val instance = RankingList()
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
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun serialize(`object`: RankingList, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }

        // Process field rankingList which maps to 'leaderboard' in the json
        val list = `object`.rankingList
        if (list != null) {
            val iterator = CommonHelpers.startArrayField(jsonGenerator, "leaderboard", list)
            val nodeMapper_list = rankingItemMapper
            // Each non-null element is written as a complete object with its own braces; null
            // elements are dropped, so the array can be shorter than the list.
            while (iterator.hasNext()) {
                val nodeElement_list = iterator.next() as RankingItem?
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

    override fun parseField(instance: RankingList, fieldName: String?, jsonParser: JsonParser) {
        if ("leaderboard" == fieldName) {
            // Process field rankingList which maps to 'leaderboard' in the json
            if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                val collection = arrayListOf<RankingItem>()
                // Each nextToken lands on an element's START_OBJECT, and the RankingItem parse
                // reads through that element's END_OBJECT, so the loop stops on the array's
                // END_ARRAY.
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    collection.add(rankingItemMapper.parse(jsonParser))
                }
                `instance`.rankingList = collection
            } else {
                `instance`.rankingList = listOf()
            }
        }
    }

    companion object {
        /**
         * Looked up once when the companion loads, then shared by every parse and serialize call.
         */
        private val rankingItemMapper = LoganSquare.mapperFor(RankingItem::class.java)
    }
}
