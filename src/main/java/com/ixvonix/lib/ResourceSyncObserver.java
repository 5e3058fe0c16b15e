package com.ixvonix.lib;

/**
 * Observes, on the main thread, the sync of one resource that PaintingRepository.syncResource
 * starts (kind 1): the result is logged under the resource id and a failure is reported.
 */
public final class ResourceSyncObserver implements ResultObserver {
    public final String resourceId;
    public final int kind;

    public ResourceSyncObserver(String resourceId, int kind) {
        this.resourceId = resourceId;
        this.kind = kind;
    }

    @Override
    public void onSubscribe(ResultCallback3 subscription) {
    }

    @Override
    public void onSuccess(Object value) {
        com.facebook.appevents.i.c("PaintingRepository", "resource " + resourceId + " synced: " + value);
    }

    @Override
    public void onError(Throwable error) {
        ExceptionReporter.report(error);
    }
}
