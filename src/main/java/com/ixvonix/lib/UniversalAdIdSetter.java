/*
 * Smaato Consumer that writes an incoming string into one field of a UniversalAdId builder, chosen
 * by kind.
 */
package com.ixvonix.lib;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.UniversalAdId;

public final class UniversalAdIdSetter implements Consumer {
    public final int kind;
    public final UniversalAdId.Builder builder;

    public UniversalAdIdSetter(UniversalAdId.Builder builder, int kind) {
        this.kind = kind;
        this.builder = builder;
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        UniversalAdId.Builder builder = this.builder;
        // Any non-String argument fails here with ClassCastException, before the builder is
        // touched.
        String value = (String) obj;
        // Kind 0 sets the id registry, kind 1 sets the id value, and any other kind sets the
        // value.
        switch (kind) {
            case 0:
                builder.setIdRegistry(value);
                return;
            case 1:
                builder.setIdValue(value);
                return;
            default:
                builder.setValue(value);
                return;
        }
    }
}
