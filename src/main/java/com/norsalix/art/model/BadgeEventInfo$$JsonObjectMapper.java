/*
 * Converts BadgeEventInfo to and from JSON: the id, the startAt and endAt bounds, the picture list
 * resList and twelve image urls. parse checks for an object, then hands each key's value to
 * parseField and skips whatever is left of it, so unknown keys and unexpected nesting are passed
 * over. serialize writes the same keys in a fixed order and omits null fields. The event's save
 * info and debugging flag are never read or written, so an instance built by parse carries a fresh
 * BadgeEventSaveInfo with debugging false.
 */
package com.norsalix.art.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;

/** LoganSquare mapper for BadgeEventInfo: its id, dates, pictures (resList) and image urls. */
public final class BadgeEventInfo$$JsonObjectMapper extends JsonMapper<BadgeEventInfo> {
    /**
     * Shared for every picture of resList in both directions.
     */
    private static final JsonMapper<PaintingTaskBrief> BRIEF_MAPPER = LoganSquare.mapperFor(PaintingTaskBrief.class);

    @Override
    public BadgeEventInfo parse(JsonParser jsonParser) throws IOException {
        BadgeEventInfo instance = new BadgeEventInfo();
        // Nothing has been read yet when this is called on a fresh stream, so advance to the first
        // token.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken();
        }
        // A scalar or array value yields null. skipChildren first consumes an array, so the
        // caller's parser is left on its end.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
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
    public void parseField(BadgeEventInfo instance, String fieldName, JsonParser jsonParser) throws IOException {
        // Must be taken before branching, because getValueAsLong maps a JSON null to 0. For endAt
        // the difference matters: isInInterval treats a null end as open but an end of 0 as
        // already past, so the event would never be active.
        boolean isNull = jsonParser.currentToken() == JsonToken.VALUE_NULL;
        if ("id".equals(fieldName)) {
            instance.id = jsonParser.getValueAsString(null);
        } else if ("startAt".equals(fieldName)) {
            // isInInterval compares the bounds with the current time in seconds, so they must
            // arrive in seconds, not milliseconds.
            instance.startAt = isNull ? null : Long.valueOf(jsonParser.getValueAsLong());
        } else if ("endAt".equals(fieldName)) {
            instance.endAt = isNull ? null : Long.valueOf(jsonParser.getValueAsLong());
        } else if ("resList".equals(fieldName)) {
            // Only an array gives a list. Any other value, null included, sets resList to null,
            // and getTaskIdList then returns an empty list.
            if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                ArrayList<PaintingTaskBrief> list = new ArrayList<>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    // Each element is parsed from its first token. The loop needs the nested parse
                    // to stop on the element's last token, so nextToken reaches the next element
                    // or the closing bracket.
                    list.add(BRIEF_MAPPER.parse(jsonParser));
                }
                instance.resList = list;
            } else {
                instance.resList = null;
            }
        } else if ("badgeBgPopups".equals(fieldName)) {
            // Each url field uses getValueAsString(null): a JSON null, object or array gives null,
            // and a number or boolean gives its text.
            instance.badgeBgPopups = jsonParser.getValueAsString(null);
        } else if ("badgeBgRewardPopups".equals(fieldName)) {
            instance.badgeBgRewardPopups = jsonParser.getValueAsString(null);
        } else if ("badgeClosePopups".equals(fieldName)) {
            instance.badgeClosePopups = jsonParser.getValueAsString(null);
        } else if ("badgeDownloadButton".equals(fieldName)) {
            instance.badgeDownloadButton = jsonParser.getValueAsString(null);
        } else if ("badgeDownloadButtonUnable".equals(fieldName)) {
            instance.badgeDownloadButtonUnable = jsonParser.getValueAsString(null);
        } else if ("badgePopupsBtn".equals(fieldName)) {
            instance.badgePopupsBtn = jsonParser.getValueAsString(null);
        } else if ("badgeRewardPopupsBtn".equals(fieldName)) {
            instance.badgeRewardPopupsBtn = jsonParser.getValueAsString(null);
        } else if ("badgeStartButton".equals(fieldName)) {
            instance.badgeStartButton = jsonParser.getValueAsString(null);
        } else if ("badgeStartButtonUnable".equals(fieldName)) {
            instance.badgeStartButtonUnable = jsonParser.getValueAsString(null);
        } else if ("badgeTopImgBright".equals(fieldName)) {
            instance.badgeTopImgBright = jsonParser.getValueAsString(null);
        } else if ("badgeTopImgGray".equals(fieldName)) {
            instance.badgeTopImgGray = jsonParser.getValueAsString(null);
        } else if ("badgeImgBorder".equals(fieldName)) {
            instance.badgeImgBorder = jsonParser.getValueAsString(null);
        }
    }

    @Override
    public void serialize(BadgeEventInfo object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (object.id != null) {
            jsonGenerator.writeStringField("id", object.id);
        }
        if (object.startAt != null) {
            jsonGenerator.writeNumberField("startAt", object.startAt);
        }
        if (object.endAt != null) {
            jsonGenerator.writeNumberField("endAt", object.endAt);
        }
        // An empty list is written as an empty array, which parses back to an empty list rather
        // than null.
        if (object.resList != null) {
            jsonGenerator.writeFieldName("resList");
            jsonGenerator.writeStartArray();
            for (PaintingTaskBrief brief : object.resList) {
                // Passing true makes the nested mapper wrap each brief in its own object.
                BRIEF_MAPPER.serialize(brief, jsonGenerator, true);
            }
            jsonGenerator.writeEndArray();
        }
        if (object.badgeBgPopups != null) {
            jsonGenerator.writeStringField("badgeBgPopups", object.badgeBgPopups);
        }
        if (object.badgeBgRewardPopups != null) {
            jsonGenerator.writeStringField("badgeBgRewardPopups", object.badgeBgRewardPopups);
        }
        if (object.badgeClosePopups != null) {
            jsonGenerator.writeStringField("badgeClosePopups", object.badgeClosePopups);
        }
        if (object.badgeDownloadButton != null) {
            jsonGenerator.writeStringField("badgeDownloadButton", object.badgeDownloadButton);
        }
        if (object.badgeDownloadButtonUnable != null) {
            jsonGenerator.writeStringField("badgeDownloadButtonUnable", object.badgeDownloadButtonUnable);
        }
        if (object.badgePopupsBtn != null) {
            jsonGenerator.writeStringField("badgePopupsBtn", object.badgePopupsBtn);
        }
        if (object.badgeRewardPopupsBtn != null) {
            jsonGenerator.writeStringField("badgeRewardPopupsBtn", object.badgeRewardPopupsBtn);
        }
        if (object.badgeStartButton != null) {
            jsonGenerator.writeStringField("badgeStartButton", object.badgeStartButton);
        }
        if (object.badgeStartButtonUnable != null) {
            jsonGenerator.writeStringField("badgeStartButtonUnable", object.badgeStartButtonUnable);
        }
        if (object.badgeTopImgBright != null) {
            jsonGenerator.writeStringField("badgeTopImgBright", object.badgeTopImgBright);
        }
        if (object.badgeTopImgGray != null) {
            jsonGenerator.writeStringField("badgeTopImgGray", object.badgeTopImgGray);
        }
        if (object.badgeImgBorder != null) {
            jsonGenerator.writeStringField("badgeImgBorder", object.badgeImgBorder);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
