// Stand-in for the Google Analytics for Firebase measurement client behind FirebaseAnalytics
// (com.google.android.gms.internal.measurement.zzdy): keeps the app instance id and the consent.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import java.util.UUID;

public class zzdy {
    private final String appInstanceId = UUID.randomUUID().toString().replace("-", "");
    private final Bundle consent = new Bundle();

    /** Sets the consent values (ad_storage, analytics_storage, ... = "granted"/"denied"). */
    public void zzc(Bundle consentValues) {
        synchronized (consent) {
            consent.putAll(consentValues);
        }
    }

    /** The app instance id. */
    public String zze() {
        return appInstanceId;
    }

    /** The consent given so far, for tests. */
    public Bundle getConsent() {
        synchronized (consent) {
            return new Bundle(consent);
        }
    }
}
