package com.norsalix.art.request;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** The country configuration: the country codes that the configured feature applies to. */
@JsonObject
public class CountryConfigResponse {
    @JsonField(name = "countries")
    public List<String> countries = new ArrayList<>();

    @Override
    public String toString() {
        return "CountryConfigResponse{countries=" + countries + "}";
    }
}
