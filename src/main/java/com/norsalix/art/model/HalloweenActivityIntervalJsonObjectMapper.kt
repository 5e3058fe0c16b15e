/*
 * Reads and writes HalloweenActivityInterval as JSON for LoganSquare over Jackson's streaming
 * parser and generator, passing nested tasks to the HalloweenTask mapper. parse walks the object's
 * fields and hands each one to parseField, which keeps only the three known keys; serialize writes
 * those same keys.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// LoganSquare looks this mapper up by the "$$JsonObjectMapper" class name
class `HalloweenActivityInterval$$JsonObjectMapper` : JsonMapper<HalloweenActivityInterval>() {

    companion object {
        /**
         * Resolved once when the companion initializes, then shared by all three fields.
         */
        private val halloweenTaskMapper = LoganSquare.mapperFor(HalloweenTask::class.java)
    }

    override fun parse(jp: JsonParser): HalloweenActivityInterval? {
        // Starts from the constructor defaults, so a key missing from the input keeps its built-in
        // task.
        val result = HalloweenActivityInterval()
        if (jp.currentToken == null) {
            jp.nextToken()
        }
        // An array or scalar at the top is skipped and gives null rather than a default object.
        if (jp.currentToken != JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jp.currentName
            // Moves from the name to its value; skipChildren afterwards passes over an object or
            // array under an unknown key.
            jp.nextToken()
            parseField(result, fieldName, jp)
            jp.skipChildren()
        }
        return result
    }

    override fun parseField(instance: HalloweenActivityInterval, fieldName: String, jp: JsonParser) {
        if ("color_journey" == fieldName) {
            instance.colorJourney = halloweenTaskMapper.parse(jp)
        } else if ("color_task" == fieldName) {
            instance.colorTask = halloweenTaskMapper.parse(jp)
        } else if ("iap" == fieldName) {
            instance.iap = halloweenTaskMapper.parse(jp)
        }
    }

    /**
     * With includeStartAndEndObject false, the fields go into an object the caller opens and
     * closes.
     */
    override fun serialize(`object`: HalloweenActivityInterval, jsonGenerator: JsonGenerator, includeStartAndEndObject: Boolean) {
        if (includeStartAndEndObject) {
            jsonGenerator.writeStartObject()
        }
        if (`object`.colorJourney != null) {
            jsonGenerator.writeFieldName("color_journey")
            halloweenTaskMapper.serialize(`object`.colorJourney!!, jsonGenerator, true)
        }
        if (`object`.colorTask != null) {
            jsonGenerator.writeFieldName("color_task")
            halloweenTaskMapper.serialize(`object`.colorTask!!, jsonGenerator, true)
        }
        if (`object`.iap != null) {
            jsonGenerator.writeFieldName("iap")
            halloweenTaskMapper.serialize(`object`.iap!!, jsonGenerator, true)
        }
        if (includeStartAndEndObject) {
            jsonGenerator.writeEndObject()
        }
    }

}
