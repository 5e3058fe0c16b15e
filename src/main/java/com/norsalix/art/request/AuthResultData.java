package com.norsalix.art.request;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/** Answer of the user data host: a result code (0 = success) and the stored value. */
@JsonObject
public class AuthResultData {
    @JsonField(name = "resultCode")
    public int resultCode;

    @JsonField(name = "value")
    public AuthResultDataValue value;

    @Override
    public String toString() {
        return "AuthResultData{resultCode=" + resultCode + ", value=" + value + "}";
    }
}
