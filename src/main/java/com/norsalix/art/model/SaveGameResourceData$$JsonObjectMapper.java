/*
 * Converts SaveGameResourceData to and from a JSON object whose one key, resource_list, holds an
 * array of resource-state objects. parse checks for an object start and passes each key's value to
 * parseField, which builds the list with the shared element mapper. serialize writes the list back
 * when it is not null and omits the key otherwise.
 */
package com.norsalix.art.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.base.ParserMinimalBase;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.JsonGenerator;
import com.norsalix.art.database.entity.ResourceState;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class SaveGameResourceData$$JsonObjectMapper extends JsonMapper<SaveGameResourceData> {
	private static final JsonMapper<ResourceState> resourceStateMapper = LoganSquare.mapperFor(ResourceState.class);

	@Override
	public SaveGameResourceData parse(JsonParser jsonParser) throws IOException {
		SaveGameResourceData instance = new SaveGameResourceData();
		ParserMinimalBase baseParser = (ParserMinimalBase) jsonParser;
		// A fresh parser has no current token yet; one already positioned, as for a nested value,
		// is not advanced.
		if (baseParser.currentToken() == null) {
			jsonParser.nextToken();
		}
		// Any non-object value is skipped and yields null.
		if (baseParser.currentToken() != JsonToken.START_OBJECT) {
			jsonParser.skipChildren();
			return null;
		}
		while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
			String fieldName = jsonParser.getCurrentName();
			jsonParser.nextToken();
			parseField(instance, fieldName, jsonParser);
			// Skips nested content under keys other than resource_list.
			jsonParser.skipChildren();
		}
		return instance;
	}

	@Override
	public void parseField(SaveGameResourceData instance, String fieldName, JsonParser jsonParser) throws IOException {
		if ("resource_list".equals(fieldName)) {
			// A non-array value, such as JSON null, sets the list to null rather than to an empty
			// list.
			if (((ParserMinimalBase) jsonParser).currentToken() == JsonToken.START_ARRAY) {
				ArrayList<ResourceState> collection;
				collection = new ArrayList<>();
				// Each element's first token is current when the element mapper runs. Non-object
				// elements come back as null and are still added.
				while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
					ResourceState mapped = resourceStateMapper.parse(jsonParser);
					collection.add(mapped);
				}
				instance.setResourceList(collection);
			} else {
				instance.setResourceList(null);
			}
		}
	}

	@Override
	public void serialize(SaveGameResourceData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject();
		}

		List<ResourceState> l2list = object.getResourceList();
		if (l2list != null) {
			jsonGenerator.writeFieldName("resource_list");
			jsonGenerator.writeStartArray();
			for (ResourceState l2Item : l2list) {
				// Null elements are left out of the output array.
				if (l2Item != null) {
					resourceStateMapper.serialize(l2Item, jsonGenerator, true);
				}
			}
			jsonGenerator.writeEndArray();
		}
		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject();
		}
	}
}
