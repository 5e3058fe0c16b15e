/*
 * Plain mutable envelope holding a payload, an integer error code and a message; toString prints
 * all three.
 */
package com.norsalix.art.request;

import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class ResultData<T> {
    public Object data;
    public int errorCode;
    public String errorMsg;

    @Override
    public final String toString() {
        return "ResultData{errorCode=" + errorCode + ", errorMsg='" + errorMsg + "', data=" + data + "}";
    }
}
