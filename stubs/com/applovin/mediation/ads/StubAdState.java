// Shared state of the AppLovin MAX ad stand-ins (com.applovin.mediation.ads): loads succeed on the
// main thread unless the system property stub.ads.fail=true, in which case they fail.
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import java.util.HashMap;
import java.util.Map;

final class StubAdState {
    static final int NO_FILL = 204;
    static final int DISPLAY_FAILED = -23;

    final String adUnitId;
    final Map<String, Object> localExtras = new HashMap<>();
    boolean ready;

    StubAdState(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    static boolean loadsFail() {
        return Boolean.getBoolean("stub.ads.fail");
    }

    MaxAd ad() {
        return new MaxAd() {
            @Override
            public String getAdUnitId() {
                return adUnitId;
            }

            @Override
            public String getNetworkName() {
                return "AppLovin";
            }

            @Override
            public double getRevenue() {
                // a stand-in ad earns nothing
                return 0;
            }
        };
    }

    static MaxError error(int code, String message) {
        return new MaxError() {
            @Override
            public int getCode() {
                return code;
            }

            @Override
            public String getMessage() {
                return message;
            }
        };
    }

    /** Loads the ad and tells the listener, as the SDK does, on the main thread. */
    void load(MaxAdListener listener) {
        post(() -> {
            if (loadsFail()) {
                ready = false;
                if (listener != null) listener.onAdLoadFailed(adUnitId, error(NO_FILL, "No Fill"));
            } else {
                ready = true;
                if (listener != null) listener.onAdLoaded(ad());
            }
        });
    }
}
