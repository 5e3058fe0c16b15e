/*
 * Adapts a result set and a downstream consumer into a NonNullConsumer. Each accepted value is
 * cast to VastResult and handed, together with both fields, to the static VastTreeBuilder.a.
 */
package com.ixvonix.lib;

import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.buildlight.VastResult;
import com.smaato.sdk.video.vast.buildlight.VastTreeBuilder;

import java.util.HashSet;
import java.util.Set;

public final class VastResultConsumer implements NonNullConsumer {
    public final NonNullConsumer consumer;
    public final Set results;

    public VastResultConsumer(HashSet results, NonNullConsumer consumer) {
        this.results = results;
        this.consumer = consumer;
    }

    @Override
    public void accept(Object p) {
        // A value that is not a VastResult fails here with ClassCastException.
        VastTreeBuilder.a(results,  consumer, (VastResult) p);
    }
}
