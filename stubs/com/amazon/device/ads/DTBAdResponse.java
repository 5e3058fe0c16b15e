// Stand-in for Amazon Publisher Services' com.amazon.device.ads.DTBAdResponse (a bid answer).
package com.amazon.device.ads;

public class DTBAdResponse {
    private final DTBAdSize size;

    DTBAdResponse(DTBAdSize size) {
        this.size = size;
    }

    public DTBAdSize getAdSize() {
        return size;
    }
}
