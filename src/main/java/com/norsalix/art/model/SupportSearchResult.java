package com.norsalix.art.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

/**
 * The server's answer whether search is supported: result 1 means yes.
 */
@JsonObject
public class SupportSearchResult implements Serializable {
    @JsonField(name = "result")
    int result;

    public int getResult() {
        return result;
    }
}
