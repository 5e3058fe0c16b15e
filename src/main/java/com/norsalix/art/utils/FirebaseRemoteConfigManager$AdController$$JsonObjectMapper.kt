/*
 * Reads and writes FirebaseRemoteConfigManager.AdController as JSON through LoganSquare's
 * JsonMapper, using Jackson's streaming parser and generator. parse walks one object's fields and
 * hands each value token to parseField, which maps three known keys onto a fresh instance;
 * serialize writes the same three keys back.
 */
package com.norsalix.art.utils

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `FirebaseRemoteConfigManager$AdController$$JsonObjectMapper` : JsonMapper<FirebaseRemoteConfigManager.AdController>() {

    override fun parse(jp: JsonParser): FirebaseRemoteConfigManager.AdController? {
        val instance = FirebaseRemoteConfigManager.AdController()
        // A parser that has not been advanced has no current token yet, so it is moved once to
        // reach the opening token.
        if (jp.currentToken() == null) {
            jp.nextToken()
        }
        // Any value other than an object yields null rather than an empty instance; skipChildren
        // skips an array's contents and leaves a scalar as it is.
        if (jp.currentToken() != JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        while (jp.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jp.currentName()
            jp.nextToken()
            parseField(instance, fieldName, jp)
            // After a scalar value this does nothing; for an object or array value, including
            // under an unknown key, it skips the nested content so the next loop step lands on a
            // field name.
            jp.skipChildren()
        }
        return instance
    }

    override fun parseField(
        instance: FirebaseRemoteConfigManager.AdController,
        fieldName: String?,
        jp: JsonParser
    ) {
        // Unknown keys are ignored, and a repeated key keeps its last value. The getValueAs calls
        // coerce rather than throw: the string "5" for freq becomes 5, and text that cannot be
        // read as a number gives 0.
        if ("freq" == fieldName) {
            instance.freq = jp.getValueAsLong()
        } else if ("repeat" == fieldName) {
            instance.repeat = jp.getValueAsBoolean()
        } else if ("show_at_first_time" == fieldName) {
            instance.showAtFirstTime = jp.getValueAsBoolean()
        }
    }

    override fun serialize(
        adController: FirebaseRemoteConfigManager.AdController,
        gen: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        // Passing false lets a caller write these three fields inside an object it has already
        // opened.
        if (writeStartAndEnd) {
            gen.writeStartObject()
        }
        adController.freq.let { gen.writeNumberField("freq", it) }
        gen.writeBooleanField("repeat", adController.repeat)
        gen.writeBooleanField("show_at_first_time", adController.showAtFirstTime)
        if (writeStartAndEnd) {
            gen.writeEndObject()
        }
    }
}
