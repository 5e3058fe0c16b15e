/*
 * Adapts createMfxBidRequest to QuadFunction, casting its four arguments to String, Integer,
 * Integer and Boolean in that order.
 */
package com.ixvonix.lib;

import com.renlarix.sdk.mfx.MfxRequestAdKt;

public final class MfxBidRequestFunction implements QuadFunction {
    @Override // com.ixvonix.lib.QuadFunction
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return MfxRequestAdKt.createMfxBidRequest((String) p1, (Integer) p2, (Integer) p3, (Boolean) p4);
    }
}
