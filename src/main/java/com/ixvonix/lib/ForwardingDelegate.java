/*
 * An abstract AbstractDecoder that holds another AbstractDecoder, fixed at construction, for
 * subclasses to use.
 */
package com.ixvonix.lib;

public abstract class ForwardingDelegate extends AbstractDecoder {
    public final AbstractDecoder delegate;

    public ForwardingDelegate(AbstractDecoder delegate) {
        this.delegate = delegate;
    }
}
