package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

/**
 * The wrapper class is named RankingItem$$JsonObjectMapper so it matches the name LoganSquare
 * looks up for the annotated class.
 */
class `RankingItem$$JsonObjectMapper` : JsonMapper<RankingItem>() {
    override fun parse(jsonParser: JsonParser): RankingItem? {
        val instance = RankingItem()
        // When no token is current yet, the parser is advanced once to reach the first token.
        if (jsonParser.e() == null) {
            jsonParser.Y()
        }
        // Input that is not an object is skipped and yields null instead of a partly filled item.
        if (jsonParser.e() !== JsonToken.START_OBJECT) {
            jsonParser.b0()
            return null
        }
        // For each field, the name is read, the parser steps onto the value, and any remaining
        // children are skipped, so unknown fields are passed over without harm.
        while (jsonParser.Y() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.d()
            jsonParser.Y()
            parseField(instance, fieldName, jsonParser)
            jsonParser.b0()
        }
        return instance
    }

    /**
     * Only non-null fields are written, so a parse and serialize round trip leaves absent keys
     * absent.
     */
    override fun serialize(`object`: RankingItem, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.O()
        }
        if (`object`.banner != null) {
            jsonGenerator.U("bannerImg", `object`.banner)
        }
        if (`object`.comment != null) {
            jsonGenerator.U("comment", `object`.comment)
        }
        if (`object`.day != null) {
            jsonGenerator.U("day", `object`.day)
        }
        if (`object`.frequency != null) {
            jsonGenerator.C(`object`.frequency, "frequency")
        }
        if (`object`.key != null) {
            jsonGenerator.U("key", `object`.key)
        }
        if (`object`.logic != null) {
            jsonGenerator.C(`object`.logic, "logic")
        }
        if (`object`.name != null) {
            jsonGenerator.U("name", `object`.name)
        }
        if (`object`.time != null) {
            jsonGenerator.U("time", `object`.time)
        }
        if (`object`.week != null) {
            jsonGenerator.U("week", `object`.week)
        }
        if (writeStartAndEnd) {
            jsonGenerator.f()
        }
    }

    override fun parseField(instance: RankingItem, fieldName: String?, jsonParser: JsonParser) {
        when (fieldName) {
            "bannerImg" -> {
                instance.banner = jsonParser.U()
            }

            "comment" -> {
                instance.comment = jsonParser.U()
            }

            "day" -> {
                instance.day = jsonParser.U()
            }

            "frequency" -> {
                // An explicit JSON null keeps the Int field null instead of reading it as a
                // number.
                instance.frequency = if (jsonParser.e() != JsonToken.VALUE_NULL) jsonParser.I() else null
            }

            "key" -> {
                instance.key = jsonParser.U()
            }

            "logic" -> {
                instance.logic = if (jsonParser.e() != JsonToken.VALUE_NULL) jsonParser.I() else null
            }

            "name" -> {
                instance.name = jsonParser.U()
            }

            "time" -> {
                instance.time = jsonParser.U()
            }

            "week" -> {
                instance.week = jsonParser.U()
            }
        }
    }
}
