/*
 * Reads the theme or app object nested in a banner and writes it back. parse accepts only an
 * object, hands each key to parseField and skips whatever that leaves unread; serialize writes
 * each string only when it is not null.
 */
package com.norsalix.art.banner;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/** LoganSquare mapper for BannerInfoTheme: the theme or app a banner promotes. */
public final class BannerInfoTheme$$JsonObjectMapper extends JsonMapper<BannerInfoTheme> {

    @Override
    public BannerInfoTheme parse(JsonParser jsonParser) throws IOException {
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken();
        }
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            // A theme that is null or not an object is passed over and null comes back, which the
            // BannerInfo mapper stores as its theme.
            jsonParser.skipChildren();
            return null;
        }
        BannerInfoTheme instance = new BannerInfoTheme();
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // Skips a nested object or array under an unknown key, so that the loop's next token
            // is the next key.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(BannerInfoTheme instance, String fieldName, JsonParser jsonParser) throws IOException {
        // Keys are matched exactly, in snake_case for the image and store link, so a key such as
        // "promoteImage" is ignored.
        if ("id".equals(fieldName)) {
            instance.id = jsonParser.getValueAsString(null);
        } else if ("name".equals(fieldName)) {
            instance.name = jsonParser.getValueAsString(null);
        } else if ("brief".equals(fieldName)) {
            instance.brief = jsonParser.getValueAsString(null);
        } else if ("description".equals(fieldName)) {
            instance.description = jsonParser.getValueAsString(null);
        } else if ("promote_image".equals(fieldName)) {
            instance.promoteImage = jsonParser.getValueAsString(null);
        } else if ("gp_url".equals(fieldName)) {
            instance.gpUrl = jsonParser.getValueAsString(null);
        } else if ("order".equals(fieldName)) {
            // getValueAsInt turns "7" into 7 and gives 0 for a value it cannot convert, such as
            // "x"; an absent order stays 0.
            instance.order = jsonParser.getValueAsInt();
        }
    }

    @Override
    public void serialize(BannerInfoTheme object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (object.id != null) {
            jsonGenerator.writeStringField("id", object.id);
        }
        if (object.name != null) {
            jsonGenerator.writeStringField("name", object.name);
        }
        if (object.brief != null) {
            jsonGenerator.writeStringField("brief", object.brief);
        }
        if (object.description != null) {
            jsonGenerator.writeStringField("description", object.description);
        }
        if (object.promoteImage != null) {
            jsonGenerator.writeStringField("promote_image", object.promoteImage);
        }
        if (object.gpUrl != null) {
            jsonGenerator.writeStringField("gp_url", object.gpUrl);
        }
        // Written even when never set, so a theme parsed from {} serializes as {"order":0}.
        jsonGenerator.writeNumberField("order", object.order);
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
