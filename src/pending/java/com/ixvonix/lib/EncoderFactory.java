/*
 * Creates EncoderChannel objects that share one backend and one set of delivery options, and
 * accepts only encoding formats from the set given at construction.
 */
package com.ixvonix.lib;

import java.util.Set;

public final class EncoderFactory implements EncoderSource {
    public final EncoderBackend registry;

    public final DeliveryOptions options;

    public final Set encodings;

    public EncoderFactory(Set encodings, DefaultEncoderBackend registry, DeliveryOptions options) {
        this.encodings = encodings;
        this.registry = registry;
        this.options = options;
    }
    public final EncoderChannel createEncoder(
            String backendName,
            EncodingFormat priority,
            PayloadTransformer extras) {
        Set encodings = this.encodings;
        // The set's contains, and so the format's equals, decides support. An unsupported format
        // throws IllegalArgumentException whose message lists the supported set.
        if (!encodings.contains(priority)) {
            throw new IllegalArgumentException(
                    String.format(
                            "%s is not supported byt this factory. Supported encodings are: %s.", priority, encodings));
        }
        return new EncoderChannel(this.registry, backendName, priority, extras, this.options);
    }
}
