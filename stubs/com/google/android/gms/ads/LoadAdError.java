// Stand-in for Google Mobile Ads' com.google.android.gms.ads.LoadAdError.
package com.google.android.gms.ads;

/**
 * Its toString leaves out the SDK's Response Info entry.
 */
public class LoadAdError extends AdError {
    private final ResponseInfo responseInfo;

    public LoadAdError(int code, String message, String domain, ResponseInfo responseInfo) {
        super(code, message, domain);
        this.responseInfo = responseInfo;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }
}
