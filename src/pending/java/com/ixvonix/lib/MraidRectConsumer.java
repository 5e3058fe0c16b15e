/*
 * Consumer that applies a stored Rect to a MraidInteractor.Callback through one of four static
 * MraidInteractor methods chosen by type.
 */
package com.ixvonix.lib;

import android.graphics.Rect;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;

public final class MraidRectConsumer implements Consumer {
    public final int type;
    /**
     * Kept by reference, so later changes to the same Rect are seen when accept runs.
     */
    public final Rect rect;

    public MraidRectConsumer(int type, Rect rect) {
        this.type = type;
        this.rect = rect;
    }

    @Override
    public final void accept(Object obj) {
        // 0 calls g, 1 calls i, 2 calls m and any other value calls C; obj must be a Callback or
        // the cast throws ClassCastException.
        switch (this.type) {
            case 0:
                MraidInteractor.g(this.rect, (MraidInteractor.Callback) obj);
                return;
            case 1:
                MraidInteractor.i(this.rect, (MraidInteractor.Callback) obj);
                return;
            case 2:
                MraidInteractor.m(this.rect, (MraidInteractor.Callback) obj);
                return;
            default:
                MraidInteractor.C(this.rect, (MraidInteractor.Callback) obj);
                return;
        }
    }
}
