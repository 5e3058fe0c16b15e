/*
 * Forwards a VAST ParseResult to one of two AdParser static methods, along with the ad builder and
 * ad list captured at construction.
 */
package com.ixvonix.lib;

import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Ad;
import com.smaato.sdk.video.vast.parser.AdParser;
import com.smaato.sdk.video.vast.parser.ParseResult;

import java.util.List;

public final class VastParseConsumer implements NonNullConsumer {
    public final int mode;
    public final Ad.Builder builder;
    public final List ads;

    public VastParseConsumer(final Ad.Builder builder, final List list, final int mode) {
        this.mode = mode;
        this.builder = builder;
        this.ads = list;
    }

    @Override
    public final void accept(final Object o) {
        // Mode 0 calls AdParser.d; every other value calls AdParser.e. In both, the argument must
        // be a ParseResult or the cast throws ClassCastException.
        switch (this.mode) {
            default: {
                AdParser.e(this.builder, this.ads, (ParseResult)o);
                return;
            }
            case 0: {
                AdParser.d(this.builder, this.ads, (ParseResult)o);
                return;
            }
        }
    }
}
