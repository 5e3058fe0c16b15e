// Stand-in for the Facebook SDK's instrument record (InstrumentData): a crash report kept for upload.
// The SDK is not present, so nothing is stored.
package com.ixvonix.lib;

public final class CrashRecord {
    public final Throwable cause;
    public final SdkFeature feature;

    private CrashRecord(Throwable cause, SdkFeature feature) {
        this.cause = cause;
        this.feature = feature;
    }

    public static CrashRecord create(Throwable cause, SdkFeature feature) {
        return new CrashRecord(cause, feature);
    }

    public void save() {
    }
}
