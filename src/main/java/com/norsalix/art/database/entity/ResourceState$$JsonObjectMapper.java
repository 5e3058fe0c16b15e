/*
 * Reads a ResourceState from JSON and writes it back. parse checks for an object, then sends each
 * key to parseField, which matches camelCase keys exactly and converts each value with Jackson's
 * getValueAs methods; the owner object goes to the Owner mapper, fetched once from LoganSquare.
 * Keys that parseField does not know are passed over, and any object or array they hold is skipped
 * by parse. serialize writes keys in the same order that parseField checks them, and writes the
 * int, long and boolean fields unconditionally.
 */
package com.norsalix.art.database.entity;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.norsalix.art.model.Owner;

import java.io.IOException;

/**
 * JSON mapper for ResourceState (the resource list of the cloud save): every non-private field
 * under its own name; null strings, boxed numbers and the owner are left out.
 */
public final class ResourceState$$JsonObjectMapper extends JsonMapper<ResourceState> {
    private static final JsonMapper<Owner> OWNER_MAPPER = LoganSquare.mapperFor(Owner.class);

    @Override
    public ResourceState parse(JsonParser jsonParser) throws IOException {
        // The instance is created before the token check and is simply dropped when the value is
        // not an object.
        ResourceState instance = new ResourceState();
        // A parser fresh from a stream has no current token and is moved to the first one; a
        // parser passed in by an outer mapper is already on the value.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // A value that is not an object is skipped and gives null.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // If parseField left the parser on the start of an object or array, as for the value
            // of an unknown key, this moves to its matching end so the next nextToken gives the
            // following key.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(ResourceState instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("id".equals(fieldName)) {
            // Strings use getValueAsString(null): a JSON null gives null, and a number such as 12
            // gives "12".
            instance.id = jsonParser.getValueAsString(null);
        } else if ("title".equals(fieldName)) {
            instance.title = jsonParser.getValueAsString(null);
        } else if ("preview".equals(fieldName)) {
            instance.preview = jsonParser.getValueAsString(null);
        } else if ("previewClean".equals(fieldName)) {
            instance.previewClean = jsonParser.getValueAsString(null);
        } else if ("previewSquare".equals(fieldName)) {
            instance.previewSquare = jsonParser.getValueAsString(null);
        } else if ("previewFinish".equals(fieldName)) {
            instance.previewFinish = jsonParser.getValueAsString(null);
        } else if ("finish".equals(fieldName)) {
            instance.finish = jsonParser.getValueAsString(null);
        } else if ("url".equals(fieldName)) {
            instance.url = jsonParser.getValueAsString(null);
        } else if ("status".equals(fieldName)) {
            instance.status = jsonParser.getValueAsString(null);
        } else if ("parentThemeId".equals(fieldName)) {
            instance.parentThemeId = jsonParser.getValueAsString(null);
        } else if ("isCollect".equals(fieldName)) {
            // A JSON null is kept as null instead of becoming 0; otherwise getValueAsLong
            // converts, so 1 and "1" both give 1L and a string it cannot parse gives 0L.
            instance.isCollect = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Long.valueOf(jsonParser.getValueAsLong());
        } else if ("collectTime".equals(fieldName)) {
            instance.collectTime = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Long.valueOf(jsonParser.getValueAsLong());
        } else if ("subScript".equals(fieldName)) {
            // An absent key leaves the field as ResourceState's constructor set it; a present
            // value that cannot be converted, such as "new", gives 0.
            instance.subScript = jsonParser.getValueAsInt();
        } else if ("subNew".equals(fieldName)) {
            instance.subNew = jsonParser.getValueAsInt();
        } else if ("taskType".equals(fieldName)) {
            instance.taskType = jsonParser.getValueAsInt();
        } else if ("previewAnimation".equals(fieldName)) {
            instance.previewAnimation = jsonParser.getValueAsString(null);
        } else if ("showGray".equals(fieldName)) {
            instance.showGray = jsonParser.getValueAsInt();
        } else if ("unitPrice".equals(fieldName)) {
            instance.unitPrice = jsonParser.getValueAsInt();
        } else if ("music".equals(fieldName)) {
            instance.music = jsonParser.getValueAsString(null);
        } else if ("removeWatermark".equals(fieldName)) {
            // getValueAsBoolean maps true, any non-zero integer and the string "true" to true;
            // false, 0, null and other strings all give false.
            instance.removeWatermark = jsonParser.getValueAsBoolean();
        } else if ("createdAt".equals(fieldName)) {
            // Read as a long, so a number such as 5000000000 keeps its full value instead of being
            // cut to an int.
            instance.createdAt = jsonParser.getValueAsLong();
        } else if ("likes".equals(fieldName)) {
            instance.likes = jsonParser.getValueAsInt();
        } else if ("owner".equals(fieldName)) {
            // The owner object is read whole by the Owner mapper, and whatever that mapper returns
            // is stored as is.
            instance.owner = OWNER_MAPPER.parse(jsonParser);
        } else if ("ugcReported".equals(fieldName)) {
            instance.ugcReported = jsonParser.getValueAsBoolean();
        } else if ("ugcLiked".equals(fieldName)) {
            instance.ugcLiked = jsonParser.getValueAsBoolean();
        } else if ("ugcOwn".equals(fieldName)) {
            instance.ugcOwn = jsonParser.getValueAsBoolean();
        } else if ("blind".equals(fieldName)) {
            instance.blind = jsonParser.getValueAsInt();
        } else if ("animUrl".equals(fieldName)) {
            instance.animUrl = jsonParser.getValueAsString(null);
        } else if ("designerName".equals(fieldName)) {
            instance.designerName = jsonParser.getValueAsString(null);
        } else if ("block".equals(fieldName)) {
            instance.block = jsonParser.getValueAsInt();
        } else if ("date".equals(fieldName)) {
            instance.date = jsonParser.getValueAsString(null);
        } else if ("previewSound".equals(fieldName)) {
            instance.previewSound = jsonParser.getValueAsString(null);
        } else if ("finishSound".equals(fieldName)) {
            instance.finishSound = jsonParser.getValueAsString(null);
        }
    }

    @Override
    public void serialize(ResourceState object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (object.id != null) {
            jsonGenerator.writeStringField("id", object.id);
        }
        if (object.title != null) {
            jsonGenerator.writeStringField("title", object.title);
        }
        if (object.preview != null) {
            jsonGenerator.writeStringField("preview", object.preview);
        }
        if (object.previewClean != null) {
            jsonGenerator.writeStringField("previewClean", object.previewClean);
        }
        if (object.previewSquare != null) {
            jsonGenerator.writeStringField("previewSquare", object.previewSquare);
        }
        if (object.previewFinish != null) {
            jsonGenerator.writeStringField("previewFinish", object.previewFinish);
        }
        if (object.finish != null) {
            jsonGenerator.writeStringField("finish", object.finish);
        }
        if (object.url != null) {
            jsonGenerator.writeStringField("url", object.url);
        }
        if (object.status != null) {
            jsonGenerator.writeStringField("status", object.status);
        }
        if (object.parentThemeId != null) {
            jsonGenerator.writeStringField("parentThemeId", object.parentThemeId);
        }
        // A value parsed from JSON null leaves this key out, so reading the output back gives
        // whatever the constructor sets rather than null.
        if (object.isCollect != null) {
            jsonGenerator.writeNumberField("isCollect", object.isCollect);
        }
        if (object.collectTime != null) {
            jsonGenerator.writeNumberField("collectTime", object.collectTime);
        }
        // Written even for an object never filled from JSON, so the output always carries
        // subScript, subNew and taskType.
        jsonGenerator.writeNumberField("subScript", object.subScript);
        jsonGenerator.writeNumberField("subNew", object.subNew);
        jsonGenerator.writeNumberField("taskType", object.taskType);
        if (object.previewAnimation != null) {
            jsonGenerator.writeStringField("previewAnimation", object.previewAnimation);
        }
        jsonGenerator.writeNumberField("showGray", object.showGray);
        jsonGenerator.writeNumberField("unitPrice", object.unitPrice);
        if (object.music != null) {
            jsonGenerator.writeStringField("music", object.music);
        }
        // Booleans come out as true or false literals, which getValueAsBoolean reads back
        // unchanged.
        jsonGenerator.writeBooleanField("removeWatermark", object.removeWatermark);
        jsonGenerator.writeNumberField("createdAt", object.createdAt);
        jsonGenerator.writeNumberField("likes", object.likes);
        // The owner is written through its own mapper, braces included, as the value of an "owner"
        // key.
        if (object.owner != null) {
            jsonGenerator.writeFieldName("owner");
            OWNER_MAPPER.serialize(object.owner, jsonGenerator, true);
        }
        jsonGenerator.writeBooleanField("ugcReported", object.ugcReported);
        jsonGenerator.writeBooleanField("ugcLiked", object.ugcLiked);
        jsonGenerator.writeBooleanField("ugcOwn", object.ugcOwn);
        jsonGenerator.writeNumberField("blind", object.blind);
        if (object.animUrl != null) {
            jsonGenerator.writeStringField("animUrl", object.animUrl);
        }
        if (object.designerName != null) {
            jsonGenerator.writeStringField("designerName", object.designerName);
        }
        jsonGenerator.writeNumberField("block", object.block);
        if (object.date != null) {
            jsonGenerator.writeStringField("date", object.date);
        }
        if (object.previewSound != null) {
            jsonGenerator.writeStringField("previewSound", object.previewSound);
        }
        if (object.finishSound != null) {
            jsonGenerator.writeStringField("finishSound", object.finishSound);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
