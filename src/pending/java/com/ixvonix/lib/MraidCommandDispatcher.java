/*
 * Implements Smaato's Consumer by passing each accepted value, with the stored presenter, to one
 * of six static MraidPresenterImpl methods chosen by kind. Kind 0 and every unlisted kind take a
 * RichMediaAdContentView (e and c respectively), kinds 1 to 3 take a Whatever (l, m and g), and
 * kind 4 takes a Boolean (b).
 */
package com.ixvonix.lib;

import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;

public final class MraidCommandDispatcher implements Consumer {

    public final int kind;
    public final MraidPresenterImpl presenter;

    public MraidCommandDispatcher(MraidPresenterImpl presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object instance) {
        // A value of the wrong type for the chosen kind throws ClassCastException at the cast.
        switch (kind) {
            case 0:
                MraidPresenterImpl.e(presenter, (RichMediaAdContentView) instance);
                break;
            case 1:
                MraidPresenterImpl.l(presenter, (Whatever) instance);
                break;
            case 2:
                MraidPresenterImpl.m(presenter, (Whatever) instance);
                break;
            case 3:
                MraidPresenterImpl.g(presenter, (Whatever) instance);
                break;
            case 4:
                MraidPresenterImpl.b(presenter, (Boolean) instance);
                break;
            default:
                MraidPresenterImpl.c(presenter, (RichMediaAdContentView) instance);
                break;
        }
    }
}
