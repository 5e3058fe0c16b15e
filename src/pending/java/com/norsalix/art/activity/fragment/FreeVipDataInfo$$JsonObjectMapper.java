package com.norsalix.art.activity.fragment;

import com.bluelinelabs.logansquare.JsonMapper;
import com.ixvonix.lib.BaseJsonStreamParser;
import com.ixvonix.lib.JsonStreamParser;
import com.ixvonix.lib.JsonStreamToken;
import com.ixvonix.lib.JsonStreamWriter;

import java.io.IOException;

public final class FreeVipDataInfo$$JsonObjectMapper extends JsonMapper<FreeVipDataInfo> {
  @Override
  public FreeVipDataInfo parse(JsonStreamParser jp) throws IOException {
    // Fields missing from the JSON keep the defaults from the constructor, such as empty strings
    // and zero.
    FreeVipDataInfo instance = new FreeVipDataInfo();
    if (((BaseJsonStreamParser)jp).currentToken == null) {
      jp.nextToken();
    }
    // Anything other than an object gives null, after its subtree is skipped.
    if (((BaseJsonStreamParser)jp).currentToken != JsonStreamToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != JsonStreamToken.END_OBJECT) {
      String fieldName = jp.currentName();
      jp.nextToken();
      parseField(instance, fieldName, jp);
      // Skips any nested value so that keys the mapper does not know cannot break the loop.
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(FreeVipDataInfo instance, String fieldName, JsonStreamParser jp)
      throws IOException {
    // Keys that are not listed are ignored.
    if ("end_date".equals(fieldName)) {
      instance.endDate = jp.valueAsString();
    } else if ("reward_end_time".equals(fieldName)) {
      instance.rewardEndDate = jp.valueAsLong();
    } else if ("start_date".equals(fieldName)) {
      instance.startDate = jp.valueAsString();
    } else if ("task_current_date".equals(fieldName)) {
      instance.taskCurrentDate = jp.valueAsString();
    } else if ("today_painted_number".equals(fieldName)) {
      instance.todayPaintedNumber = jp.valueAsInt();
    } else if ("vip_number".equals(fieldName)) {
      instance.vipNumber = jp.valueAsInt();
    } else if ("already_week_double_reward".equals(fieldName)) {
      instance.weekDoubleReward = jp.valueAsBoolean();
    }
  }

  @Override
  public void serialize(FreeVipDataInfo object, JsonStreamWriter generator, boolean writeStartAndEnd)
      throws IOException {
    if (writeStartAndEnd) {
      generator.writeStartObject();
    }
    // Null strings are left out rather than written as null; the number and boolean fields are
    // always written.
    if (object.endDate != null) {
      generator.writeStringField("end_date", object.endDate);
    }
    // Note the value comes before the key for the long and int writers, but after it for the
    // string and boolean writers.
    generator.writeLongField(object.rewardEndDate, "reward_end_time");
    if (object.startDate != null) {
      generator.writeStringField("start_date", object.startDate);
    }
    if (object.taskCurrentDate != null) {
      generator.writeStringField("task_current_date", object.taskCurrentDate);
    }
    generator.writeIntField(object.todayPaintedNumber, "today_painted_number");
    generator.writeIntField(object.vipNumber, "vip_number");
    generator.writeBooleanField("already_week_double_reward", object.weekDoubleReward);
    if (writeStartAndEnd) {
      generator.writeEndObject();
    }
  }
}
