/*
 * A Consumer that writes each string it receives into a VastBeacon.Builder, with kind choosing
 * which builder setter is called.
 */
package com.ixvonix.lib;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.VastBeacon;

public final class VastBeaconSetter implements Consumer {
    public final VastBeacon.Builder builder;

    public final int kind;

    public VastBeaconSetter(VastBeacon.Builder builder, int kind) {
        this.kind = kind;
        this.builder = builder;
    }

    @Override
    public final void accept(Object object) {
        int i = this.kind;
        VastBeacon.Builder builder = this.builder;
        // The cast means a non-String argument throws ClassCastException.
        String string = (String) object;
        // Kind 0 sets the id; any other kind, such as 1 or -1, sets the URI.
        switch(i) {
            case 0:
                builder.setId(string);
                break;
            default:
                builder.setUri(string);
        }
    }
}
