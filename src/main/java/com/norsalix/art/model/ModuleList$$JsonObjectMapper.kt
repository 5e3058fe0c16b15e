/*
 * Reads and writes a ModuleList as a JSON object with a "module_list" array, handing each element
 * to the Module mapper. parse reads fields one at a time and skips anything parseField leaves
 * unread, so unknown keys are ignored.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.ixvonix.lib.PrefsUtils

class `ModuleList$$JsonObjectMapper` : JsonMapper<ModuleList>() {
    override fun parse(jsonParser: JsonParser): ModuleList? {
        val instance: ModuleList = ModuleList()
        // Advancing only when there is no current token lets the mapper accept either a fresh
        // parser or one already positioned on an object.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // A value that is not an object, such as null or an array, is skipped whole and yields
        // null instead of an instance.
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

    override fun parseField(instance: ModuleList, fieldName: String, jsonParser: JsonParser) {
        if ("module_list" == fieldName) {
            if (jsonParser.currentToken() === JsonToken.START_ARRAY) {
                val collection: MutableList<Module?> = ArrayList<Module?>()
                // Each pass stops on the next element's first token; an empty array ends at once
                // and stores an empty list.
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    val item: Module? = moduleMapper.parse(jsonParser)
                    collection.add(item)
                }
                instance.modulesList = collection as List<Module>
            } else {
                // A missing key keeps the constructor default, while a non-array value replaces it
                // with an empty list, so modulesList stays non-null.
                instance.modulesList = emptyList()
            }
        }
    }

    override fun serialize(`object`: ModuleList, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        val collection: List<Module> = `object`.modulesList
        if (collection != null) {
            val iterator: Iterator<*> = PrefsUtils.startArrayField(jsonGenerator, "module_list", collection)
            while (iterator.hasNext()) {
                val elementInstance: Module? = iterator.next() as Module?
                if (elementInstance != null) {
                    moduleMapper.serialize(elementInstance, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {
        private val moduleMapper: JsonMapper<Module> = LoganSquare.mapperFor(Module::class.java)
    }
}
