package com.norsalix.art.request;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/** The stored user data of one type; content holds it as a JSON string. */
@JsonObject
public class AuthResultDataValue {
    @JsonField(name = "type")
    public String type;

    @JsonField(name = "content")
    public String content;

    @Override
    public String toString() {
        return "AuthResultDataValue{type=" + type + ", content=" + content + "}";
    }
}
