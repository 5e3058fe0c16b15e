package com.norsalix.art.activity.fragment;

import com.bluelinelabs.logansquare.JsonMapper;
import com.ixvonix.lib.BaseJsonStreamParser;
import com.ixvonix.lib.JsonStreamParser;
import com.ixvonix.lib.JsonStreamToken;
import com.ixvonix.lib.JsonStreamWriter;

import java.io.IOException;

public final class SkinThemeData$$JsonObjectMapper extends JsonMapper<SkinThemeData> {
  @Override
  public SkinThemeData parse(JsonStreamParser jp) throws IOException {
    // Defaults stay in place for any keys that are missing.
    SkinThemeData instance = new SkinThemeData();
    if (((BaseJsonStreamParser)jp).currentToken == null) {
      jp.nextToken();
    }
    // Input that is not an object is skipped and gives null.
    if (((BaseJsonStreamParser)jp).currentToken != JsonStreamToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != JsonStreamToken.END_OBJECT) {
      String fieldName = jp.currentName();
      jp.nextToken();
      parseField(instance, fieldName, jp);
      // Skips nested values that are not used so the next read lands on a field name.
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(SkinThemeData instance, String fieldName, JsonStreamParser jp)
      throws IOException {
    if ("finish_count".equals(fieldName)) {
      instance.finishCount = jp.valueAsInt();
    } else if ("has_new_theme".equals(fieldName)) {
      instance.hasNewTheme = jp.valueAsBoolean();
    } else if ("skin_theme_type".equals(fieldName)) {
      instance.skinThemeType = jp.valueAsString();
    }
  }

  @Override
  public void serialize(SkinThemeData object, JsonStreamWriter generator, boolean writeStartAndEnd)
      throws IOException {
    if (writeStartAndEnd) {
      generator.writeStartObject();
    }
    generator.writeIntField(object.finishCount, "finish_count");
    generator.writeBooleanField("has_new_theme", object.hasNewTheme);
    // The theme type is left out when it is null, so when read back it gets the default "Mystic
    // Bloom".
    if (object.skinThemeType != null) {
      generator.writeStringField("skin_theme_type", object.skinThemeType);
    }
    if (writeStartAndEnd) {
      generator.writeEndObject();
    }
  }
}
