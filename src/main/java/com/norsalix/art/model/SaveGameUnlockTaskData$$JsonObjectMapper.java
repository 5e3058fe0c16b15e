/*
 * Maps SaveGameUnlockTaskData to and from JSON. Its only property is the list under
 * "unlock_task_list", and each element is parsed and written by the UnlockTaskInfo mapper obtained
 * from LoganSquare. parse steps through the object's fields, passes each one to parseField, and
 * skips any nested content it leaves behind. serialize leaves the key out when the list is null.
 */
package com.norsalix.art.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.base.ParserMinimalBase;
import com.fasterxml.jackson.core.JsonToken;
import com.norsalix.art.database.entity.UnlockTaskInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class SaveGameUnlockTaskData$$JsonObjectMapper extends JsonMapper<SaveGameUnlockTaskData> {
  /**
   * Looked up once when the class loads and shared by every parse and serialize call.
   */
  private static final JsonMapper<UnlockTaskInfo> UNLOCK_TASK_INFO_MAPPER = LoganSquare.mapperFor(UnlockTaskInfo.class);

  @Override
  public SaveGameUnlockTaskData parse(JsonParser jsonParser) throws IOException {
    SaveGameUnlockTaskData instance = new SaveGameUnlockTaskData();
    ParserMinimalBase parserImpl = (ParserMinimalBase) jsonParser;
    if (parserImpl.currentToken() == null) {
      jsonParser.nextToken();
    }
    if (parserImpl.currentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(SaveGameUnlockTaskData instance, String fieldName, JsonParser jsonParser)
      throws IOException {
    if ("unlock_task_list".equals(fieldName)) {
      // Any value other than an array, such as a JSON null, sets the list to null. An empty array
      // gives an empty list instead.
      if (((ParserMinimalBase) jsonParser).currentToken() == JsonToken.START_ARRAY) {
        ArrayList<UnlockTaskInfo> collection1 = new ArrayList<UnlockTaskInfo>();
        // Each nextToken moves onto the start of the next element, and the element mapper reads
        // through that element's end before the loop checks for the closing bracket.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection1.add(UNLOCK_TASK_INFO_MAPPER.parse(jsonParser));
        }
        instance.setUnlockList(collection1);
      } else {
        instance.setUnlockList(null);
      }
    }
  }

  @Override
  public void serialize(SaveGameUnlockTaskData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<UnlockTaskInfo> lslocalunlockList = object.getUnlockList();
    // A null list omits the key, so parsing the output back through the no-argument constructor
    // gives null again; an empty list is written as [].
    if (lslocalunlockList != null) {
      jsonGenerator.writeFieldName("unlock_task_list");
      jsonGenerator.writeStartArray();
      for (UnlockTaskInfo element : lslocalunlockList) {
        // Null entries are dropped, so a list holding a, null and b is written as two objects.
        if (element != null) {
          // true gives each element its own opening and closing braces inside the array.
          UNLOCK_TASK_INFO_MAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
