// Stand-in for Amazon Publisher Services' com.amazon.device.ads.DTBAdRequest: loadAd answers a bid
// on the main thread, or no fill when the system property stub.ads.fail=true.
package com.amazon.device.ads;

import android.os.Handler;
import android.os.Looper;

public class DTBAdRequest {
    private DTBAdSize size;

    public void setSizes(DTBAdSize... sizes) {
        this.size = sizes.length > 0 ? sizes[0] : null;
    }

    public void loadAd(DTBAdCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (Boolean.getBoolean("stub.ads.fail") || size == null) {
                callback.onFailure(new AdError(AdError.ErrorCode.NO_FILL, "No fill"));
            } else {
                callback.onSuccess(new DTBAdResponse(size));
            }
        });
    }
}
