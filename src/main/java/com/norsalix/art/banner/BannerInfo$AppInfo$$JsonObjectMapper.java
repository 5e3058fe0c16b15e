/*
 * Maps a banner's app_info object to BannerInfo.AppInfo and back, reading and writing only its
 * package name.
 */
package com.norsalix.art.banner;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/** LoganSquare mapper for BannerInfo.AppInfo: the app a banner of type 11 promotes. */
public final class BannerInfo$AppInfo$$JsonObjectMapper extends JsonMapper<BannerInfo.AppInfo> {

    @Override
    public BannerInfo.AppInfo parse(JsonParser jsonParser) throws IOException {
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken();
        }
        // A null or non-object app_info yields null, which the BannerInfo mapper stores as a
        // missing appInfo.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        BannerInfo.AppInfo instance = new BannerInfo.AppInfo();
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(BannerInfo.AppInfo instance, String fieldName, JsonParser jsonParser) throws IOException {
        // Any other key is ignored; parse's skipChildren then passes over its value if that value
        // is an object or array.
        if ("package_name".equals(fieldName)) {
            instance.packageName = jsonParser.getValueAsString(null);
        }
    }

    @Override
    public void serialize(BannerInfo.AppInfo object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        // With a null package name the output is an empty object, {}, when writeStartAndEnd is
        // true.
        if (object.packageName != null) {
            jsonGenerator.writeStringField("package_name", object.packageName);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
