/*
 * Converts SaveGameMyWorkData to and from a JSON object with two array keys, execute_list and
 * resource_list. parse walks the object's keys and passes each value token to parseField, which
 * builds an ArrayList by running the element mapper on each array entry. serialize writes each
 * non-null list as an array of element objects. The element mappers are looked up once through
 * LoganSquare.mapperFor and shared by all calls; a null list is omitted on output, and a missing
 * key on input leaves the field null.
 */
package com.norsalix.art.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.base.ParserMinimalBase;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.JsonGenerator;
import com.norsalix.art.database.entity.ExecuteState;
import com.norsalix.art.database.entity.ResourceState;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class SaveGameMyWorkData$$JsonObjectMapper extends JsonMapper<SaveGameMyWorkData> {
	/**
	 * Static, so the lookup runs once, when this class is initialised.
	 */
	private static final JsonMapper<ResourceState> resourceStateMapper = LoganSquare.mapperFor(ResourceState.class);
	private static final JsonMapper<ExecuteState> executeStateMapper = LoganSquare.mapperFor(ExecuteState.class);

	@Override
	public SaveGameMyWorkData parse(JsonParser jsonParser) throws IOException {
		SaveGameMyWorkData instance = new SaveGameMyWorkData();
		ParserMinimalBase baseParser = (ParserMinimalBase) jsonParser;
		// A fresh parser has no current token yet; one already on the object start, as for a
		// nested value, is not advanced.
		if (baseParser.currentToken() == null) {
			jsonParser.nextToken();
		}
		// A non-object value is skipped and produces null.
		if (baseParser.currentToken() != JsonToken.START_OBJECT) {
			jsonParser.skipChildren();
			return null;
		}
		while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
			String fieldName = jsonParser.getCurrentName();
			jsonParser.nextToken();
			parseField(instance, fieldName, jsonParser);
			// Skips nested content under a key parseField does not handle; the arrays it does
			// handle have already been consumed up to their END_ARRAY.
			jsonParser.skipChildren();
		}
		return instance;
	}

	@Override
	public void parseField(SaveGameMyWorkData instance, String fieldName, JsonParser jsonParser) throws IOException {
		if ("execute_list".equals(fieldName)) {
			// A JSON null or any other non-array value sets the list to null instead of an empty
			// list.
			if (((ParserMinimalBase) jsonParser).currentToken() == JsonToken.START_ARRAY) {
				ArrayList<ExecuteState> collection;
				collection = new ArrayList<>();
				// nextToken puts the parser on each element's first token, which the element
				// mapper's parse then consumes. An element that is not an object comes back as
				// null and is still added.
				while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
					ExecuteState mapped = executeStateMapper.parse(jsonParser);
					collection.add(mapped);
				}
				instance.setExecuteList(collection);
			} else {
				instance.setExecuteList(null);
			}
		} else if ("resource_list".equals(fieldName)) {
			if (((ParserMinimalBase) jsonParser).currentToken() == JsonToken.START_ARRAY) {
				ArrayList<ResourceState> collection;
				collection = new ArrayList<>();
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
	public void serialize(SaveGameMyWorkData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject();
		}

		List<ExecuteState> lslist = object.getExecuteList();
		if (lslist != null) {
			jsonGenerator.writeFieldName("execute_list");
			jsonGenerator.writeStartArray();
			for (ExecuteState lsItem : lslist) {
				// Null entries are dropped, so a list of a, null and b is written as two objects.
				if (lsItem != null) {
					executeStateMapper.serialize(lsItem, jsonGenerator, true);
				}
			}
			jsonGenerator.writeEndArray();
		}

		List<ResourceState> l2list = object.getResourceList();
		if (l2list != null) {
			jsonGenerator.writeFieldName("resource_list");
			jsonGenerator.writeStartArray();
			for (ResourceState l2Item : l2list) {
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
