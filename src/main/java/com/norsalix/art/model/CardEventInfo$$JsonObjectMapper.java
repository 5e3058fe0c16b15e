/*
 * Converts CardEventInfo to and from JSON with Jackson's streaming API. parse checks that the
 * value is an object. Then, for each field, it reads the name, moves onto the value and hands both
 * to parseField, which matches the name against a fixed chain of names and stores the converted
 * value. The pictures in resList go through the PaintingTaskBrief mapper in both directions.
 * serialize writes the same names back and leaves out null strings, null dates and a null list,
 * but it always writes the two counts and the collecting flag.
 */
package com.norsalix.art.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;

/** LoganSquare mapper for CardEventInfo: its id, dates, pictures (resList), image urls and prop counts. */
public final class CardEventInfo$$JsonObjectMapper extends JsonMapper<CardEventInfo> {
    /**
     * Fetched from LoganSquare once, when the class loads, and used for every element of resList
     * when reading and writing.
     */
    private static final JsonMapper<PaintingTaskBrief> BRIEF_MAPPER = LoganSquare.mapperFor(PaintingTaskBrief.class);

    @Override
    public CardEventInfo parse(JsonParser jsonParser) throws IOException {
        CardEventInfo instance = new CardEventInfo();
        // A parser that has not been read yet has no current token, so it is advanced once; a
        // parser that is already on a token, as when this mapper is called for a nested object, is
        // used as it stands.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken();
        }
        // Anything other than an object, such as null or an array, is skipped whole and maps to
        // null, so a caller gets null rather than an empty CardEventInfo.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            // Moves from the field name onto its value, the position parseField expects.
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // Skips the rest of an object or array value that parseField did not consume, such as
            // an unknown field or an id given as an object. On a scalar, or on the END_ARRAY left
            // by resList, it does nothing, so the loop resumes at the next field name.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(CardEventInfo instance, String fieldName, JsonParser jsonParser) throws IOException {
        // Worked out once, before the name is matched. Only startAt and endAt use it, so a JSON
        // null gives a null Long there instead of 0.
        boolean isNull = jsonParser.currentToken() == JsonToken.VALUE_NULL;
        if ("id".equals(fieldName)) {
            // getValueAsString with a null default yields null for a JSON null, an object or an
            // array, and the text of a number or boolean, so "id": 7 is stored as "7". Every
            // string field below follows the same rule.
            instance.id = jsonParser.getValueAsString(null);
        } else if ("startAt".equals(fieldName)) {
            // A non-null value that is not a number, such as "abc", becomes 0 through
            // getValueAsLong, while a numeric string such as "100" becomes 100.
            instance.startAt = isNull ? null : Long.valueOf(jsonParser.getValueAsLong());
        } else if ("endAt".equals(fieldName)) {
            instance.endAt = isNull ? null : Long.valueOf(jsonParser.getValueAsLong());
        } else if ("resList".equals(fieldName)) {
            // A JSON array is read element by element; any other value, null included, stores
            // null.
            if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                ArrayList<PaintingTaskBrief> list = new ArrayList<>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    // Each call starts on the element's first token, and whatever the brief mapper
                    // returns is appended, so the list keeps the array's order.
                    list.add(BRIEF_MAPPER.parse(jsonParser));
                }
                instance.resList = list;
            } else {
                instance.resList = null;
            }
        } else if ("bgAdPopups".equals(fieldName)) {
            instance.bgAdPopups = jsonParser.getValueAsString(null);
        } else if ("bgGuidePopups".equals(fieldName)) {
            instance.bgGuidePopups = jsonParser.getValueAsString(null);
        } else if ("bgLottery".equals(fieldName)) {
            instance.bgLottery = jsonParser.getValueAsString(null);
        } else if ("bgWallpaperPopups".equals(fieldName)) {
            instance.bgWallpaperPopups = jsonParser.getValueAsString(null);
        } else if ("bgBorder".equals(fieldName)) {
            instance.bgBorder = jsonParser.getValueAsString(null);
        } else if ("iconAdPopupsButton".equals(fieldName)) {
            instance.iconAdPopupsButton = jsonParser.getValueAsString(null);
        } else if ("iconGuidePopupsButton".equals(fieldName)) {
            instance.iconGuidePopupsButton = jsonParser.getValueAsString(null);
        } else if ("imgBuyButton".equals(fieldName)) {
            instance.imgBuyButton = jsonParser.getValueAsString(null);
        } else if ("imgBuyButtonUnable".equals(fieldName)) {
            instance.imgBuyButtonUnable = jsonParser.getValueAsString(null);
        } else if ("imgGetMore".equals(fieldName)) {
            instance.imgGetMore = jsonParser.getValueAsString(null);
        } else if ("imgGetMoreUnable".equals(fieldName)) {
            instance.imgGetMoreUnable = jsonParser.getValueAsString(null);
        } else if ("imgLotteryMask".equals(fieldName)) {
            instance.imgLotteryMask = jsonParser.getValueAsString(null);
        } else if ("imgLotteryTitle".equals(fieldName)) {
            instance.imgLotteryTitle = jsonParser.getValueAsString(null);
        } else if ("imgStartButton".equals(fieldName)) {
            instance.imgStartButton = jsonParser.getValueAsString(null);
        } else if ("imgStartButtonUnable".equals(fieldName)) {
            instance.imgStartButtonUnable = jsonParser.getValueAsString(null);
        } else if ("imgStartProps".equals(fieldName)) {
            instance.imgStartProps = jsonParser.getValueAsString(null);
        } else if ("imgStartPropsUnable".equals(fieldName)) {
            instance.imgStartPropsUnable = jsonParser.getValueAsString(null);
        } else if ("imgUnlock".equals(fieldName)) {
            instance.imgUnlock = jsonParser.getValueAsString(null);
        } else if ("imgWallpaperUnlockBorder".equals(fieldName)) {
            instance.imgWallpaperUnlockBorder = jsonParser.getValueAsString(null);
        } else if ("layerWallpaperDynamic".equals(fieldName)) {
            instance.layerWallpaperDynamic = jsonParser.getValueAsString(null);
        } else if ("layerWallpaperPopups".equals(fieldName)) {
            instance.layerWallpaperPopups = jsonParser.getValueAsString(null);
        } else if ("layerWallpaperUnlock".equals(fieldName)) {
            instance.layerWallpaperUnlock = jsonParser.getValueAsString(null);
        } else if ("lotteryMaskLayer".equals(fieldName)) {
            instance.lotteryMaskLayer = jsonParser.getValueAsString(null);
        } else if ("popupsCloseIcon".equals(fieldName)) {
            instance.popupsCloseIcon = jsonParser.getValueAsString(null);
        } else if ("topGatherPropsIcon".equals(fieldName)) {
            instance.topGatherPropsIcon = jsonParser.getValueAsString(null);
        } else if ("lotteryPropsNum".equals(fieldName)) {
            // getValueAsInt gives 0 for null, for text that is not a number and for objects or
            // arrays, so a bad count reads as 0 and "5" reads as 5. An absent field keeps the int
            // default of 0.
            instance.lotteryPropsNum = jsonParser.getValueAsInt();
        } else if ("adFreePropsNum".equals(fieldName)) {
            instance.adFreePropsNum = jsonParser.getValueAsInt();
        } else if ("enableCollecting".equals(fieldName)) {
            // getValueAsBoolean is true for JSON true, for any integer other than 0 and for the
            // text "true"; everything else, null included, gives false.
            instance.enableCollecting = jsonParser.getValueAsBoolean();
        }
    }

    @Override
    public void serialize(CardEventInfo object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        // Passing false lets a caller that has already opened an object write these fields into
        // it.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (object.id != null) {
            jsonGenerator.writeStringField("id", object.id);
        }
        // Dates are written only when set, so an instance parsed from a JSON null or an absent
        // field produces JSON with no startAt key at all.
        if (object.startAt != null) {
            jsonGenerator.writeNumberField("startAt", object.startAt);
        }
        if (object.endAt != null) {
            jsonGenerator.writeNumberField("endAt", object.endAt);
        }
        if (object.resList != null) {
            jsonGenerator.writeArrayFieldStart("resList");
            for (PaintingTaskBrief brief : object.resList) {
                // Null elements are left out, so a list of three in which one is null is written
                // as an array of two.
                if (brief != null) {
                    BRIEF_MAPPER.serialize(brief, jsonGenerator, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        // Each image field is left out when null and otherwise written as a string. The order is
        // fixed, and parseField does not depend on it because it matches by name.
        if (object.bgAdPopups != null) {
            jsonGenerator.writeStringField("bgAdPopups", object.bgAdPopups);
        }
        if (object.bgGuidePopups != null) {
            jsonGenerator.writeStringField("bgGuidePopups", object.bgGuidePopups);
        }
        if (object.bgLottery != null) {
            jsonGenerator.writeStringField("bgLottery", object.bgLottery);
        }
        if (object.bgWallpaperPopups != null) {
            jsonGenerator.writeStringField("bgWallpaperPopups", object.bgWallpaperPopups);
        }
        if (object.bgBorder != null) {
            jsonGenerator.writeStringField("bgBorder", object.bgBorder);
        }
        if (object.iconAdPopupsButton != null) {
            jsonGenerator.writeStringField("iconAdPopupsButton", object.iconAdPopupsButton);
        }
        if (object.iconGuidePopupsButton != null) {
            jsonGenerator.writeStringField("iconGuidePopupsButton", object.iconGuidePopupsButton);
        }
        if (object.imgBuyButton != null) {
            jsonGenerator.writeStringField("imgBuyButton", object.imgBuyButton);
        }
        if (object.imgBuyButtonUnable != null) {
            jsonGenerator.writeStringField("imgBuyButtonUnable", object.imgBuyButtonUnable);
        }
        if (object.imgGetMore != null) {
            jsonGenerator.writeStringField("imgGetMore", object.imgGetMore);
        }
        if (object.imgGetMoreUnable != null) {
            jsonGenerator.writeStringField("imgGetMoreUnable", object.imgGetMoreUnable);
        }
        if (object.imgLotteryMask != null) {
            jsonGenerator.writeStringField("imgLotteryMask", object.imgLotteryMask);
        }
        if (object.imgLotteryTitle != null) {
            jsonGenerator.writeStringField("imgLotteryTitle", object.imgLotteryTitle);
        }
        if (object.imgStartButton != null) {
            jsonGenerator.writeStringField("imgStartButton", object.imgStartButton);
        }
        if (object.imgStartButtonUnable != null) {
            jsonGenerator.writeStringField("imgStartButtonUnable", object.imgStartButtonUnable);
        }
        if (object.imgStartProps != null) {
            jsonGenerator.writeStringField("imgStartProps", object.imgStartProps);
        }
        if (object.imgStartPropsUnable != null) {
            jsonGenerator.writeStringField("imgStartPropsUnable", object.imgStartPropsUnable);
        }
        if (object.imgUnlock != null) {
            jsonGenerator.writeStringField("imgUnlock", object.imgUnlock);
        }
        if (object.imgWallpaperUnlockBorder != null) {
            jsonGenerator.writeStringField("imgWallpaperUnlockBorder", object.imgWallpaperUnlockBorder);
        }
        if (object.layerWallpaperDynamic != null) {
            jsonGenerator.writeStringField("layerWallpaperDynamic", object.layerWallpaperDynamic);
        }
        if (object.layerWallpaperPopups != null) {
            jsonGenerator.writeStringField("layerWallpaperPopups", object.layerWallpaperPopups);
        }
        if (object.layerWallpaperUnlock != null) {
            jsonGenerator.writeStringField("layerWallpaperUnlock", object.layerWallpaperUnlock);
        }
        if (object.lotteryMaskLayer != null) {
            jsonGenerator.writeStringField("lotteryMaskLayer", object.lotteryMaskLayer);
        }
        if (object.popupsCloseIcon != null) {
            jsonGenerator.writeStringField("popupsCloseIcon", object.popupsCloseIcon);
        }
        if (object.topGatherPropsIcon != null) {
            jsonGenerator.writeStringField("topGatherPropsIcon", object.topGatherPropsIcon);
        }
        // Written unconditionally, so a count appears as 0 even when the source JSON had no such
        // field or had null there.
        jsonGenerator.writeNumberField("lotteryPropsNum", object.lotteryPropsNum);
        jsonGenerator.writeNumberField("adFreePropsNum", object.adFreePropsNum);
        jsonGenerator.writeBooleanField("enableCollecting", object.enableCollecting);
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
