/*
 * Converts SaveGameSettingsData to and from JSON through LoganSquare's Jackson streaming API,
 * using snake_case keys. parse walks one JSON object and hands each field's value to parseField,
 * which sets the matching property and ignores unknown keys. serialize writes all five properties,
 * and can leave out the surrounding braces so the fields go into an object the caller has already
 * opened.
 */
package com.norsalix.art.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.base.ParserMinimalBase;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class SaveGameSettingsData$$JsonObjectMapper extends JsonMapper<SaveGameSettingsData> {
  @Override
  public SaveGameSettingsData parse(JsonParser jsonParser) throws IOException {
    SaveGameSettingsData instance = new SaveGameSettingsData();
    ParserMinimalBase parserImpl = (ParserMinimalBase) jsonParser;
    // A parser that has not been advanced yet has no current token, so it is stepped onto the
    // first one; a parser already placed on an object is used as it is.
    if (parserImpl.currentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value other than an object, such as a JSON null or an array, is skipped in full and
    // yields null instead of an instance.
    if (parserImpl.currentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // When parseField did not consume an object or array value (for example an unknown key
      // holding nested data), this moves past its end so the next nextToken lands on a field name;
      // for scalar values it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(SaveGameSettingsData instance, String fieldName, JsonParser jsonParser)
      throws IOException {
    if ("fill_animation".equals(fieldName)) {
      // getBooleanValue only accepts a true or false token, so a quoted "true" makes parsing fail.
      instance.setFillAnimation(jsonParser.getBooleanValue());
    }
    else if ("finish_vibration".equals(fieldName)) {
      instance.setFinishVibration(jsonParser.getBooleanValue());
    }
    else if ("highlight_area".equals(fieldName)) {
      instance.setHighlightArea(jsonParser.getIntValue());
    }
    else if ("show_complete_in_library".equals(fieldName)) {
      instance.setShowCompleteInLibrary(jsonParser.getBooleanValue());
    }
    else if ("show_double_hints_gift".equals(fieldName)) {
      instance.setShowDoubleHintsGift(jsonParser.getBooleanValue());
    }
  }

  /**
   * Every field is written unconditionally, so the output always carries all five keys.
   */
  @Override
  public void serialize(SaveGameSettingsData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeBooleanField("fill_animation", object.getFillAnimation());
    jsonGenerator.writeBooleanField("finish_vibration", object.getFinishVibration());
    jsonGenerator.writeNumberField("highlight_area", object.getHighlightArea());
    jsonGenerator.writeBooleanField("show_complete_in_library", object.getShowCompleteInLibrary());
    jsonGenerator.writeBooleanField("show_double_hints_gift", object.getShowDoubleHintsGift());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
