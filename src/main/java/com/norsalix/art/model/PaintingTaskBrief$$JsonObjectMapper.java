/*
 * Builds a PaintingTaskBrief from one JSON object and writes one back out. parse cannot fill an
 * empty instance, so it keeps each known key in a local seeded with a default, overwrites that
 * local when the key appears, skips every other key and calls the full constructor once the object
 * ends. serialize walks the getters in a fixed order, omitting string fields that are null and
 * always writing the numeric ones. Both methods use the same 43 keys.
 */
package com.norsalix.art.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * LoganSquare mapper for PaintingTaskBrief. The JSON keys are the model's field names (the same
 * ones Gson reads from the bundled task lists). The model keeps its fields private, so the values
 * are collected first and handed to its full constructor; the owner, banner previews, execute
 * status and bundle are not part of the server's JSON and stay null.
 */
public final class PaintingTaskBrief$$JsonObjectMapper extends JsonMapper<PaintingTaskBrief> {
    /**
     * The NewsInfo mapper calls this for a post's "paintingTaskBrief"; on return the parser sits
     * on this object's END_OBJECT, which the caller's skipChildren then ignores.
     */
    @Override
    public PaintingTaskBrief parse(JsonParser jsonParser) throws IOException {
        // Advances a fresh parser to its first token; a nested call already stands on the value's
        // START_OBJECT.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken();
        }
        // Checked before any local is set up, so a JSON null, array or scalar gives null without
        // building a brief; an array is skipped to its end.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        // The id starts as an empty string, so a brief whose JSON lacks "id" still has a non-null
        // id; an explicit "id": null still ends up null.
        String id = "";
        // Other strings start null and numbers 0, the values a brief gets for any key the JSON
        // leaves out.
        String title = null;
        String themeKey = null;
        String themeName = null;
        String preview = null;
        String previewClean = null;
        String previewSquare = null;
        String previewFinish = null;
        String finish = null;
        String url = null;
        int taskType = 0;
        String date = null;
        int subScript = 0;
        int subNew = 0;
        int showGray = 0;
        int resourceTotal = 0;
        String previewAnimation = null;
        int likes = 0;
        String music = null;
        String animUrl = null;
        int blind = 0;
        int block = 0;
        String designerName = null;
        String previewVideoUrl = null;
        String finishVideoUrl = null;
        String badgeUrl = null;
        String referenceBadgeKey = null;
        String moduleKey = null;
        int completeCount = 0;
        long createdAt = 0L;
        int percentage = 0;
        int diamondPrice = 0;
        String themeBrief = null;
        String themePreview = null;
        String dailyBadgeLightUrl = null;
        String dailyBadgeDarkUrl = null;
        String dailyBadgeTitle = null;
        String todayTipsText = null;
        String transferUrl = null;
        String transferImg = null;
        String realFrom = null;
        String category = null;
        // One local for each of the 43 keys that parse recognises and serialize writes.
        long dailyTime = 0L;
        // Each pass first moves onto a key, then onto its value; if the same key appears twice the
        // later value wins, because each branch just overwrites its local.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            // For example {"id":"a1","taskType":2,"extra":{"x":1},"title":null} gives id "a1",
            // taskType 2, title null, every other string null and every number 0, with "extra"
            // skipped whole.
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            // Matching is exact and case-sensitive; a key spelled differently, e.g. "ID", falls
            // through and is skipped.
            if ("id".equals(fieldName)) {
                // getValueAsString(null) returns null for a JSON null, object or array, and the
                // text of a number or boolean, e.g. 7 becomes "7".
                id = jsonParser.getValueAsString(null);
            } else if ("title".equals(fieldName)) {
                title = jsonParser.getValueAsString(null);
            } else if ("themeKey".equals(fieldName)) {
                themeKey = jsonParser.getValueAsString(null);
            } else if ("themeName".equals(fieldName)) {
                themeName = jsonParser.getValueAsString(null);
            } else if ("preview".equals(fieldName)) {
                preview = jsonParser.getValueAsString(null);
            } else if ("previewClean".equals(fieldName)) {
                previewClean = jsonParser.getValueAsString(null);
            } else if ("previewSquare".equals(fieldName)) {
                previewSquare = jsonParser.getValueAsString(null);
            } else if ("previewFinish".equals(fieldName)) {
                previewFinish = jsonParser.getValueAsString(null);
            } else if ("finish".equals(fieldName)) {
                finish = jsonParser.getValueAsString(null);
            } else if ("url".equals(fieldName)) {
                url = jsonParser.getValueAsString(null);
            } else if ("taskType".equals(fieldName)) {
                // getValueAsInt converts numeric text and booleans (true gives 1) and gives 0 for
                // null or for text it cannot read, e.g. "abc".
                taskType = jsonParser.getValueAsInt();
            } else if ("date".equals(fieldName)) {
                date = jsonParser.getValueAsString(null);
            } else if ("sub_script".equals(fieldName)) {
                subScript = jsonParser.getValueAsInt();
            } else if ("subNew".equals(fieldName)) {
                subNew = jsonParser.getValueAsInt();
            } else if ("showGray".equals(fieldName)) {
                showGray = jsonParser.getValueAsInt();
            } else if ("resourceTotal".equals(fieldName)) {
                resourceTotal = jsonParser.getValueAsInt();
            } else if ("previewAnimation".equals(fieldName)) {
                previewAnimation = jsonParser.getValueAsString(null);
            } else if ("likes".equals(fieldName)) {
                likes = jsonParser.getValueAsInt();
            } else if ("music".equals(fieldName)) {
                music = jsonParser.getValueAsString(null);
            } else if ("animUrl".equals(fieldName)) {
                animUrl = jsonParser.getValueAsString(null);
            } else if ("blind".equals(fieldName)) {
                blind = jsonParser.getValueAsInt();
            } else if ("block".equals(fieldName)) {
                block = jsonParser.getValueAsInt();
            } else if ("designerName".equals(fieldName)) {
                designerName = jsonParser.getValueAsString(null);
            } else if ("previewVideoUrl".equals(fieldName)) {
                previewVideoUrl = jsonParser.getValueAsString(null);
            } else if ("finishVideoUrl".equals(fieldName)) {
                finishVideoUrl = jsonParser.getValueAsString(null);
            } else if ("badgeUrl".equals(fieldName)) {
                badgeUrl = jsonParser.getValueAsString(null);
            } else if ("referenceBadgeKey".equals(fieldName)) {
                referenceBadgeKey = jsonParser.getValueAsString(null);
            } else if ("moduleKey".equals(fieldName)) {
                moduleKey = jsonParser.getValueAsString(null);
            } else if ("completeCount".equals(fieldName)) {
                completeCount = jsonParser.getValueAsInt();
            } else if ("createdAt".equals(fieldName)) {
                // Read as a long, so values above the int range are kept.
                createdAt = jsonParser.getValueAsLong();
            } else if ("percentage".equals(fieldName)) {
                percentage = jsonParser.getValueAsInt();
            } else if ("diamondPrice".equals(fieldName)) {
                diamondPrice = jsonParser.getValueAsInt();
            } else if ("themeBrief".equals(fieldName)) {
                themeBrief = jsonParser.getValueAsString(null);
            } else if ("themePreview".equals(fieldName)) {
                themePreview = jsonParser.getValueAsString(null);
            } else if ("dailyBadgeLightUrl".equals(fieldName)) {
                dailyBadgeLightUrl = jsonParser.getValueAsString(null);
            } else if ("dailyBadgeDarkUrl".equals(fieldName)) {
                dailyBadgeDarkUrl = jsonParser.getValueAsString(null);
            } else if ("dailyBadgeTitle".equals(fieldName)) {
                dailyBadgeTitle = jsonParser.getValueAsString(null);
            } else if ("todayTipsText".equals(fieldName)) {
                todayTipsText = jsonParser.getValueAsString(null);
            } else if ("transferUrl".equals(fieldName)) {
                transferUrl = jsonParser.getValueAsString(null);
            } else if ("transferImg".equals(fieldName)) {
                transferImg = jsonParser.getValueAsString(null);
            } else if ("realFrom".equals(fieldName)) {
                realFrom = jsonParser.getValueAsString(null);
            } else if ("category".equals(fieldName)) {
                category = jsonParser.getValueAsString(null);
            } else if ("dailyTime".equals(fieldName)) {
                dailyTime = jsonParser.getValueAsLong();
            }
            // Skips an object or array value, whether under an unknown key or under a known string
            // key where getValueAsString gave null, so the next pass starts at a key; after a
            // scalar it does nothing.
            jsonParser.skipChildren();
        }
        // The arguments follow the constructor's parameter order, not the JSON order, and the
        // literal nulls sit after percentage and at the end. Adding a key means adding a local, a
        // branch and an argument in the matching position.
        return new PaintingTaskBrief(id, title, themeKey, themeName, preview, previewClean, previewSquare, previewFinish, finish, url, taskType, date, subScript, subNew, showGray, resourceTotal, previewAnimation, likes, music, animUrl, blind, block, designerName, previewVideoUrl, finishVideoUrl, badgeUrl, referenceBadgeKey, moduleKey, completeCount, createdAt, percentage, null, diamondPrice, themeBrief, themePreview, dailyBadgeLightUrl, dailyBadgeDarkUrl, dailyBadgeTitle, todayTipsText, transferUrl, transferImg, realFrom, category, dailyTime, null, null, null);
    }

    /**
     * parse never calls this, so parsing a single field through LoganSquare only skips the current
     * value here.
     */
    @Override
    public void parseField(PaintingTaskBrief instance, String fieldName, JsonParser jsonParser) throws IOException {
        // The fields are set through the constructor in parse; a single field cannot be set later.
        jsonParser.skipChildren();
    }

    /**
     * With writeStartAndEnd false only the fields are written and the caller supplies the braces;
     * the NewsInfo mapper passes true after writing the key name.
     */
    @Override
    public void serialize(PaintingTaskBrief object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        // Each string is null-checked, so a null is omitted rather than written as JSON null;
        // parse turns an omitted key back into null, except id, which comes back as an empty
        // string.
        if (object.getId() != null) {
            jsonGenerator.writeStringField("id", object.getId());
        }
        if (object.getTitle() != null) {
            jsonGenerator.writeStringField("title", object.getTitle());
        }
        if (object.getThemeKey() != null) {
            jsonGenerator.writeStringField("themeKey", object.getThemeKey());
        }
        if (object.getThemeName() != null) {
            jsonGenerator.writeStringField("themeName", object.getThemeName());
        }
        if (object.getPreview() != null) {
            jsonGenerator.writeStringField("preview", object.getPreview());
        }
        if (object.getPreviewClean() != null) {
            jsonGenerator.writeStringField("previewClean", object.getPreviewClean());
        }
        if (object.getPreviewSquare() != null) {
            jsonGenerator.writeStringField("previewSquare", object.getPreviewSquare());
        }
        if (object.getPreviewFinish() != null) {
            jsonGenerator.writeStringField("previewFinish", object.getPreviewFinish());
        }
        if (object.getFinish() != null) {
            jsonGenerator.writeStringField("finish", object.getFinish());
        }
        if (object.getUrl() != null) {
            jsonGenerator.writeStringField("url", object.getUrl());
        }
        // Numbers are written unconditionally, so a 0 appears as 0 in the output and parses back
        // to 0, the same value a missing key gives.
        jsonGenerator.writeNumberField("taskType", object.getTaskType());
        if (object.getDate() != null) {
            jsonGenerator.writeStringField("date", object.getDate());
        }
        jsonGenerator.writeNumberField("sub_script", object.getSubScript());
        jsonGenerator.writeNumberField("subNew", object.getSubNew());
        jsonGenerator.writeNumberField("showGray", object.getShowGray());
        jsonGenerator.writeNumberField("resourceTotal", object.getResourceTotal());
        if (object.getPreviewAnimation() != null) {
            jsonGenerator.writeStringField("previewAnimation", object.getPreviewAnimation());
        }
        jsonGenerator.writeNumberField("likes", object.getLikes());
        if (object.getMusic() != null) {
            jsonGenerator.writeStringField("music", object.getMusic());
        }
        if (object.getAnimUrl() != null) {
            jsonGenerator.writeStringField("animUrl", object.getAnimUrl());
        }
        jsonGenerator.writeNumberField("blind", object.getBlind());
        jsonGenerator.writeNumberField("block", object.getBlock());
        if (object.getDesignerName() != null) {
            jsonGenerator.writeStringField("designerName", object.getDesignerName());
        }
        if (object.getPreviewVideoUrl() != null) {
            jsonGenerator.writeStringField("previewVideoUrl", object.getPreviewVideoUrl());
        }
        if (object.getFinishVideoUrl() != null) {
            jsonGenerator.writeStringField("finishVideoUrl", object.getFinishVideoUrl());
        }
        if (object.getBadgeUrl() != null) {
            jsonGenerator.writeStringField("badgeUrl", object.getBadgeUrl());
        }
        if (object.getReferenceBadgeKey() != null) {
            jsonGenerator.writeStringField("referenceBadgeKey", object.getReferenceBadgeKey());
        }
        if (object.getModuleKey() != null) {
            jsonGenerator.writeStringField("moduleKey", object.getModuleKey());
        }
        jsonGenerator.writeNumberField("completeCount", object.getCompleteCount());
        jsonGenerator.writeNumberField("createdAt", object.getCreatedAt());
        jsonGenerator.writeNumberField("percentage", object.getPercentage());
        jsonGenerator.writeNumberField("diamondPrice", object.getDiamondPrice());
        if (object.getThemeBrief() != null) {
            jsonGenerator.writeStringField("themeBrief", object.getThemeBrief());
        }
        if (object.getThemePreview() != null) {
            jsonGenerator.writeStringField("themePreview", object.getThemePreview());
        }
        if (object.getDailyBadgeLightUrl() != null) {
            jsonGenerator.writeStringField("dailyBadgeLightUrl", object.getDailyBadgeLightUrl());
        }
        if (object.getDailyBadgeDarkUrl() != null) {
            jsonGenerator.writeStringField("dailyBadgeDarkUrl", object.getDailyBadgeDarkUrl());
        }
        if (object.getDailyBadgeTitle() != null) {
            jsonGenerator.writeStringField("dailyBadgeTitle", object.getDailyBadgeTitle());
        }
        if (object.getTodayTipsText() != null) {
            jsonGenerator.writeStringField("todayTipsText", object.getTodayTipsText());
        }
        if (object.getTransferUrl() != null) {
            jsonGenerator.writeStringField("transferUrl", object.getTransferUrl());
        }
        if (object.getTransferImg() != null) {
            jsonGenerator.writeStringField("transferImg", object.getTransferImg());
        }
        if (object.getRealFrom() != null) {
            jsonGenerator.writeStringField("realFrom", object.getRealFrom());
        }
        if (object.getCategory() != null) {
            jsonGenerator.writeStringField("category", object.getCategory());
        }
        // dailyTime is the last key written and the last key parse checks; new fields belong
        // before the closing writeEndObject.
        jsonGenerator.writeNumberField("dailyTime", object.getDailyTime());
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
