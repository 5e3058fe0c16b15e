/*
 * A Consumer that routes each accepted object into one shared target list, with kind choosing
 * among cases 0 to 28 and a default. Some kinds add a single String, ParseError or VastBeacon, and
 * others add every element of a List. The remaining kinds hand the object and the list to a static
 * helper of VastTreeParser, VerificationParser, VideoClicksParser, ViewableImpressionParser or
 * WrapperParser, usually with the object as an Exception.
 */
package com.ixvonix.lib;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.VastBeacon;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.parser.VastTreeParser;
import com.smaato.sdk.video.vast.parser.VerificationParser;
import com.smaato.sdk.video.vast.parser.VideoClicksParser;
import com.smaato.sdk.video.vast.parser.ViewableImpressionParser;
import com.smaato.sdk.video.vast.parser.WrapperParser;

import java.util.List;

public final class VastListCollector implements Consumer {
    public final int kind;
    public final List target;

    /**
     * kind is fixed at construction, and target is the list every branch writes to or hands on.
     */
    public VastListCollector(List target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The object must match the type its kind expects, or accept throws ClassCastException.
     */
    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                VastTreeParser.e(this.target, (Exception) obj);
                return;
            case 1:
                this.target.addAll((List) obj);
                return;
            case 2:
                this.target.add((String) obj);
                return;
            case 3:
                // Kind 3 is the only helper case that passes a String first and the list second.
                VastTreeParser.c((String) obj, this.target);
                return;
            case 4:
                VastTreeParser.d(this.target, (Exception) obj);
                return;
            case 5:
                this.target.addAll((List) obj);
                return;
            case 6:
                VerificationParser.b(this.target, (Exception) obj);
                return;
            case 7:
                this.target.add((ParseError) obj);
                return;
            case 8:
                VerificationParser.g(this.target, (Exception) obj);
                return;
            case 9:
                this.target.addAll((List) obj);
                return;
            case 10:
                this.target.add((VastBeacon) obj);
                return;
            case 11:
                this.target.addAll((List) obj);
                return;
            case 12:
                VideoClicksParser.e(this.target, (Exception) obj);
                return;
            case 13:
                this.target.add((VastBeacon) obj);
                return;
            case 14:
                this.target.addAll((List) obj);
                return;
            case 15:
                this.target.addAll((List) obj);
                return;
            case 16:
                this.target.add((String) obj);
                return;
            case 17:
                ViewableImpressionParser.b(this.target, (Exception) obj);
                return;
            case 18:
                this.target.add((String) obj);
                return;
            case 19:
                ViewableImpressionParser.d(this.target, (Exception) obj);
                return;
            case 20:
                this.target.add((String) obj);
                return;
            case 21:
                ViewableImpressionParser.c(this.target, (Exception) obj);
                return;
            case 22:
                this.target.add((ParseError) obj);
                return;
            case 23:
                ViewableImpressionParser.e(this.target, (Exception) obj);
                return;
            case 24:
                this.target.add((VastBeacon) obj);
                return;
            case 25:
                this.target.addAll((List) obj);
                return;
            case 26:
                WrapperParser.g(this.target, (Exception) obj);
                return;
            case 27:
                WrapperParser.f(this.target, (Exception) obj);
                return;
            case 28:
                this.target.add((String) obj);
                return;
            default:
                // Any kind above 28, or a negative kind, ends here and treats the object as an
                // Exception for WrapperParser.h.
                WrapperParser.h(this.target, (Exception) obj);
                return;
        }
    }
}
