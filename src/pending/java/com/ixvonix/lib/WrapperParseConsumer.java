/*
 * Turns one of four static WrapperParser routines into a NonNullConsumer, chosen by the kind code
 * fixed at construction. Each accepted parse result is forwarded along with the Wrapper.Builder
 * and list captured at construction, so all results go to the same builder and list.
 */
package com.ixvonix.lib;

import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Wrapper;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.smaato.sdk.video.vast.parser.WrapperParser;

import java.util.List;

public final class WrapperParseConsumer implements NonNullConsumer {
    public final int kind;
    public final Wrapper.Builder builder;
    public final List wrappers;

    public WrapperParseConsumer(Wrapper.Builder builder, List objectList, int i) {
        this.kind = i;
        this.builder = builder;
        this.wrappers = objectList;
    }

    @Override // com.smaato.sdk.video.fi.NonNullConsumer
    public final void accept(Object parseResult) {
        int i = this.kind;
        Wrapper.Builder builder = this.builder;
        List wrappers = this.wrappers;
        // Passing an object that is not a ParseResult throws ClassCastException here.
        ParseResult result = (ParseResult) parseResult;
        switch (i) {
            case 0:
                WrapperParser.i(builder, wrappers, result);
                return;
            case 1:
                WrapperParser.c(builder, wrappers, result);
                return;
            case 2:
                WrapperParser.a(builder, wrappers, result);
                return;
            // Kinds outside 0 to 2 all go to the fourth routine.
            default:
                WrapperParser.b(builder, wrappers, result);
                return;
        }
    }
}
