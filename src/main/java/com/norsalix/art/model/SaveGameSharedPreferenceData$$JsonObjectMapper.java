/*
 * Converts SaveGameSharedPreferenceData to and from JSON for LoganSquare. parse reads an object
 * key by key through parseField, which routes the seven flags, three timestamps and two id lists
 * to their setters. serialize writes them back under the same keys, and readList and writeList
 * handle the two string arrays. Booleans and numbers are always written, while each list is
 * written only when it is non-null.
 */
package com.norsalix.art.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class SaveGameSharedPreferenceData$$JsonObjectMapper extends JsonMapper<SaveGameSharedPreferenceData> {
    @Override
    public SaveGameSharedPreferenceData parse(JsonParser jsonParser) throws IOException {
        SaveGameSharedPreferenceData data = new SaveGameSharedPreferenceData();
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken();
        }
        // A value that is not an object, JSON null included, is skipped and gives null instead of
        // an object with default values.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String currentName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(data, currentName, jsonParser);
            // After readList the parser sits on the array end, so this does nothing there. It
            // matters for object or array values under unknown keys and for list keys whose value
            // is an object.
            jsonParser.skipChildren();
        }
        return data;
    }

    @Override
    public void serialize(SaveGameSharedPreferenceData data, JsonGenerator jsonGenerator, boolean z) throws IOException {
        if (z) {
            jsonGenerator.writeStartObject();
        }
        jsonGenerator.writeBooleanField("grant_unlimited_hints", data.getGrantUnlimitedHints());
        jsonGenerator.writeBooleanField("hint_guide_shown", data.getHintGuideShown());
        jsonGenerator.writeBooleanField("paint_guide_shown", data.getPaintGuideShown());
        jsonGenerator.writeBooleanField("start_paint_guide_shown", data.getStartPaintGuideShown());
        jsonGenerator.writeBooleanField("reward_loading_dialog_when_painting_shown", data.getRewardLoadingDialogWhenPaintingShown());
        jsonGenerator.writeBooleanField("report_are_notifications_enabled", data.getReportAreNotificationsEnabled());
        jsonGenerator.writeBooleanField("unlimited_hints_promotion_dialog_shown", data.getUnlimitedHintsPromotionDialogShown());
        jsonGenerator.writeNumberField("last_christmas_promotion_timestamp", data.getLastChristmasPromotionTimestamp());
        jsonGenerator.writeNumberField("app_last_local_push_timestamp", data.getAppLastLocalPushTimestamp());
        jsonGenerator.writeNumberField("periodical_hint_fill_timestamp", data.getPeriodicalHintFillTimestamp());
        writeList(jsonGenerator, "task_id_set_shown_enter_ad", data.getTaskIdSetShownEnterAd());
        writeList(jsonGenerator, "bonus_task_id_set", data.getBonusTaskIdSet());
        if (z) {
            jsonGenerator.writeEndObject();
        }
    }

    /**
     * A null list writes no field at all, so parse leaves that list null. Null elements are
     * dropped, so a list of "a" and null is written as just "a".
     */
    private static void writeList(JsonGenerator jsonGenerator, String name, List<String> list) throws IOException {
        if (list == null) {
            return;
        }
        jsonGenerator.writeArrayFieldStart(name);
        for (String id : list) {
            if (id != null) {
                jsonGenerator.writeString(id);
            }
        }
        jsonGenerator.writeEndArray();
    }

    private static List<String> readList(JsonParser jsonParser) throws IOException {
        // Any value that is not an array, JSON null included, gives null rather than an empty
        // list.
        if (jsonParser.currentToken() != JsonToken.START_ARRAY) {
            return null;
        }
        ArrayList<String> list = new ArrayList<>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
            // A JSON null element is kept as a null entry, and a number element comes back as its
            // text.
            list.add(jsonParser.getValueAsString(null));
        }
        return list;
    }

    @Override
    public void parseField(SaveGameSharedPreferenceData data, String str, JsonParser jsonParser) throws IOException {
        // Keys that match none of these tests are left unread and skipped by parse.
        if ("grant_unlimited_hints".equals(str)) {
            data.setGrantUnlimitedHints(jsonParser.getValueAsBoolean());
        } else if ("hint_guide_shown".equals(str)) {
            data.setHintGuideShown(jsonParser.getValueAsBoolean());
        } else if ("paint_guide_shown".equals(str)) {
            data.setPaintGuideShown(jsonParser.getValueAsBoolean());
        } else if ("start_paint_guide_shown".equals(str)) {
            data.setStartPaintGuideShown(jsonParser.getValueAsBoolean());
        } else if ("reward_loading_dialog_when_painting_shown".equals(str)) {
            data.setRewardLoadingDialogWhenPaintingShown(jsonParser.getValueAsBoolean());
        } else if ("report_are_notifications_enabled".equals(str)) {
            data.setReportAreNotificationsEnabled(jsonParser.getValueAsBoolean());
        } else if ("unlimited_hints_promotion_dialog_shown".equals(str)) {
            data.setUnlimitedHintsPromotionDialogShown(jsonParser.getValueAsBoolean());
        } else if ("last_christmas_promotion_timestamp".equals(str)) {
            data.setLastChristmasPromotionTimestamp(jsonParser.getValueAsLong());
        } else if ("app_last_local_push_timestamp".equals(str)) {
            data.setAppLastLocalPushTimestamp(jsonParser.getValueAsLong());
        } else if ("periodical_hint_fill_timestamp".equals(str)) {
            data.setPeriodicalHintFillTimestamp(jsonParser.getValueAsLong());
        } else if ("task_id_set_shown_enter_ad".equals(str)) {
            data.setTaskIdSetShownEnterAd(readList(jsonParser));
        } else if ("bonus_task_id_set".equals(str)) {
            data.setBonusTaskIdSet(readList(jsonParser));
        }
    }
}
