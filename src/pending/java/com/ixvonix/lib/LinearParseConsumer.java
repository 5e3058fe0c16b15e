/*
 * Consumer for parse results that passes each result, with a shared linear-ad builder and entry
 * list, to one of five LinearParser handlers chosen by kind.
 */
package com.ixvonix.lib;

import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Linear;
import com.smaato.sdk.video.vast.parser.LinearParser;
import com.smaato.sdk.video.vast.parser.ParseResult;

import java.util.List;

public final class LinearParseConsumer implements NonNullConsumer {
    public final Linear.Builder builder;
    /**
     * The same list is passed unchanged to every handler call.
     */
    public final List entries;

    public LinearParseConsumer(Linear.Builder builder, List list, int i) {
        this.kind = i;
        this.builder = builder;
        this.entries = list;
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        Linear.Builder builder = this.builder;
        List entries = this.entries;
        // Any argument that is not a ParseResult fails this cast and throws.
        ParseResult result = (ParseResult) obj;
        switch (kind) {
            case 0:
                LinearParser.f(builder, entries, result);
                return;
            case 1:
                LinearParser.g(builder, entries, result);
                return;
            case 2:
                LinearParser.a(builder, entries, result);
                return;
            case 3:
                LinearParser.b(builder, entries, result);
                return;
            default:
                // Every kind outside 0 to 3 goes to handler c.
                LinearParser.c(builder, entries, result);
                return;
        }
    }

    /**
     * Set once in the constructor, and it decides the branch for every accept call.
     */
    public final int kind;
}
