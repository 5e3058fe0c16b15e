// Stand-in for Amazon Publisher Services' com.amazon.device.ads.AdError.
package com.amazon.device.ads;

public class AdError {
    /**
     * Only NO_FILL here; the APS SDK's enum also has other codes, such as NETWORK_ERROR.
     */
    public enum ErrorCode {
        NO_FILL
    }

    private final ErrorCode code;
    private final String message;

    public AdError(ErrorCode code, String message) {
        this.code = code;
        this.message = message;
    }

    public ErrorCode getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
