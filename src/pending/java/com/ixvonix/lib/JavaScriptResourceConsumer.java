/*
 * Works as a setter for one field of a JavaScript resource builder, chosen by a type code. Code 0
 * sets the API framework, 1 sets the browser option, and any other code sets the URI.
 */
package com.ixvonix.lib;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.JavaScriptResource;

public final class JavaScriptResourceConsumer implements Consumer {
    public final int type;
    public final JavaScriptResource.Builder builder;

    public JavaScriptResourceConsumer(JavaScriptResource.Builder builder, int type) {
        this.type = type;
        this.builder = builder;
    }

    @Override
    public final void accept(Object object) {
        // Each value is cast to String, so a value of another type causes a ClassCastException
        // before the builder changes.
        switch (this.type) {
            case 0:
                this.builder.setApiFramework((String) object);
                return;
            case 1:
                this.builder.setBrowserOptional((String) object);
                return;
            // Every code other than 0 and 1, including negative codes, sets the URI.
            default:
                this.builder.setUri((String) object);
                return;
        }
    }
}
