// Stand-in for Amazon Publisher Services' com.amazon.device.ads.DTBAdNetwork (the mediation network).
package com.amazon.device.ads;

public enum DTBAdNetwork {
    MAX
}
