/*
 * Consumer that writes a received string into an Advertiser.Builder, with kind choosing the field:
 * kind 0 sets the id and any other kind sets the name.
 */
package com.ixvonix.lib;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Advertiser;

public final class AdvertiserFieldSetter implements Consumer {

    public final int kind;
    public final Advertiser.Builder builder;

    public AdvertiserFieldSetter(Advertiser.Builder builder, int kind) {
        this.kind = kind;
        this.builder = builder;
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        Advertiser.Builder builder = this.builder;
        // Any kind other than 0, such as 1 or -5, falls through to setName; a value that is not a
        // String fails the cast with ClassCastException.
        switch (kind) {
            case 0:
                builder.setId((String) obj);
                break;
            default:
                builder.setName((String) obj);
                break;
        }
    }
}
