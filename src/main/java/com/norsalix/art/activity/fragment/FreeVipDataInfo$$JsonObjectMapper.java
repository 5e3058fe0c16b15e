/*
 * Reads and writes FreeVipDataInfo as a JSON object using Jackson's streaming parser and generator
 * inside a LoganSquare JsonMapper. parse walks the object one field at a time and passes each
 * value to parseField. serialize writes the fields back under the same snake_case keys. Two keys
 * differ from their field names: reward_end_time fills rewardEndDate, and
 * already_week_double_reward fills weekDoubleReward.
 */
package com.norsalix.art.activity.fragment;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.base.ParserMinimalBase;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.JsonGenerator;

import java.io.IOException;

public final class FreeVipDataInfo$$JsonObjectMapper extends JsonMapper<FreeVipDataInfo> {
  @Override
  public FreeVipDataInfo parse(JsonParser jp) throws IOException {
    FreeVipDataInfo instance = new FreeVipDataInfo();
    // A fresh parser has no current token yet, so it is advanced once. This lets parse accept a
    // parser placed either before or at the opening brace.
    if (((ParserMinimalBase)jp).currentToken() == null) {
      jp.nextToken();
    }
    // Input that is not an object, such as an array or a number, is skipped and gives null, which
    // callers must handle.
    if (((ParserMinimalBase)jp).currentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.currentName();
      jp.nextToken();
      parseField(instance, fieldName, jp);
      // Skips any object or array value, so the loop stays on top-level fields.
      // {"vip_number":3,"x":{"a":1}} gives vipNumber 3 and ignores x.
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(FreeVipDataInfo instance, String fieldName, JsonParser jp)
      throws IOException {
    // Unknown keys leave their fields at the class defaults. Jackson's getValueAs methods convert
    // the value where they can, so "5" as a string still sets an int to 5.
    if ("end_date".equals(fieldName)) {
      instance.endDate = jp.getValueAsString();
    } else if ("reward_end_time".equals(fieldName)) {
      instance.rewardEndDate = jp.getValueAsLong();
    } else if ("start_date".equals(fieldName)) {
      instance.startDate = jp.getValueAsString();
    } else if ("task_current_date".equals(fieldName)) {
      instance.taskCurrentDate = jp.getValueAsString();
    } else if ("today_painted_number".equals(fieldName)) {
      instance.todayPaintedNumber = jp.getValueAsInt();
    } else if ("vip_number".equals(fieldName)) {
      instance.vipNumber = jp.getValueAsInt();
    } else if ("already_week_double_reward".equals(fieldName)) {
      instance.weekDoubleReward = jp.getValueAsBoolean();
    }
  }

  @Override
  public void serialize(FreeVipDataInfo object, JsonGenerator generator, boolean writeStartAndEnd)
      throws IOException {
    // Passing false lets a caller write these fields into an object it has already opened.
    if (writeStartAndEnd) {
      generator.writeStartObject();
    }
    // Null strings are left out rather than written as JSON null. The four primitive fields are
    // written every time.
    if (object.endDate != null) {
      generator.writeStringField("end_date", object.endDate);
    }
    generator.writeNumberField("reward_end_time", object.rewardEndDate);
    if (object.startDate != null) {
      generator.writeStringField("start_date", object.startDate);
    }
    if (object.taskCurrentDate != null) {
      generator.writeStringField("task_current_date", object.taskCurrentDate);
    }
    generator.writeNumberField("today_painted_number", object.todayPaintedNumber);
    generator.writeNumberField("vip_number", object.vipNumber);
    generator.writeBooleanField("already_week_double_reward", object.weekDoubleReward);
    if (writeStartAndEnd) {
      generator.writeEndObject();
    }
  }
}
