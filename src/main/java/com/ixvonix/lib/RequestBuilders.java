/*
 * Static helpers that each make one call on an Android platform request builder. On
 * UrlRequest.Builder they set the HTTP method, the upload body, direct-executor permission and
 * headers. On the ad-services measurement DeletionRequest.Builder they set the deletion settings.
 * Helpers that return a builder pass back the builder call's own return value, so calls can be
 * chained.
 */
package com.ixvonix.lib;

import android.adservices.measurement.DeletionRequest;
import android.net.http.UploadDataProvider;
import android.net.http.UrlRequest;

import java.util.concurrent.Executor;

public abstract class RequestBuilders {
    public static void noOp() {
    }

    public static void setMethod(UrlRequest.Builder builder, String method) {
        builder.setHttpMethod(method);
    }

    public static void setUploadProvider(UrlRequest.Builder builder, UploadDataProvider uploadDataProvider, Executor executor) {
        builder.setUploadDataProvider(uploadDataProvider, executor);
    }

    public static UrlRequest.Builder allowDirectExecutor(UrlRequest.Builder builder) {
        // Marks the executors given to this request as allowed to run callbacks directly.
        return builder.setDirectExecutorAllowed(true);
    }

    public static void addRangeHeader(UrlRequest.Builder builder, String rangeValue) {
        // rangeValue is sent as given, so it must already be in HTTP Range syntax, for example
        // bytes=0-1023.
        builder.addHeader("Range", rangeValue);
    }

    public static void setUserAgent(UrlRequest.Builder builder, String userAgent) {
        builder.addHeader("User-Agent", userAgent);
    }

    public static void addHeader(UrlRequest.Builder builder, String key, String value) {
        builder.addHeader(key, value);
    }

    public static DeletionRequest.Builder newDeletionRequestBuilder() {
        return new DeletionRequest.Builder();
    }

    public static DeletionRequest.Builder setDeletionModeDeleteAll(DeletionRequest.Builder builder) {
        // 0 is DeletionRequest.DELETION_MODE_ALL.
        return builder.setDeletionMode(0);
    }

    public static DeletionRequest.Builder setMatchBehaviorDefault(DeletionRequest.Builder builder) {
        // 0 is DeletionRequest.MATCH_BEHAVIOR_DELETE, which deletes the data that matches the
        // request's filters.
        return builder.setMatchBehavior(0);
    }

    public static DeletionRequest.Builder clearOriginUris(DeletionRequest.Builder builder) {
        // Passes null rather than an empty list for the origin URIs, and the next helper does the
        // same for domain URIs.
        return builder.setOriginUris(null);
    }

    public static DeletionRequest.Builder clearDomainUris(DeletionRequest.Builder builder) {
        return builder.setDomainUris(null);
    }
}
