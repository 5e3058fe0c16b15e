/*
 * Consumer that writes a received String into one InLine.Builder field chosen by kind: 0 sets the
 * ad serving id, 1 the title, any other kind the description.
 */
package com.ixvonix.lib;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.InLine;

public final class InLineSetter implements Consumer {
    public final int kind;
    public final InLine.Builder builder;
    public InLineSetter(InLine.Builder builder, int kind) {
        this.kind = kind;
        this.builder = builder;
    }
    @Override
    public final void accept(Object value) {
        // Non-String input throws ClassCastException; null passes through to the setter.
        String param = (String) value;
        switch (this.kind) {
            case 0:
                builder.setAdServingId(param);
                break;
            case 1:
                builder.setAdTitle(param);
                break;
            default:
                builder.setDescription(param);
                break;
        }
    }
}
