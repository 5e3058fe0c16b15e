/*
 * A Consumer that gathers VAST parser errors into a target list, with kind choosing how the
 * incoming object is treated. Kinds 0, 3, 4, 5 and 7 append a whole list. Kinds 2, 6, 15, 21, 24
 * and 27 pass an Exception, together with the list, to a parser helper. Every other kind adds the
 * object as a single ParseError.
 */
package com.ixvonix.lib;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.parser.LinearParser;
import com.smaato.sdk.video.vast.parser.MediaFileParser;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.parser.StaticResourceParser;
import com.smaato.sdk.video.vast.parser.TrackingParser;
import com.smaato.sdk.video.vast.parser.UniversalAdIdParser;

import java.util.List;

public final class VastErrorCollector implements Consumer {
    public final List target;

    public final int kind;

    public VastErrorCollector(List target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object object) {
        int i = this.kind;
        List list = this.target;
        // The argument is cast to match the kind, so a wrong type throws ClassCastException; for
        // example, kind 3 given a ParseError fails on the List cast.
        switch(i) {
            case 0:
                // addAll appends the incoming errors after any already collected, keeping their
                // order.
                list.addAll((List) object);
                break;
            case 1:
                // Kinds 1, 8 to 14, 16 to 20, 22, 23, 25, 26 and 28 add exactly one ParseError, as
                // does the default.
                list.add((ParseError) object);
                break;
            case 2:
                // For exception kinds, the list and the exception go to a parser helper, and what
                // ends up in the list is decided by that helper.
                LinearParser.h(list, (Exception) object);
                break;
            case 3:
                list.addAll((List) object);
                break;
            case 4:
                list.addAll((List) object);
                break;
            case 5:
                list.addAll((List) object);
                break;
            case 6:
                LinearParser.e(list, (Exception) object);
                break;
            case 7:
                list.addAll((List) object);
                break;
            case 8:
                list.add((ParseError) object);
                break;
            case 9:
                list.add((ParseError) object);
                break;
            case 10:
                list.add((ParseError) object);
                break;
            case 11:
                list.add((ParseError) object);
                break;
            case 12:
                list.add((ParseError) object);
                break;
            case 13:
                list.add((ParseError) object);
                break;
            case 14:
                list.add((ParseError) object);
                break;
            case 15:
                MediaFileParser.b(list, (Exception) object);
                break;
            case 16:
                list.add((ParseError) object);
                break;
            case 17:
                list.add((ParseError) object);
                break;
            case 18:
                list.add((ParseError) object);
                break;
            case 19:
                list.add((ParseError) object);
                break;
            case 20:
                list.add((ParseError) object);
                break;
            case 21:
                StaticResourceParser.b(list, (Exception) object);
                break;
            case 22:
                list.add((ParseError) object);
                break;
            case 23:
                list.add((ParseError) object);
                break;
            case 24:
                TrackingParser.a(list, (Exception) object);
                break;
            case 25:
                list.add((ParseError) object);
                break;
            case 26:
                list.add((ParseError) object);
                break;
            case 27:
                UniversalAdIdParser.a(list, (Exception) object);
                break;
            case 28:
                list.add((ParseError) object);
                break;
            default:
                // Unlisted kinds, such as 29 or -1, fall through to adding a single ParseError.
                list.add((ParseError) object);
        }
    }
}
