/*
 * Carries the errorCode of an event report answer. The int stays 0 unless parsing sets it.
 */
package com.norsalix.art.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

/**
 * Server answer to an event report.
 */
@JsonObject
public class EventReportResult implements Serializable {
    @JsonField(name = "errorCode")
    private int errorCode;

    public int getErrorCode() {
        return errorCode;
    }
}
