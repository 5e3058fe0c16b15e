/*
 * Consumer that feeds each value into one shared list, with mode choosing how.
 */
package com.ixvonix.lib;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.openmeasurement.DiOMLayer;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;

import java.util.Collection;
import java.util.List;

public final class CollectingConsumer implements Consumer {
    public final List target;
    /**
     * 0 hands the list and a DiRegistry to DiOMLayer.a, and 2 hands the list and a callback to
     * MraidInteractor.j. 1 adds a whole Collection; any other value adds a whole List.
     */
    public final int mode;

    public CollectingConsumer(List target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.mode;
        List list = this.target;
        // The value must match the mode's cast, or a ClassCastException is thrown before the list
        // is touched.
        switch (i) {
            case 0:
                DiOMLayer.a(list, (DiRegistry) obj);
                return;
            case 1:
                list.addAll((Collection) obj);
                return;
            case 2:
                MraidInteractor.j(list, (MraidInteractor.Callback) obj);
                return;
            default:
                list.addAll((List) obj);
                return;
        }
    }
}
