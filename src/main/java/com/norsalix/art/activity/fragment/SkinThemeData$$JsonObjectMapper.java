/*
 * Reads and writes SkinThemeData as a JSON object with Jackson streaming inside a LoganSquare
 * JsonMapper. parse hands each top-level field to parseField, which fills finish_count,
 * has_new_theme and skin_theme_type. serialize writes them back under the same keys.
 */
package com.norsalix.art.activity.fragment;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.base.ParserMinimalBase;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.JsonGenerator;

import java.io.IOException;

public final class SkinThemeData$$JsonObjectMapper extends JsonMapper<SkinThemeData> {
  @Override
  public SkinThemeData parse(JsonParser jp) throws IOException {
    SkinThemeData instance = new SkinThemeData();
    // Advances a fresh parser onto its first token, so parse works whether or not the caller has
    // already moved it.
    if (((ParserMinimalBase)jp).currentToken() == null) {
      jp.nextToken();
    }
    // Any non-object input is skipped and gives null instead of an instance.
    if (((ParserMinimalBase)jp).currentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.currentName();
      jp.nextToken();
      parseField(instance, fieldName, jp);
      // Skips nested objects or arrays, so only top-level keys reach parseField.
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(SkinThemeData instance, String fieldName, JsonParser jp)
      throws IOException {
    // Keys not listed here are ignored, and the matching fields keep their defaults, such as
    // skinThemeType.
    if ("finish_count".equals(fieldName)) {
      instance.finishCount = jp.getValueAsInt();
    } else if ("has_new_theme".equals(fieldName)) {
      instance.hasNewTheme = jp.getValueAsBoolean();
    } else if ("skin_theme_type".equals(fieldName)) {
      instance.skinThemeType = jp.getValueAsString();
    }
  }

  @Override
  public void serialize(SkinThemeData object, JsonGenerator generator, boolean writeStartAndEnd)
      throws IOException {
    // With false, the fields are written into an object the caller has already opened.
    if (writeStartAndEnd) {
      generator.writeStartObject();
    }
    generator.writeNumberField("finish_count", object.finishCount);
    generator.writeBooleanField("has_new_theme", object.hasNewTheme);
    // A null theme name is left out, and parsing that output keeps the class default.
    if (object.skinThemeType != null) {
      generator.writeStringField("skin_theme_type", object.skinThemeType);
    }
    if (writeStartAndEnd) {
      generator.writeEndObject();
    }
  }
}
