/*
 * Static pass-through helpers for newer Android platform APIs (topics requests, surface sync
 * groups and surface lifecycle), each a single direct call with no version check of its own, so
 * callers must make sure the API is available first.
 */
package com.ixvonix.lib;

import android.adservices.topics.GetTopicsRequest;
import android.view.SurfaceView;
import android.window.SurfaceSyncGroup;

public abstract class ApiCompat3 {
    public static GetTopicsRequest.Builder newTopicsRequestBuilder() {
        return new GetTopicsRequest.Builder();
    }

    public static SurfaceSyncGroup createSurfaceSyncGroup() {
        // Each call creates a new group, but every group made here gets the same fixed name
        // string.
        return new SurfaceSyncGroup("exo-sync-b-334901521");
    }

    public static void noOp() {
    }

    public static void enableObservationRecording(GetTopicsRequest.Builder builder) {
        // The builder is changed in place, so this must run before build() is called on it.
        builder.setShouldRecordObservation(true);
    }

    public static void applyAdsSdkName(GetTopicsRequest.Builder builder, String str) {
        builder.setAdsSdkName(str);
    }

    public static void applySurfaceLifecycle(SurfaceView surfaceView) {
        surfaceView.setSurfaceLifecycle(2);
    }
}
