/*
 * Forwards each string it receives to one of three VAST parser helper calls, along with the parser
 * and the builder and lists captured at construction. The constructor used sets kind to 0, 1 or 2.
 * Each constructor stores the same fields in a different order, so the meaning of builder and of
 * each list depends on kind.
 */
package com.ixvonix.lib;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.VideoClicks;
import com.smaato.sdk.video.vast.model.Wrapper;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;
import com.smaato.sdk.video.vast.parser.VideoClicksParser;
import com.smaato.sdk.video.vast.parser.ViewableImpressionParser;
import com.smaato.sdk.video.vast.parser.WrapperParser;

import java.util.ArrayList;
import java.util.List;

public final class VastUrlConsumer implements Consumer {
    public final int kind;
    public final RegistryXmlParser parser;
    /**
     * A VideoClicks.Builder for kind 0, a List for kind 1 and a Wrapper.Builder for kind 2; accept
     * casts it back to match.
     */
    public final Object builder;
    /**
     * urls, trackers and extensions simply hold the constructor's list arguments in the order each
     * constructor assigns them.
     */
    public final List urls;
    public final List trackers;
    public final List extensions;

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                VideoClicksParser.b(this.parser, (VideoClicks.Builder) this.builder, this.urls, this.trackers, this.extensions, (String) obj);
                return;
            case 1:
                // Kind 1 passes the three lists first and then builder, which is a list here, just
                // before the string.
                ViewableImpressionParser.a(this.parser, this.urls, this.trackers, this.extensions, (List) this.builder, (String) obj);
                return;
            default:
                // Any kind other than 0 or 1 ends up here, with the Wrapper.Builder placed between
                // trackers and extensions.
                WrapperParser.j(this.parser, this.urls, this.trackers, (Wrapper.Builder) this.builder, this.extensions, (String) obj);
                return;
        }
    }

    public VastUrlConsumer(RegistryXmlParser registryXmlParser, VideoClicks.Builder builder, ArrayList arrayList, ArrayList arrayList2, ArrayList arrayList3) {
        this.kind = 0;
        this.parser = registryXmlParser;
        this.builder = builder;
        this.urls = arrayList;
        this.trackers = arrayList2;
        this.extensions = arrayList3;
    }

    /**
     * The fourth list goes into builder rather than into extensions, so accept passes it in the
     * fifth position.
     */
    public VastUrlConsumer(RegistryXmlParser registryXmlParser, ArrayList arrayList, ArrayList arrayList2, ArrayList arrayList3, ArrayList arrayList4) {
        this.kind = 1;
        this.parser = registryXmlParser;
        this.urls = arrayList;
        this.trackers = arrayList2;
        this.extensions = arrayList3;
        this.builder = arrayList4;
    }

    /**
     * trackers accepts any List here, while the other constructors take ArrayLists.
     */
    public VastUrlConsumer(RegistryXmlParser registryXmlParser, ArrayList arrayList, List list, Wrapper.Builder builder, ArrayList arrayList2) {
        this.kind = 2;
        this.parser = registryXmlParser;
        this.urls = arrayList;
        this.trackers = list;
        this.builder = builder;
        this.extensions = arrayList2;
    }
}
